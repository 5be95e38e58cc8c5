/*
 * Shows the password reset screen from activity_reset_pw. It binds the lifecycle owner, its
 * AccountViewModel and the shared AppViewModel to the layout. Apart from that wiring, it only sets
 * the window colour.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ResetPasswordBindingBase
import app.screen.BaseActivity
import app.viewmodel.AccountViewModel
import com.app.BR
import com.app.R
import com.common.R as CommonR
import app.ui.ext.createWindowStyler

class ResetPasswordActivity : BaseActivity<ResetPasswordBindingBase, AccountViewModel>
(R.layout.activity_reset_pw, AccountViewModel::class.java) {

    override fun getBindingVariables(): BindingVariables{
        return BindingVariables(BR.lifecycleOwner, this)
            .put(BR.accountViewModel,  viewModel).put(BR.appViewModel, AppViewModel.sharedInstance)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paints the window with the common window background colour once the view is set up.
        createWindowStyler(this).setColor(CommonR.color.colorWindowBackground)
    }
}
