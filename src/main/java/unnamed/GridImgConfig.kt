package unnamed

/** Size (dp) and corner radius (dp) of each image of a grid. */
data class GridImgConfig(
    val width: Int,
    val height: Int,
    val radius: Float = 0f
)
