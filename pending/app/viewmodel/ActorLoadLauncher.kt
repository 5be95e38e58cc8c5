/*
 * Configures an actor-list request so that success goes to ActorLoadSuccessHandler and errors go
 * to VideoLoadErrorHandler, both bound to the same MovieDetailViewModel.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.ActorBean

class ActorLoadLauncher(private val viewModel: MovieDetailViewModel) : Function1<ResponseBuilder<List<ActorBean>?>, Unit> {
    override fun invoke(p1: ResponseBuilder<List<ActorBean>?>) {

        p1.onSuccess = ActorLoadSuccessHandler(viewModel)
        p1.onError = VideoLoadErrorHandler(viewModel)

    }
}
