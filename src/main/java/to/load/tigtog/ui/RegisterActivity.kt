/*
 * Shows the registration screen from activity_register. It binds the lifecycle owner, its own
 * AccountViewModel and the shared AppViewModel to the layout. The class itself only wires these
 * bindings and colours the window.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ActivityRegisterBindingBase
import app.screen.BaseActivity
import app.viewmodel.AccountViewModel
import com.app.BR
import com.app.R
import com.common.R as CommonR
import app.ui.ext.createWindowStyler

class RegisterActivity : BaseActivity<ActivityRegisterBindingBase, AccountViewModel>
(R.layout.activity_register, AccountViewModel::class.java) {

    override fun getBindingVariables(): BindingVariables{
        return BindingVariables(BR.lifecycleOwner, this)
            .put(BR.accountViewModel,  viewModel).put(BR.appViewModel, AppViewModel.sharedInstance)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paints the window with the common window background colour once the view is set up.
        createWindowStyler(this).setColor(CommonR.color.colorWindowBackground)
    }
}
