/*
 * Hosts the change-password screen: its layout is bound to an AccountViewModel and the shared
 * AppViewModel, and initView adds nothing, so all behaviour comes from the layout binding and that
 * view model.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ChangePasswordBindingBase
import app.screen.BaseActivity
import app.viewmodel.AccountViewModel
import com.b.BR
import com.b.R

/**
 * 修改密码
 */
class UpdatePasswordActivity: BaseActivity<ChangePasswordBindingBase, AccountViewModel>(
    R.layout.activity_update_pw, AccountViewModel::class.java) {

    override fun getBindingVariables(): BindingVariables? = BindingVariables(16, this).apply {
        this.put(BR.viewModel, viewModel)
        this.put(BR.global, AppViewModel.sharedInstance)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
