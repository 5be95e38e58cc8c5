package app.viewmodel

import app.request.ResponseBuilder

/**
 * Wires category config callbacks; errors go to LoadErrorHandler2 for toast and page state.
 */
internal class LaunchRequestInit(private val viewModel: CategoryViewModel) : kotlin.jvm.functions.Function1<ResponseBuilder<HomeConfigBean?>, Unit> {
    override fun invoke(builder: ResponseBuilder<HomeConfigBean?>) {
        val model = viewModel
        builder.onSuccess = RewardListLoadedLambda(model)
        builder.onLoading = EmptyRewardCheckLambda(model)
        builder.onError = LoadErrorHandler2(model)
    }
}
