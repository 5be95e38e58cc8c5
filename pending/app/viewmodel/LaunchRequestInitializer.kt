package app.viewmodel

import app.request.ResponseBuilder

class LaunchRequestInitializer : (ResponseBuilder) -> Unit {
    /**
     * A successful request's result becomes the current quota.
     */
    override fun invoke(m: ResponseBuilder) {
        m.onSuccess = SetCurrentMmoAction.instance
    }

    companion object {
        val instance = LaunchRequestInitializer()
    }
}
