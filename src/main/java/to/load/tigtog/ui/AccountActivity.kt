/*
 * Hosts the account screen on the base activity with a plain BaseViewModel; its only setup is
 * exposing the app-wide AppViewModel instance to the layout binding.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BaseViewModel
import app.base.BindingVariables
import com.b.R
import app.screen.BaseActivity
import app.config.AppViewModel
import app.databinding.ActivityAccountBinding

class AccountActivity :
    BaseActivity<ActivityAccountBinding, BaseViewModel>(R.layout.activity_account, BaseViewModel::class.java) {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getBindingVariables(): BindingVariables? {
        val config = BindingVariables(16, this)
        config.put(15, AppViewModel.sharedInstance)
        return config
    }
}
