/*
 * Given false, routes to /b/BActivity, passes on the localPlayer extra and finishes the current
 * activity.
 */
package app.screen

import com.alibaba.android.arouter.launcher.ARouter
import to.load.tigtog.ui.BaseActivity

class OpenBActivityAction(owner: BaseActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        // A null or true flag leaves the screen open.
        val finish = it as Boolean?
        if (finish == false) {
            val localPlayer = owner.intent?.getStringExtra("localPlayer") ?: ""
            ARouter.getInstance().build("/b/BActivity").withString("localPlayer", localPlayer).navigation()
            owner.finish()
        }
    }
}
