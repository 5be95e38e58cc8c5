/*
 * Stores a non-null movie list as the hot words, while null keeps the previous list.
 */
package app.viewmodel

import to.load.tigtog.bean.Movie

class SearchListConsumer(private val viewModel: SearchViewModel2) : (List<Movie>?) -> Unit {
    override fun invoke(it: List<Movie>?) {
        if (it != null) {
            viewModel.hotWords.value = it
        }
    }
}
