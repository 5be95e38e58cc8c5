/*
 * Configures a family-member request: successful lists go to ListResultHandler, and completion
 * clears the loading flag through ResetAction.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.MME

class FamilyCallback(private val viewModel: FamilyViewModel) : (ResponseBuilder<List<MME>?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<List<MME>?>) {
        builder.onSuccess = ListResultHandler(viewModel)
        builder.onComplete = ResetAction(viewModel)
    }
}
