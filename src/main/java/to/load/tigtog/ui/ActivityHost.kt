package to.load.tigtog.ui

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The expandable description text (the actor page's introduction, tvExpandableDes): shrunk to
 * [maxLinesOnShrink] lines ending in an ellipsis, expanded to the whole text by a tap. Text that
 * fits in [maxLinesOnShrink] lines is shown whole and taps do nothing.
 */
class ActivityHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), ExpandableTextView {

    override var maxLinesOnShrink: Int = 3
        set(value) {
            field = value
            applyState()
        }

    private var expandListener: ExpandableTextView.ExpandListener? = null
    private var expanded = false
    private var initWidth = 0

    init {
        setOnClickListener {
            if (!isExpandable()) return@setOnClickListener
            expanded = !expanded
            applyState()
            if (expanded) expandListener?.onExpand() else expandListener?.onCollapse()
        }
        applyState()
    }

    override fun setExpandListener(listener: ExpandableTextView.ExpandListener?) {
        expandListener = listener
    }

    override fun initWidth(width: Int) {
        initWidth = width
        applyState()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // New text starts shrunk. (This also runs from TextView's constructor, while expanded is
        // still false, before this class's fields are set.)
        if (expanded) {
            expanded = false
            applyState()
        }
    }

    /** Whether the text needs more than [maxLinesOnShrink] lines in the known width. */
    private fun isExpandable(): Boolean {
        val available = (if (width > 0) width else initWidth) - totalPaddingLeft - totalPaddingRight
        val content = text
        if (available <= 0 || content.isNullOrEmpty()) return false
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, available)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        return layout.lineCount > maxLinesOnShrink
    }

    private fun applyState() {
        if (expanded) {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        } else {
            maxLines = maxLinesOnShrink
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
