/*
 * Configures a response builder: success writes the list, null included, into tagList, and
 * completion sets isLoading to false.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.ActorBean

internal class LaunchRequestLambda(private val owner: MemberRefreshViewModel) :
    Function1<ResponseBuilder<List<ActorBean>?>, Unit> {

    override fun invoke(m: ResponseBuilder<List<ActorBean>?>) {
        m.onSuccess = { list: List<ActorBean>? ->
            owner.tagList.value = list
        }
        m.onComplete = {
            owner.isLoading.value = false
        }
    }
}
