package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.ActivityStack

/**
 * Registered by App.onCreate (App.createLifecycleCallbacks): keeps ActivityStack up to date.
 * Subclasses that override a callback call super to keep the stack right.
 */
open class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.push(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
    }
}
