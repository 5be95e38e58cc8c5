package app.config

import androidx.lifecycle.Observer

/**
 * Follows the app's foreground flag (AppViewModel.refreshingLiveData, set by
 * AppForegroundObserver): entering the foreground records AppTimingState.startMillis, leaving it
 * clears it to 0, so TimingReportJob reports only a session that is still in the foreground.
 */
class TimingObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        AppTimingState.startMillis = if (value) System.currentTimeMillis() else 0L
    }
}
