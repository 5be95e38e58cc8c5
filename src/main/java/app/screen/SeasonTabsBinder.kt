/*
 * Observer that, for a non-empty season list, hooks tab syncing onto the player's tab layout and
 * rebuilds one tab per cached episode entry.
 */
package app.screen

import app.viewmodel.MovieDetailViewModel
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.TabSyncLayoutListener

class SeasonTabsBinder(
    private val fragment: PlayerActivity
) : Function1<List<*>?, Unit> {

    override fun invoke(seasons: List<*>?) {
        seasons?: return
        if(seasons.isEmpty()) return
        val sediId = (fragment.viewModel as MovieDetailViewModel).episodeIndex
        // At episode index 0 the selection listener is attached directly; otherwise a global
        // layout listener is attached instead.
        if(sediId == 0) {
            fragment.binding?.tabLayout?.addOnTabSelectedListener(fragment.tabSelectedListener)
        } else {
           fragment.binding?.tabLayout?.viewTreeObserver?.addOnGlobalLayoutListener(TabSyncLayoutListener(fragment))
        }
        val tabLayout = fragment.binding?.tabLayout?:return
        val ev = fragment.getViewModel<MovieDetailViewModel>().cachedEpisodes.value?:return
        tabLayout.removeAllTabs()
        // Labels are one-based, so three entries give Season 1, Season 2 and Season 3.
        for (i in ev.indices) {
            val title = "Season ${i+1}"
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
    }
}
