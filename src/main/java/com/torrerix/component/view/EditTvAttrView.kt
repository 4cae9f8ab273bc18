package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

/** A text block of a card that the person can edit, drawn in the card's theme colour. */
class EditTvAttrView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val editText = EditText(context).apply {
        gravity = Gravity.CENTER
        background = null
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var text: String?
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    fun setThemeColor(color: String) {
        editText.setTextColor(Color.parseColor(color))
    }
}
