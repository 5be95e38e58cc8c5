/*
 * On success, runs the dialog's optional onDismiss callback and then dismisses it with state loss
 * allowed; no error handler is set here.
 */
package app.dialog

import app.request.ResponseBuilder

class LoadingRequestLambda(
    private val it: TransformVipDialog,
) : Function1<ResponseBuilder<Any?>, Unit> {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        builder.onSuccess = { _ ->
            it.onDismiss?.invoke()
            it.dismissAllowingStateLoss()
        }
    }
    
}
