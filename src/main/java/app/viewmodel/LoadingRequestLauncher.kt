package app.viewmodel

import app.request.ResponseBuilder

class LoadingRequestLauncher(
    private val onSuccess: Function0<Unit>,
    private val request: FamilyViewModel
) : Function1<ResponseBuilder<Any>, Unit> {
    override fun invoke(p1: ResponseBuilder<Any>) {
        // Only success is wired here; this launcher leaves error handling unchanged.
        p1.onSuccess = LoadingSuccessCallback(onSuccess, request)
    }

    /** With nothing else to run on success than the family list reload. */
    constructor(vm: FamilyViewModel) : this({}, vm)
}
