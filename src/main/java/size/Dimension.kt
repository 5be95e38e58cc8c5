package size

/** A simple type to represent a pixel size. */
internal sealed class Dimension {
    data class Pixels(val px: Int) : Dimension() {
        init {
            // Zero or negative sizes fail at construction, so every Pixels holds at least 1.
            require(px > 0) { "px must be > 0." }
        }

        override fun toString() = px.toString()
    }

    /** Placeholder used in [Size] when a dimension is not known. */
    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }
}
