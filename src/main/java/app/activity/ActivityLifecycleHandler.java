/*
 * Tracks one activity, which callers set in the public fields, and cancels the stored task when
 * that activity pauses or is destroyed. A pause cancels the task but leaves the handler
 * registered. A destroy cancels the task, unregisters the handler and clears the activity.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

/**
 * Cancels the attached {@link LifecycleTask} when the tracked activity is paused or destroyed.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Application application;
    public LifecycleTask callback;

    public void unregister() {
        final Activity activity;
        // The callback is cleared first, so later pauses cancel nothing, even when no activity is
        // set.
        callback = null;
        if ((activity = this.activity) == null) return;
        // From API 29 an activity can hold its own lifecycle callbacks; before that they live on
        // the Application, so removal must use the same host.
        if (Build.VERSION.SDK_INT >= 29)
            activity.unregisterActivityLifecycleCallbacks(this);
        else activity.getApplication()
                .unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check, because registration at application level delivers events for every
        // activity.
        if (this.activity != activity) return;
        final LifecycleTask callback = this.callback;
        if (callback != null) callback.cancel();
        unregister();
        // Cleared only after unregister(), which reads this field to find the host.
        this.activity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.activity != activity) return;
        final LifecycleTask callback = this.callback;
        // The callback stays set after cancel(), so each later pause or the destroy calls cancel()
        // again.
        if (callback == null) return;
        callback.cancel();
    }

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {
    }
}
