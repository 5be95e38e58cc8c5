/*
 * Configures a movie-list request so that only its success result is handled, with PostListAction
 * writing it into the view model.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.Movie

internal class ListRequestInit(private val viewModel: MemberRefreshViewModel) : Function1<ResponseBuilder<List<Movie>?>, Unit> {
    override fun invoke(r: ResponseBuilder<List<Movie>?>) {
        r.onSuccess = PostListAction(viewModel)
    }
}
