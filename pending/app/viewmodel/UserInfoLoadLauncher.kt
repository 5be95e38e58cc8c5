package app.viewmodel

import app.request.ResponseBuilder

class UserInfoLoadLauncher(private val viewModel: SearchViewModel2) : Function1<ResponseBuilder, Unit> {
    override fun invoke(p1: ResponseBuilder) {
        // Only success is wired; the handler drops a null result.
        p1.onSuccess = UserInfoUpdateHandler(viewModel)
    }
}
