package app.screen

import android.content.Intent
import androidx.lifecycle.Observer
import app.config.AppViewModel
import to.load.tigtog.ui.CheckInActivity
import to.load.tigtog.ui.HomeFragment

/**
 * Watches the home check-in switch (AppViewModel.shareStatus, set from show_home_check_in): while it
 * is on and today's check-in has not been made, the check-in screen is opened from the home tab,
 * at most once per process.
 */
class ShareStatusObserver(private val fragment: HomeFragment) : Observer<Boolean> {
    companion object {
        private var shown = false
    }

    override fun onChanged(value: Boolean) {
        if (!value || shown || AppViewModel.sharedInstance.todayNoticeLiveData.value == true) return
        val context = fragment.context ?: return
        shown = true
        context.startActivity(Intent(context, CheckInActivity::class.java))
    }
}
