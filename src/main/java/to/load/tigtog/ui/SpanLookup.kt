/*
 * View types 3 and 6 take one grid column; every other item spans the app-wide span count, with
 * types read from the fragment's adapter.
 */
package to.load.tigtog.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.config.AppViewModel

class SpanLookup(private val fragment: HomeListFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (fragment.adapter.getItemViewType(position)) {
            3, 6 -> 1
            else -> AppViewModel.sharedInstance.spanCount
        }
    }
}
