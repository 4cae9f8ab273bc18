/*
 * A dialog for editing a target step count. It prefills the current target, tints the save button
 * and shows a toast once the text reaches 30 characters. On save, checks run in a fixed order:
 * empty input, then a leading zero, then above 100000 (any text that does not parse as Int counts
 * here), then below 100. The first failing check shows a toast and keeps the dialog open, and
 * input that passes every check goes to onSave before the dialog closes.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogSetStepBinding
import unnamed.StringDecoder
import unnamed.StringUtils

class StepSetDialog(
        context: Context,
        private val currentTargetStep: String,
        private val btColor: String,
        private val onSave: (String) -> Unit
) : BaseDialog<TrafficDialogSetStepBinding>(context) {

        override fun createBinding(): TrafficDialogSetStepBinding {
            return TrafficDialogSetStepBinding.inflate(LayoutInflater.from(context))
        }

        override fun initViews() {
            setupViewsContent()
        }

        private fun setupViewsContent() {
            // 设置确认按钮颜色
            binding.stepDialogSave.setBackgroundColor(Color.parseColor(btColor))
            binding.stepDialogEdit.setText(currentTargetStep)

            binding.stepDialogClose.setOnClickListener { dismiss() }
            binding.stepDialogEdit.addTextChangedListener(object:TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // The anonymous OnTextChanged is built and called at once with the whole text,
                    // so the check sees the full length after each edit. Every further edit at 30
                    // or more characters shows the toast again.
                    object:TextViewBindingAdapter.OnTextChanged{
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            if (s.length >= 30) {
                                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }.onTextChanged(s ?: "", 0, 0, s?.length ?: 0)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            binding.stepDialogSave.setOnClickListener {
                if(!StringUtils.isEmpty(binding.stepDialogEdit.text.toString())){
                    val firstChar = binding.stepDialogEdit.text.toString().first()
                    // A leading 0 is refused, so both "0" and "0500" stop here with a toast.
                    if(firstChar.toString() == "0"){
                        Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }else{
                        // past the number range, or not a number: refused below like a too large target
                        val targetStep = binding.stepDialogEdit.text.toString().toIntOrNull() ?: Int.MAX_VALUE
                        // For example, "100001" stops here, while "100000" passes.
                        if(targetStep>100000){
                            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        }else{
                            // Negative entries such as "-5" pass the first-character test and are
                            // refused here, as are 1 to 99.
                            if(targetStep<100){
                                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            }else{
                                // The entered text is handed over as typed, not the parsed number.
                                // Only entries whose value is 100 to 100000 reach this call.
                                onSave(binding.stepDialogEdit.text.toString())
                                dismiss()
                            }

                        }
                    }
                }else{
                    // Empty input ends here with a toast, and the dialog stays open.
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
