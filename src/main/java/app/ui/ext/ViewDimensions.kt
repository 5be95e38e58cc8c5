package app.ui.ext

/**
 * Start and end follow the layout direction, not left and right.
 */
data class ViewDimensions(
    val start: Int,
    val top: Int,
    val end: Int,
    val bottom: Int
) {
    companion object {
        val EMPTY = ViewDimensions(0, 0, 0, 0)
    }
}
