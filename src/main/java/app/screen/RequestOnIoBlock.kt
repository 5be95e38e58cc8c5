/*
 * Sets the language request's success handler to ModResultAction bound to the language activity;
 * other callbacks are left unset here.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.bean.MJF
import to.load.tigtog.ui.LanguageActivity

class RequestOnIoBlock(owner: LanguageActivity) : (ResponseBuilder<MJF?>) -> Unit {
    private val owner = owner

    override fun invoke(m0: ResponseBuilder<MJF?>) {
        m0.onSuccess = ModResultAction(owner)
    }


}
