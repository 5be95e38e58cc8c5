package app.viewmodel

import app.request.ResponseBuilder

class LoadingRequestLauncher(
    private val onSuccess: Function0<Unit>,
    private val request: FamilyViewModel
) : Function1<ResponseBuilder, Unit> {
    override fun invoke(p1: ResponseBuilder) {
        // Only success is wired here; this launcher leaves error handling unchanged.
        p1.onSuccess = LoadingSuccessCallback(onSuccess, request)
    }
}
