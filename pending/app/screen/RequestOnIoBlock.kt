package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.LanguageActivity

class RequestOnIoBlock(owner: LanguageActivity) : (ResponseBuilder<String>) -> Unit {
    private val owner = owner

    override fun invoke(m0: ResponseBuilder<String>) {
        // Only the success handler is set; completion and failure stay as the builder has them.
        m0.onSuccess = ResultHandler(owner)
    }


}
