/*
 * Success callback that stores the returned movie list, including a null list, in
 * MemberRefreshViewModel.options.
 */
package app.viewmodel

import to.load.tigtog.bean.Movie

internal class PostListAction(private val viewModel: MemberRefreshViewModel) : (List<Movie>?) -> Unit {
    override fun invoke(list: List<Movie>?) {
        @Suppress("UNCHECKED_CAST")
        val res = list as List<Movie>?
        viewModel.options.value = res
    }
}
