package app.viewmodel

import app.request.ResponseBuilder

internal class LaunchRequestLambda(private val owner: MemberRefreshViewModel) :
    Function1<ResponseBuilder, Unit> {

    /**
     * tagList is set even when the response list is null; onComplete clears isLoading.
     */
    override fun invoke(m: ResponseBuilder) {
        m.onSuccess = { list: List<Tag>? ->
            owner.tagList.value = list
        }
        m.onComplete = {
            owner.isLoading.value = false
        }
    }
}
