package app.config

import app.request.ResponseBuilder

class OrderRequestLauncher(val viewModel: AppViewModel): Function1<ResponseBuilder, Unit> {
    /**
     * Sets only onSuccess. This handler leaves onError unset.
     */
    override fun invoke(p1: ResponseBuilder) {
        p1.onSuccess = UserInfoHandler2(viewModel)
    }
}
