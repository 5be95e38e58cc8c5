/*
 * Configures a request's response builder so that a successful family-params result goes to
 * JoinQuotaSetter, shared as one instance.
 */
package app.dialog

import app.request.ResponseBuilder
import to.load.tigtog.bean.MMO

class RequestIoInitializer : Function1<ResponseBuilder<MMO?>, Unit> {
    override fun invoke(initializer: ResponseBuilder<MMO?>) {
        initializer.onSuccess = JoinQuotaSetter.instance()
    }

    companion object {
        private val instance = RequestIoInitializer()
        fun instance() = instance
    }
}
