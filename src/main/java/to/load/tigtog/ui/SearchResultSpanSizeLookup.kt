/*
 * Gives each grid position the span width that the fragment's result adapter reports for it.
 */
package to.load.tigtog.ui

import androidx.recyclerview.widget.GridLayoutManager

class SearchResultSpanSizeLookup(private val fragment: SearchResultFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return fragment.getAdapter().getSpanSize(position)
    }
}
