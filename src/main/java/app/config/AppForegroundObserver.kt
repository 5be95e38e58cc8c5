/*
 * Sets AppViewModel's refreshing flag from the observed lifecycle: true on each start and false on
 * each stop, so observers of refreshingLiveData follow those transitions.
 */
package app.config

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.apkfuns.logutils.LogUtils

internal class AppForegroundObserver : DefaultLifecycleObserver {
    private val tag = AppForegroundObserver::class.java.simpleName

    override fun onStart(owner: LifecycleOwner) {
        LogUtils.tag(tag).d("App start")
        AppViewModel.sharedInstance.refreshingLiveData.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtils.tag(tag).d("App stop")
        AppViewModel.sharedInstance.refreshingLiveData.value = false
    }
}
