package app.common

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.children
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * The app's activities from the oldest to the newest, kept by app.lifecycle.LifecycleCallbacks
 * (an activity is added on create and removed on destroy).
 */
object ActivityStack {

    /** Oldest first; the last element is the top of the stack. */
    @JvmField
    val activities: MutableList<Activity> = ArrayList()

    @JvmStatic
    fun push(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    @JvmStatic
    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** The newest activity still alive, or null when there is none. */
    @JvmStatic
    fun topActivity(): Activity? = activities.lastOrNull()

    /** [topActivity] under the name the A side's ad manager uses. */
    @JvmStatic
    fun currentActivity(): Activity? = topActivity()

    /**
     * What back does first on a player screen: when a player's fullscreen copy lies over
     * [activity]'s content, it is closed (the player plays on in its place) and true is returned;
     * false when none is up, so that back leaves the screen.
     */
    @JvmStatic
    fun isTopVisible(activity: Activity): Boolean {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return false
        val full = content.children.lastOrNull { it is GSYBaseVideoPlayer && it.isIfCurrentIsFullscreen } as GSYBaseVideoPlayer?
        return full?.backFromFull(activity) == true
    }

    /** True when an activity of exactly this class is on the stack and not finishing. */
    @JvmStatic
    fun isActive(clazz: Class<*>): Boolean =
        activities.any { it.javaClass == clazz && !it.isFinishing }

    /** [isActive] under the name the playback code uses. */
    @JvmStatic
    fun isAlive(clazz: Class<*>): Boolean = isActive(clazz)

    /** Finishes every activity of exactly this class that is on the stack. */
    @JvmStatic
    fun finishActivity(clazz: Class<*>) {
        for (activity in activities.toList()) {
            if (activity.javaClass == clazz && !activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
