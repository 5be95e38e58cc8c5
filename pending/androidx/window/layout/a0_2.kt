package androidx.window.layout

import android.app.Activity
import flow.SearchHistoryLiveData

/**实现[y_2]的[a0_2]*/
class a0_2(windowMetricsCalculator: e0_2, @JvmField val b: x_2):
    y_2 {
    /**内建[b0_2]的[SearchHistoryLiveData]*/
    override fun a(activity: Activity): SearchHistoryLiveData<b0_2> = SearchHistoryLiveData(z_2(this, activity, null))
}
