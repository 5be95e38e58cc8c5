package app.common

import android.app.Activity

/**
 * The app's activities from the oldest to the newest, kept by app.lifecycle.LifecycleCallbacks
 * (an activity is added on create and removed on destroy), with the ones currently started.
 */
object ActivityStack {

    /** Oldest first; the last element is the top of the stack. */
    @JvmField
    val activities: MutableList<Activity> = ArrayList()

    /** Activities between onStart and onStop. */
    private val started: MutableSet<Activity> = LinkedHashSet()

    @JvmStatic
    fun push(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    @JvmStatic
    fun remove(activity: Activity) {
        activities.remove(activity)
        started.remove(activity)
    }

    @JvmStatic
    fun setStarted(activity: Activity, isStarted: Boolean) {
        if (isStarted) started.add(activity) else started.remove(activity)
    }

    /** The newest activity still alive, or null when there is none. */
    @JvmStatic
    fun topActivity(): Activity? = activities.lastOrNull()

    /** [topActivity] under the name the A side's ad manager uses. */
    @JvmStatic
    fun currentActivity(): Activity? = topActivity()

    /** True when [activity] is the top of the stack and is started (on screen). */
    @JvmStatic
    fun isTopVisible(activity: Activity): Boolean =
        topActivity() === activity && started.contains(activity)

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
