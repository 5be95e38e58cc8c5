/*
 * Opens VipActivity from the player screen with an explicit intent.
 */
package app.screen

import android.content.Intent
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.VipActivity

class StartActivityAction(private val activity: PlayerActivity) : () -> Unit {
  override fun invoke() {
    activity.startActivity(Intent(activity, VipActivity::class.java))
  }
}
