package unnamed

/** Texts and colour of a two-button dialog; margin is the side margin in dp. */
data class TwoButtonData(
    val title: String = "",
    val content: String = "",
    val cancelText: String = "",
    val sureText: String = "",
    val color: String = "#FF2E7D32",
    val margin: Int = 0
)
