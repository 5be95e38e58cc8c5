package app.screen

import app.repository.Repository
import app.repository.SetAccountContinuation
import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.SetAccountActivity

suspend fun confirmClick(activity: SetAccountActivity): Any? {
    // Unset account, email hint, phone and code are sent as empty strings.
    return Repository.callApi(SetAccountContinuation(activity.getViewModel<AccountViewModel>().accountInput.value
        ?: "", activity.getViewModel<AccountViewModel>().emailHint.value
        ?: "", activity.getViewModel<AccountViewModel>().phoneInput.value
        ?: "", activity.getViewModel<AccountViewModel>().verifyCode.value ?: ""))
}
