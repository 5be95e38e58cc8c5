package to.load.tigtog.ui

/**
 * A text view that shows its text shrunk to a few lines and expands to the full text on a tap
 * (a tap on the expanded text shrinks it again). [ActivityHost] is the view.
 */
interface ExpandableTextView {

    /** Told each time the text expands or shrinks back. */
    interface ExpandListener {
        fun onExpand()

        fun onCollapse()
    }

    /** Lines shown while shrunk. */
    var maxLinesOnShrink: Int

    fun setExpandListener(listener: ExpandListener?)

    /**
     * The width the text is laid out in to decide whether it needs shrinking at all, for use
     * before the view itself has been measured.
     */
    fun initWidth(width: Int)
}
