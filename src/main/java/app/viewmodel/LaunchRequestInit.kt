/*
 * Configures the request for CategoryViewModel's tab list, binding its success, loading and error
 * callbacks to the same view model.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.MJE

internal class LaunchRequestInit(private val viewModel: CategoryViewModel) : (ResponseBuilder<List<MJE>?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<List<MJE>?>) {
        val model = viewModel
        builder.onSuccess = RewardListLoadedLambda(model)
        builder.onLoading = EmptyRewardCheckLambda(model)
        // The incoming error code may be null; it is passed on as 0 because LoadErrorHandler2
        // takes a non-null Int.
        builder.onError = { code, e, msg -> LoadErrorHandler2(model)(code ?: 0, e, msg) }
    }
}
