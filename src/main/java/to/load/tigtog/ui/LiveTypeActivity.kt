/*
 * Shows a single fragment screen. On start it puts an AbstractBinding fragment into the
 * id_fragment container. The layout gets only the lifecycle owner and the shared AppViewModel.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BaseViewModel
import app.base.BindingVariables
import app.binding.VideoDetailBinding as LiveTypeBinding
import app.config.AppViewModel
import app.screen.LiveGenresFragment as AbstractBinding
import app.screen.BaseActivity
import com.app.BR
import com.app.R

class LiveTypeActivity:BaseActivity<LiveTypeBinding, BaseViewModel>(R.layout.activity_live_type,BaseViewModel::class.java) {

    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(BR.lifecycleOwner,this).put(BR.appViewModel, AppViewModel.sharedInstance)
    }
    override fun initView(savedInstanceState: Bundle?) {
        val fragment = AbstractBinding();
        // The fragment is tagged and put on the back stack under its simple class name.
        // commitAllowingStateLoss still commits if the activity state was already saved.
        supportFragmentManager.beginTransaction().replace(R.id.id_fragment,fragment,AbstractBinding::class.java.simpleName).addToBackStack(AbstractBinding::class.java.simpleName).commitAllowingStateLoss();
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The activity closes after the default back handling on the same press, so popping the
        // fragment never leaves an empty container on screen.
        finish()
    }
}
