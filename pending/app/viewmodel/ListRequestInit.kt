package app.viewmodel

import app.request.ResponseBuilder

/**
 * Sets only the success callback, which routes the list into options.
 */
internal class ListRequestInit(private val viewModel: MemberRefreshViewModel) : kotlin.jvm.functions.Function1<ResponseBuilder<List<Any>>, Unit> {
    override fun invoke(r: ResponseBuilder<List<Any>>) {
        r.onSuccess = PostListAction(viewModel)
    }
}
