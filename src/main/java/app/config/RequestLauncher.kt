/*
 * Sets up a response builder by attaching error and success handlers that share the same onResult
 * callback and owning AppViewModel.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.KeyedItem

class RequestLauncher(private val onResult: (Boolean) -> Unit, private val owner: AppViewModel) :
        Function1<ResponseBuilder<List<KeyedItem>?>, Unit> {
    override fun invoke(response: ResponseBuilder<List<KeyedItem>?>) {
        response.onError = FailureStateHandler2(onResult, owner)
        response.onSuccess = ApplyConfigMapHandler(onResult, owner)
    }
}
