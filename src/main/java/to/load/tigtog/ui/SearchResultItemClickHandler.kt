/*
 * Handles a tap on a search result. For a non-null item, it logs a click_result search event with
 * the current keyword and the item's title and id. It then opens PlayerActivity for that item with
 * its genres. Null items do nothing.
 */
package to.load.tigtog.ui

import android.view.View
import app.config.AnalyticsTracker
import to.load.tigtog.bean.Movie

class SearchResultItemClickHandler(private val fragment: SearchResultFragment) : Function4<View, Movie?, Int, Int, Unit> {
    override fun invoke(v: View, item: Movie?, viewType: Int, position: Int) {
        if (item != null) {
            // 点击结果
            AnalyticsTracker.logSearch(
                keywords = fragment.getSearchViewModel().searchKeyword.value,
                step = "click_result",
                clickTitle = item.title,
                clickId = item.id
            )
            PlayerActivity.start(
                activity = fragment.requireActivity(),
                id = item.id,
                genres = item.genres
            )
        }
    }
}
