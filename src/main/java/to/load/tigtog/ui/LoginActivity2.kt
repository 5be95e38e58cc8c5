package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import com.b.R
import com.common.R.color
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ActivityELoginBindingBase
import app.screen.BaseActivity
import app.ui.ext.createWindowStyler
import app.viewmodel.AccountViewModel

class LoginActivity2 : BaseActivity<ActivityELoginBindingBase, AccountViewModel>(
    R.layout.activity_e_login,
    AccountViewModel::class.java
) {
    override fun getBindingVariables(): BindingVariables? {
        val bindingVariables = BindingVariables(16, this)
        bindingVariables.put(42, viewModel)
        bindingVariables.put(15, AppViewModel.sharedInstance)
        return bindingVariables
    }

    override fun initView(savedInstanceState: Bundle?) {
        val themeManager = createWindowStyler(this@LoginActivity2)
        // The window background is set in initView so the theme colour applies to this screen.
        themeManager.setColor(color.colorWindowBackground)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result for request 1 is passed on and the screen closes
        if (requestCode == 1) {
            // Any other result code leaves this screen open, and other request codes are ignored.
            if (resultCode == RESULT_OK) {
                // RESULT_OK is passed on to whoever started this screen before it closes, so the
                // caller also sees the login succeed.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
