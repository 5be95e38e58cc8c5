/*
 * Sets a request's success callback so that the returned flag drives isLoading.
 */
package app.viewmodel

import app.request.ResponseBuilder

class RequestLambda(private val viewModel: MovieDetailViewModel) : (ResponseBuilder<Int?>) -> Unit {
    override fun invoke(p1: ResponseBuilder<Int?>) {
        p1.onSuccess = ToggleFlagLambda(viewModel)
    }
}
