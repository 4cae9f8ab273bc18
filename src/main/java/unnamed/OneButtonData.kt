package unnamed

/** Texts and colour of a one-button dialog; margin is the side margin in dp. */
data class OneButtonData(
    val title: String = "",
    val content: String = "",
    val buttonText: String = "",
    val buttonColor: String = "#FF2E7D32",
    val margin: Int = 0
)
