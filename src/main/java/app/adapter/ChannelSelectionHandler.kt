package app.adapter

import adapter.LanguageAdapter
import android.view.View

/**
 * A row tap in a single-choice list: marks the tapped row (the old and new rows are redrawn) and
 * hands its position to [onSelected].
 */
class ChannelSelectionHandler(private val adapter: LanguageAdapter, private val onSelected: (Int) -> Unit) :
    (View, Pair<String, String>?, Int) -> Unit {
    override fun invoke(view: View, item: Pair<String, String>?, position: Int) {
        if (item == null) return
        val last = adapter.selectedIndex
        adapter.selectedIndex = position
        adapter.notifyItemChanged(last)
        adapter.notifyItemChanged(position)
        onSelected(position)
    }
}
