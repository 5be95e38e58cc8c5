/*
 * Shows the email setting screen, bound to an AccountViewModel and the shared AppViewModel. On
 * start it copies the stored email into phoneInput. It then picks the screen's starting step from
 * whether that email is present.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.BaseAccountBinding
import app.screen.BaseActivity
import app.viewmodel.AccountViewModel
import com.app.BR
import com.app.R

class SetEmailActivity : BaseActivity<BaseAccountBinding, AccountViewModel>
    (R.layout.activity_set_email, AccountViewModel::class.java) {

    override fun getBindingVariables(): BindingVariables{
        return BindingVariables(BR.lifecycleOwner, this)
            .put(BR.accountViewModel,  viewModel).put(BR.appViewModel, AppViewModel.sharedInstance)
    }

    /**
     * The email must be set first, because the step is derived from it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.phoneInput.value = AppViewModel.sharedInstance.userBeanState.getValue().email
        viewModel.currentStep.setValue(
            if (viewModel.phoneInput.value.isNullOrBlank()) 2 else 1)
    }

}
