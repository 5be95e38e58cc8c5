/*
 * Stores a non-null list as the season episodes; a null list leaves the previous value untouched.
 */
package app.viewmodel

import to.load.tigtog.bean.MapItem

class HomeListConsumer(private val viewModel: MovieDetailViewModel) : (List<MapItem>?) -> Unit {
    override fun invoke(it: List<MapItem>?) {
        if (it != null) {
            viewModel.seasonEpisodes.value = it
        }
    }
}
