package app.ui.ext

/**
 * A view's padding, margins and fixed size as first seen (InsetsPaddingListener keeps it in a view
 * tag), so insets are always added to these values and never stack. width and height are the
 * layout size, or the measured size when the layout size is MATCH_PARENT or WRAP_CONTENT.
 */
data class InitialViewState(
    val padding: ViewDimensions,
    val margins: ViewDimensions,
    val width: Int,
    val height: Int
)
