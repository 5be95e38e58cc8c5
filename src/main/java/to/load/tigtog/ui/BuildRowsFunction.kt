/*
 * Flattens a list of home sections into the row list that the owner fragment publishes through
 * itemsLiveData, and picks each row's shape from the section's style. In mode 1 it starts from the
 * fragment's header, banner and guidance beans; in other modes it starts from the rows already
 * shown. It then appends the built rows and may splice in the follow row. Finally it publishes the
 * list, stores mode as layoutMode and clears noMoreState. It also writes owner.loadMode, which
 * ResetLoadingAction later reads.
 */
package to.load.tigtog.ui

import app.config.AppViewModel
import app.config.ConfigManager
import app.state.setStateValue
import to.load.tigtog.bean.MJE
import to.load.tigtog.bean.HomeSection
import to.load.tigtog.bean.Movie
import kotlin.math.min

/**
 * In mode 1 the rows are rebuilt from scratch; in any other mode the built rows are appended after
 * the current rows.
 */
class BuildRowsFunction(
    val owner: HomeListFragment,
    val genre: MJE,
    val mode: Int,
) : (List<HomeSection>?) -> Unit {
    override fun invoke(list: List<HomeSection>?) {
        // loadMode becomes 0 only when sections arrived and genreId is below 100. Otherwise it is
        // 2, so genreId 150 with data still gives 2, and ResetLoadingAction then sets refreshState
        // to true.
        owner.loadMode = if (!list.isNullOrEmpty() && genre.genreId < 100) 0 else 2

        val items = ArrayList<Movie>()

        owner.apply {
            if (mode == 1) {
                // The header row always comes first. The banner is added only when hotTextList has
                // entries, and the guidance row only on tab 0 with a non-blank name.
                items.add(headerBean)
                if (!bannerBean.hotTextList.isNullOrEmpty()) {
                    items.add(bannerBean)
                }
                if (tabIndex == 0 && !guidanceBean.name.isBlank()) {
                    items.add(guidanceBean)
                }
            } else if (!itemsLiveData.value.isNullOrEmpty()) {
                items.addAll(itemsLiveData.value!!)
            }

            val rows = ArrayList<Movie>()
            if (!list.isNullOrEmpty()) {
                // Consecutive style-2 sections are collected into one grouped row (type 4)
                var charts: MutableList<Movie> = ArrayList()
                var inCharts = false
                list.forEachIndexed { _, section ->
                    if (section.movies.isNotEmpty()) {
                        val info = section.info
                        var movies: List<Movie> = section.movies
                        // Any style other than 1, 2 or 3 adds nothing and leaves an open chart
                        // group open.
                        when (info.style) {
                            1 -> {
                                // A style-1 section closes any open chart group first, so grouped
                                // charts never mix with the rows that follow.
                                if (inCharts) {
                                    val group = Movie()
                                    group.itemType = 4
                                    group.relatedMovies = charts
                                    rows.add(group)
                                    val extra = HomeSection.createExtraItem()
                                    if (extra != null) {
                                        rows.add(extra)
                                    }
                                    inCharts = false
                                }
                                val header = Movie(id = info.id, name = info.name)
                                header.itemType = 2
                                header.category = info
                                rows.add(header)
                                val config = AppViewModel.sharedInstance
                                if (config.featureEnabled.value && ConfigManager.instance.isEnabled()) {
                                    // The trimmed list is a copy, so section.movies is not
                                    // changed. With columnCount 3 at most 5 movies are kept, and
                                    // the type-6 slot makes 6 rows.
                                    val trimmed = movies.subList(0, min(movies.size, config.columnCount() * 2 - 1)).toMutableList()
                                    movies = trimmed
                                    // The slot's name is the build time in milliseconds, so slots
                                    // from different builds carry different names.
                                    val slot = Movie(name = System.currentTimeMillis().toString())
                                    slot.itemType = 6
                                    trimmed.add(slot)
                                }
                                rows.addAll(movies)
                                val extra = HomeSection.createExtraItem()
                                if (extra != null) {
                                    rows.add(extra)
                                }
                            }
                            2 -> {
                                if (!inCharts) {
                                    charts = ArrayList()
                                    // The group header takes its title from userInfoState, and it
                                    // shares id -100 with the style-3 rows.
                                    val chartsHeader = Movie(
                                        id = -100,
                                        name = AppViewModel.sharedInstance.userInfoState.value.home_top_charts
                                    )
                                    chartsHeader.itemType = 2
                                    rows.add(chartsHeader)
                                    inCharts = true
                                }
                                val chart = Movie(id = info.id, name = info.name)
                                chart.category = info
                                // The related movies are copied, so later edits to the chart's
                                // list do not reach the section.
                                chart.relatedMovies = movies.toMutableList()
                                charts.add(chart)
                            }
                            3 -> {
                                if (inCharts) {
                                    val group = Movie()
                                    group.itemType = 4
                                    group.relatedMovies = charts
                                    rows.add(group)
                                    val extra = HomeSection.createExtraItem()
                                    if (extra != null) {
                                        rows.add(extra)
                                    }
                                    inCharts = false
                                }
                                val row = Movie(id = -100, name = info.name)
                                row.itemType = 10
                                row.category = info
                                row.relatedMovies = movies.toMutableList()
                                rows.add(row)
                            }
                        }
                    }
                }
                // This closes a chart group that is still open after the last section, so trailing
                // style-2 sections are not lost.
                if (inCharts) {
                    val group = Movie()
                    group.itemType = 4
                    group.relatedMovies = charts
                    rows.add(group)
                    val extra = HomeSection.createExtraItem()
                    if (extra != null) {
                        rows.add(extra)
                    }
                }
            }
            items.addAll(rows)

            // The follow row is added only for genre 1, only when there is no type-9 row, and only
            // when followBean has related movies. For [header, charts header, group, extra] it
            // lands at index 3, between the group and its extra item.
            if (genre.genreId == 1) {
                // Without a type-9 row, the follow row goes right after the first grouped row
                val index = items.indexOfFirst { it.itemType == 9 }
                if (index == -1 && !followBean.relatedMovies.isNullOrEmpty()) {
                    val index2 = items.indexOfFirst { it.itemType == 4 }
                    if (index2 != -1) {
                        items.add(index2 + 1, followBean)
                    }
                }
            }

            // The list is published before layoutMode changes, and noMoreState is reset so that
            // paging can continue.
            itemsLiveData.value = items
            layoutMode = mode
            noMoreState.setStateValue(false)
        }
    }
}
