/*
 * When the flag is true, reads show_type from the shared extra info and opens VipGuideActivity
 * unless the value is "2" or "3".
 */
package app.screen

import android.content.Intent
import app.config.AppViewModel
import to.load.tigtog.ui.MainActivity
import to.load.tigtog.ui.VipGuideActivity

class ShowTypeCheckLambda(activity: MainActivity) : (Boolean) -> Unit {
    private val activity = activity
    override fun invoke(m0: Boolean) {
        if (m0) {
            AppViewModel.sharedInstance.apply {
                extraInfoLiveData.value?.let {
                    it["show_type"]?.let {
                        if (it != "2" && it != "3") {
                            activity.startActivity(Intent(activity, VipGuideActivity::class.java))
                            // Cleared only after launching; a missing map or key opens nothing and
                            // leaves the flag unchanged.
                            pendingFlagLiveData.value = false
                        }
                    }
                }
            }
        }
    }


}
