package app.dialog

import app.request.ResponseBuilder

/**
 * Shared, stateless setup that caches the family quota when a request succeeds.
 */
class RequestIoInitializer : Function1<ResponseBuilder, Unit> {
    override fun invoke(initializer: ResponseBuilder) {
        initializer.onSuccess = JoinQuotaSetter.instance()
    }

    companion object {
        private val instance = RequestIoInitializer()
        fun instance() = instance
    }
}
