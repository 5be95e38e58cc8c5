/*
 * Configures a response builder so a successful actor list replaces actorList only when it is
 * non-empty; a null or empty result keeps the previous list.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.ActorBean as Actor

internal class LaunchQueryLambda(private val owner: MovieDetailViewModel) :
    Function1<ResponseBuilder<List<Actor>?>, Unit> {

    override fun invoke(m: ResponseBuilder<List<Actor>?>) {
        m.onSuccess = { list: List<Actor>? ->
            if (list != null && list.isNotEmpty()) {
                owner.actorList.value = list
            }
        }
    }
}
