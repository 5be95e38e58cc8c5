package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.TrailerBean

/**
 * Callbacks of the trailer request in MemberRefreshViewModel.refreshAll: the loaded list, null
 * included, becomes trailers.
 */
internal class NavObserverGetter(private val owner: MemberRefreshViewModel) :
    Function1<ResponseBuilder<List<TrailerBean>?>, Unit> {

    override fun invoke(m: ResponseBuilder<List<TrailerBean>?>) {
        m.onSuccess = { list: List<TrailerBean>? ->
            owner.trailers.value = list
        }
    }
}
