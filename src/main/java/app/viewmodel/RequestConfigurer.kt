/*
 * Configures a member request: FamilyListFilter handles successful lists, while SetTrueAction and
 * SetFalseAction run when loading starts and when it completes.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.MES

class RequestConfigurer(private val viewModel: MemberViewModel) : (ResponseBuilder<List<MES>?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<List<MES>?>) {
        builder.onSuccess = FamilyListFilter(viewModel)
        builder.onLoading = SetTrueAction(viewModel)
        builder.onComplete = SetFalseAction(viewModel)
    }
}
