/*
 * Shows the result of one idiom answer from a fixed layout. onCreate sets up a title-less,
 * transparent, full-width window, colours the title green for right and red for wrong, fills in
 * the word and meaning from data, and wires the two buttons. IdiomTrueDialog passes a null
 * onRetry, which hides the retry button, while IdiomFaultDialog supplies one.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData
import com.torrerix.component.view.RoundTextView

/** The outcome of one answer: right or wrong (a green or red tile), the word, and the ways on. */
open class IdiomResultDialog(
    context: Context,
    private val data: IdiomData,
    private val right: Boolean,
    private val onRetry: (() -> Unit)?,
    private val onNext: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.component_dialog_idiom_result)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so neither back nor an outside tap closes it; only the next or retry
        // button ends it.
        setCancelable(false)
        requireViewById<TextView>(R.id.idiomResultTitle).setBackgroundColor(if (right) Color.GREEN else Color.RED)
        requireViewById<TextView>(R.id.tvIdiom).text = data.word
        requireViewById<TextView>(R.id.idiomMeaning).text = data.meaning
        val next = requireViewById<RoundTextView>(R.id.idiomNext)
        // data.themeColor has to parse as a colour string, or Color.parseColor throws.
        next.setBackgroundColor(Color.parseColor(data.themeColor))
        next.setOnClickListener {
            dismiss()
            onNext()
        }
        val retry = requireViewById<TextView>(R.id.idiomRetry)
        // A null onRetry removes the button from the layout with GONE, so it takes no space.
        retry.visibility = if (onRetry == null) View.GONE else View.VISIBLE
        retry.setOnClickListener {
            dismiss()
            onRetry?.invoke()
        }
    }
}
