/*
 * Puts LocalPlayerActivity's class name into the bundle under "localPlayer", then adds the
 * launching intent's extras.
 */
package app.screen

import android.os.Bundle
import to.load.tigtog.ui.LaunchActivity
import to.load.tigtog.ui.LocalPlayerActivity

class OpenLocalPlayerLambda(private val activity: LaunchActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("localPlayer", LocalPlayerActivity::class.java.name)
        // Because putAll runs second, a "localPlayer" key among the extras overwrites the class
        // name.
        activity.intent?.extras?.let {
            bundle.putAll(it)
        }
    }
}
