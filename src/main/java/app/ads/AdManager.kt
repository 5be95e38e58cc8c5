package app.ads

import android.app.Activity

/**
 * Stand-in for the A side's ad manager, whose rewarded ad the local player shows to a user who is
 * not VIP (VideoPlayerListener). Ads are not rebuilt: nothing loads, so nothing is shown.
 */
class AdManager {
    /** Shows the rewarded ad once one has loaded; none ever does. */
    fun showRewarded(activity: Activity) {}

    companion object {
        /** The one manager, made on first need. */
        var instance: AdManager? = null
    }
}
