package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The Mine tab's scrolling body (id scrollView in fragment_mine): a nested scroll view, so the
 * swipe-refresh parent and the inner play-record list scroll together with it.
 */
class MineSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
