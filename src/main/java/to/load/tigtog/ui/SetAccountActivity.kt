/*
 * Shows the account settings screen, bound to an AccountViewModel and the shared AppViewModel. On
 * start, its input field is prefilled from the shared user state.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.SetAccountBinding
import app.screen.BaseActivity
import app.viewmodel.AccountViewModel
import com.app.BR
import com.app.R

class SetAccountActivity : BaseActivity<SetAccountBinding, AccountViewModel>
(R.layout.activity_set_account, AccountViewModel::class.java) {

    override fun getBindingVariables(): BindingVariables{
        return BindingVariables(BR.lifecycleOwner, this)
            .put(BR.accountViewModel,  viewModel).put(BR.appViewModel, AppViewModel.sharedInstance)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the email from the shared user state into phoneInput once, so the form opens
        // filled in. Later changes to the user state are not followed.
        viewModel.phoneInput.value = AppViewModel.sharedInstance.userBeanState.getValue().email
    }

}
