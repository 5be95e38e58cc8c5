package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**实现[y_2]的[a0_2]*/
class a0_2(windowMetricsCalculator: e0_2, @JvmField val b: x_2):
    y_2 {
    /**内建[b0_2]的[Flow]*/
    override fun a(activity: Activity): Flow<b0_2> = flow(z_2(this, activity, null))
}
