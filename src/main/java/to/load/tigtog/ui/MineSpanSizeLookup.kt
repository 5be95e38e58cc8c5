package to.load.tigtog.ui

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span sizes are delegated to the main list adapter of the activity's view model.
 */
class MineSpanSizeLookup(
    private val fragment: FilterActivity
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return fragment.viewModel.mainAdapter.getSpanSize(position)
    }
}
