/*
 * Computes body mass index from two filtered numeric inputs and shows it with a category label,
 * colour and image. Every edit to either field rereads both fields, stores the formatted value and
 * the category, then refreshes the display. The JSON passed to setDataJson supplies the theme
 * colour and must arrive before inflateContent, which reads it. The other lifecycle hooks do
 * nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import java.util.regex.Pattern
import unnamed.ImageLoader
import unnamed.NumberParser
import unnamed.StringDecoder

class WalkEasilyBMIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    /**
     * Null until setDataJson runs; applyThemeColor parses its themeColor for the input and result
     * text.
     */
    private var viewData: BaseJsonViewData? = null
    /**
     * Each holds 0.0 when its field is empty or not a number, and updateResult treats that as no
     * data.
     */
    private var weight : Double = 0.0
    private var heightMeters : Double = 0.0
    private var result : String = ""
    // 0 没数据  1.过瘦  2.合适   3.超重  4.肥胖
    private var category : Int = 0

    /**
     * Inflated without a parent at construction; it appears only after inflateContent adds its
     * root.
     */
    private val binding: ComponentWalkEasilyMbiViewBinding =
        ComponentWalkEasilyMbiViewBinding.inflate(LayoutInflater.from(context))
    

    override fun inflateContent() {
        addView(binding.root)
        bindInputs()
        applyThemeColor()
    }

    private fun bindInputs() {
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.img)
        // Assigning a new array replaces any filters set in the layout.
        binding.weight.filters = arrayOf(numberDecimalFilter)
        binding.height.filters = arrayOf(numberDecimalFilter)
        binding.height.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                // calculateBmi reads both fields directly, so an edit to either input recomputes
                // from the current pair of values.
                calculateBmi(s.toString(), binding.height)
            }
        })

        binding.weight.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.weight)
            }
        })
    }

    private fun updateResult(){
        // When either value is zero nothing is updated, so the last shown result, label and image
        // remain.
        if (weight != 0.0 && heightMeters != 0.0){
            binding.bmi.text = result
            when (category){
                1 -> {
                    binding.state.text = StringDecoder.decode("")
                    binding.state.setTextColor(Color.BLUE)
                    ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.img)
                }
                2 -> {
                    binding.state.text = StringDecoder.decode("")
                    binding.state.setTextColor(Color.GREEN)
                    ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.img)
                }
                3 -> {
                    binding.state.text = StringDecoder.decode("")
                    binding.state.setTextColor(Color.MAGENTA)
                    ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.img)
                }
                4 -> {
                    binding.state.text = StringDecoder.decode("")
                    binding.state.setTextColor(Color.RED)
                    ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.img)
                }
            }
        }
    }

    private fun applyThemeColor() {
        val color = Color.parseColor(viewData?.themeColor)
        binding.weight.setTextColor(color)
        binding.height.setTextColor(color)
        binding.bmi.setTextColor(color)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun onViewReady() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onDataLoaded() {
    }

    override fun onViewRecycled() {

    }

    /**
     * Builds the text the field would hold after the edit. Returning null accepts the edit, and
     * returning an empty string rejects it.
     */
    val numberDecimalFilter: InputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            val resultingTxt = (dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length))
            return@InputFilter if (resultingTxt.isEmpty()) {
                null
            } else if (!Pattern.compile(StringDecoder.decode("")).matcher(resultingTxt).matches()) {
                // Multi-character input such as a paste is reduced to its digits and dots, so
                // pasting 7a5 inserts 75; a single rejected character is dropped.
                if ((end - start) > 1) {
                    val filteredStringBuilder = StringBuilder()
                    for (i in start..<end) {
                        val c = source[i]
                        if (c == '.' || c.isDigit()) {
                            filteredStringBuilder.append(c)
                        }
                    }
                    filteredStringBuilder
                } else {
                    ""
                }
            } else {
                null
            }
        }

    fun calculateBmi(text: String, editText: EditText){
        heightMeters = NumberParser.parseDoubleOrNull(binding.height.text.toString()) ?: 0.0
        // The height field is read as centimetres: 175 becomes 1.75.
        heightMeters /= 100
        weight = NumberParser.parseDoubleOrNull(binding.weight.text.toString()) ?: 0.0
        // Example: 70 and 175 give 70 / 3.0625 ≈ 22.86, which is category 2. Zero height yields
        // Infinity or NaN, which lands in category 4 but is never displayed.
        val bmi = weight / (heightMeters * heightMeters)
        result = String.format(StringDecoder.decode(""), bmi)
        // Each upper bound is exclusive: exactly 18.5 counts as 2, 25 as 3 and 30 as 4.
        category = when {
            bmi < 18.5 -> 1
            bmi < 25 -> 2
            bmi < 30 -> 3
            else -> 4
        }
        updateResult()
    }
}
