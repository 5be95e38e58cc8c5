/*
 * Wraps the activity's window in a WindowStyler for setting the system bar colours.
 */
package app.ui.ext

import android.app.Activity

fun createWindowStyler(activity: Activity) = WindowStyler(activity.window)
