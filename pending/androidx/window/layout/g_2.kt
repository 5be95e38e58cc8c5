/*
 * Declares a per-activity layout-info callback and two activity-taking operations for
 * implementers.
 */
package androidx.window.layout

import android.app.Activity

interface g_2 {
    /**布局信息变化的回调*/
    fun interface a_2 {
        fun a(activity: Activity, layoutInfo: b0_2)
    }

    fun a(activity: Activity)
    fun b(activity: Activity)
}
