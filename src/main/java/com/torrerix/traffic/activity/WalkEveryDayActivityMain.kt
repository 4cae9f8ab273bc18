package com.torrerix.traffic.activity

import android.graphics.Color

import com.torrerix.component.view.RoundTextView

import unnamed.StringDecoder

fun applyThemeStyleA(view: RoundTextView) {
    applyThemeStyleACore(view)
}

private fun applyThemeStyleACore(view: RoundTextView) {
    view.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    view.setTextColor(Color.parseColor(StringDecoder.decode("")))
}
fun applyThemeStyleB(view: RoundTextView) {
    applyThemeStyleBCore(view)
}

private fun applyThemeStyleBCore(view: RoundTextView) {
    view.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    view.setTextColor(Color.WHITE)
}
