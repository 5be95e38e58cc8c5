/*
 * Fills a bundle with LocalPlayerActivity's class name under "localPlayer" and with the launching
 * intent's extras.
 */
package app.screen

import android.os.Bundle
import to.load.tigtog.ui.LaunchActivity
import to.load.tigtog.ui.LocalPlayerActivity

class OpenLocalPlayerAction(private val activity: LaunchActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("localPlayer", LocalPlayerActivity::class.java.name)
        // The extras are copied last, so an incoming "localPlayer" extra replaces the class name.
        activity.intent?.extras?.let {
            bundle.putAll(it)
        }
    }
}
