package size

/** A simple data class to represent a pixel size. */
internal data class Size(val width: Dimension, val height: Dimension) {

    companion object {

        /**
         * Data class equality makes any Size built from two Undefined dimensions equal to this
         * one.
         */
        internal val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
