package com.torrerix.component.data

/** What the answer dialogs show: the word, how it is read, what it means, their colour and a tip. */
data class IdiomData(
    val word: String,
    val spelling: String,
    val meaning: String,
    val themeColor: String,
    val tip: String
)
