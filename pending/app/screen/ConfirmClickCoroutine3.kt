package app.screen

import app.repository.Repository
import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.RegisterActivity

internal class ConfirmClickCoroutine3(page: RegisterActivity) {
    private val page = page
    suspend fun run(): Unit? {
        // Inputs are read when run() is called, and a null field is sent as an empty string.
        val account = (page.viewModel as AccountViewModel).accountInput.value.orEmpty()
        val phone = (page.viewModel as AccountViewModel).phoneHint.value.orEmpty()
        return Repository.callApi { update(account, phone) }
    }


}
