/*
 * Hosts a login screen whose layout is bound to an AccountViewModel and the shared AppViewModel,
 * gives the window a light background colour on setup, and is opened from any FragmentActivity
 * through Launcher.start.
 */
package to.load.tigtog.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.BindingVariables
import com.b.BR
import com.b.R
import app.config.AppViewModel
import app.databinding.ActivityLoginBinding
import app.screen.BaseActivity
import app.ui.ext.createWindowStyler
import app.viewmodel.AccountViewModel

class AL : BaseActivity<ActivityLoginBinding, AccountViewModel>(R.layout.activity_a_login,AccountViewModel::class.java) {
    companion object{
        const val REQUEST_LOGIN = 0
    }

    override fun getBindingVariables(): BindingVariables? {
        return BindingVariables(16, this).apply {
            put(BR.viewModel, baseViewModel)
            put(BR.appViewModel, AppViewModel.sharedInstance)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        createWindowStyler(this).setLightColor(com.common.R.color.colorWindowBackground)
    }

    /**
     * Closes this screen only when a screen started with request code 1 returns RESULT_OK; any
     * other request code or result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1&&resultCode== Activity.RESULT_OK){
            finish()
        }
    }


    object Launcher {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, AL::class.java))
        }
    }
}
