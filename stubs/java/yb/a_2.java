/*
 * Stand-in for the toast library's activity monitor, under the obfuscated name App.kt uses
 * (see yb.m_2). App.kt registers it as ActivityLifecycleCallbacks; it keeps the activity in front,
 * so toasts are shown from the visible screen's context when there is one.
 */
package yb;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class a_2 implements Application.ActivityLifecycleCallbacks {

    private static final a_2 INSTANCE = new a_2();

    private WeakReference<Activity> front = new WeakReference<>(null);

    private a_2() {
    }

    /** The one monitor. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** The resumed activity, or null when none is in front. */
    public Activity front() {
        Activity activity = front.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (front.get() == activity) {
            front = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (front.get() == activity) {
            front = new WeakReference<>(null);
        }
    }
}
