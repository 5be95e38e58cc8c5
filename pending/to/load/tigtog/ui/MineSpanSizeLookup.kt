package to.load.tigtog.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel.SpanViewModel

/**
 * Span sizes are delegated to the activity's view model, which must be a SpanViewModel or the cast
 * fails.
 */
class MineSpanSizeLookup(
    private val fragment: MovieGridActivity
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return (fragment.viewModel as SpanViewModel).spanHelper.spanSize(position)
    }
}
