package app.viewmodel

import app.request.ResponseBuilder

internal class LaunchQueryLambda(private val owner: MovieDetailViewModel) :
    Function1<ResponseBuilder, Unit> {

    override fun invoke(m: ResponseBuilder) {
        m.onSuccess = { list: List<Actor>? ->
            if (list != null && list.isNotEmpty()) {
                owner.actorList.value = list
            }
        }
    }
}
