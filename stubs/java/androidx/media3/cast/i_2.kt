package androidx.media3.cast

import androidx.recyclerview.widget.RecyclerView

/**
 * Stands for the R8-merged scroll listener that MineFragment builds as i_2(fragment, 15) and
 * attaches to its play-record list. The merged class's body is not in the first commit; only the
 * Mine tab's case (15) has a caller, and what it did is not known, so scrolling the list changes
 * nothing else on the page.
 */
class i_2(val target: Any, val type: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
