/*
 * Holds the state of a monthly check-in screen: a per-day list for the current month, rewards and
 * info held in LiveData, and texts derived from the shared app view model. loadData first makes
 * sure the cached day list matches this month, rebuilding and persisting it if not, then starts
 * three IO requests. checkIn sends one check-in request and, on success, starts the same three
 * again. progress, checkInText and availableText are derived with map, and refreshTrigger turns
 * any change of checkInInfo or selectedTab into a true value.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.common.formatDate
import app.common.ObservableValue
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.ui.ext.sizeOrZero
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.repository.checkInContinuation
import app.repository.GetCheckInReceivedRewardContinuation
import app.repository.GetCheckInRewardConfigContinuation
import app.repository.Repository
import app.request.ViewModelLauncher
import to.load.tigtog.bean.CheckInDay
import to.load.tigtog.bean.CheckInProgress
import to.load.tigtog.bean.CheckInReward
import to.load.tigtog.bean.MMN

class CheckInViewModel : BaseViewModel() {
    /**
     * Captured once at construction; daysInMonth, today and the month check in loadData all read
     * this instance rather than the live clock.
     */
    val calendar = Calendar.getInstance()
    val checkedIn = MutableLiveData(true)
    val selectedTab = ObservableValue(0)
    val monthKey = formatDate(System.currentTimeMillis(), "yyyyMM")
    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    val today = calendar.get(Calendar.DAY_OF_MONTH)
    val monthTitle = formatDate(System.currentTimeMillis(), "MMM yyyy")

    val days = MutableLiveData(AppConfig.checkInLogs)
    val rewards = MutableLiveData<List<CheckInReward>>()
    val checkInInfo = MutableLiveData<MMN>()
    /**
     * Counts the days whose type is set, so 3 checked days in a 30-day month give
     * CheckInProgress(3, 30).
     */
    val progress: LiveData<CheckInProgress> = days.map { list -> CheckInProgress(list.count { it.type != null }, daysInMonth) }
    val checkInText: LiveData<String> = AppViewModel.sharedInstance.loginHintLiveData.map(CheckInTextLambda())
    val availableText: LiveData<String> = checkInInfo.map(AvailableCountLambda())
    val refreshTrigger = MediatorLiveData<Boolean>()

    init {
        // A single shared observer serves both sources, and each emission just sets true, so the
        // value only signals that something changed.
        val observer = Observer<Any?> { refreshTrigger.value = true }
        refreshTrigger.addSource(checkInInfo, observer)
        refreshTrigger.addSource(selectedTab, observer)
    }

    /**
     * Logged-in users get the checked-today text and others the check-in-today text, both read
     * from the current user info.
     */
    private inner class CheckInTextLambda : Function1<Boolean, String> {
        override fun invoke(loggedIn: Boolean): String {
            return if (loggedIn) AppViewModel.sharedInstance.userInfoState.value.check_in_checked_today
            else AppViewModel.sharedInstance.userInfoState.value.check_in_check_in_today
        }
    }

    /**
     * Combines the user info's available count text with remainMcCount from the latest checkInInfo
     * through DateTextFormatter.format2.
     */
    private inner class AvailableCountLambda : Function1<MMN, String> {
        override fun invoke(ticketCounts: MMN): String {
            return DateTextFormatter.format2(
                AppViewModel.sharedInstance.userInfoState.value.check_in_available_mc_count,
                ticketCounts.remainMcCount
            )
        }
    }

    fun loadData() {
        checkedIn.value = true
        val existing = days.value
        val last = existing?.lastOrNull()
        // The cache counts as current only with exactly daysInMonth entries and a last entry whose
        // year and month match the calendar; Calendar.MONTH is zero-based, hence the +1.
        val sameMonth = existing != null &&
            existing.sizeOrZero() == daysInMonth &&
            last != null &&
            last.year == calendar.get(Calendar.YEAR) &&
            last.month == calendar.get(Calendar.MONTH) + 1

        // Rebuild the day list when the cached one belongs to another month
        if (!sameMonth) {
            val newList = ArrayList<CheckInDay>()
            var i = 0
            while (i < daysInMonth) {
                val dayNum = i + 1
                // Zero-pads single-digit days so each date is monthKey plus two digits: day 5
                // gives monthKey followed by 05, day 12 monthKey followed by 12.
                val dayStr = if (i < 9) "0$dayNum" else dayNum
                newList.add(CheckInDay("$monthKey$dayStr", null, dayNum))
                i++
            }
            // Every rebuilt day has a null type, meaning not checked in; the list is saved to
            // AppConfig before it is published to days.
            AppConfig.checkInLogs = newList
            days.value = newList
        }

        // The three refreshes are launched independently, so their results may arrive in any
        // order.
        ViewModelLauncher.launchRequestOnIO(
            this,
            { refreshCheckInLogs(this) },
            LoadFavoritesLambda(this)
        )
        refreshRewardConfig()
        refreshReceivedReward()
    }

    fun refreshReceivedReward() {
        ViewModelLauncher.launchRequestOnIO(
            this,
            { Repository.callApi(GetCheckInReceivedRewardContinuation()) },
            { onSuccess = MemberUpdater(this@CheckInViewModel) }
        )
    }

    fun refreshRewardConfig() {
        ViewModelLauncher.launchRequestOnIO(
            this,
            { Repository.callApi(GetCheckInRewardConfigContinuation()) },
            { onSuccess = ListUpdater(this@CheckInViewModel) }
        )
    }

    fun checkIn(amount: Int, listener: (() -> Unit)?) {
        val dateStr: String
        // 0 checks in for today; otherwise the first day not yet checked in is used
        if (amount == 0) {
            val now = System.currentTimeMillis()
            dateStr = if (now == 0L) "" else {
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(now))
            }
        } else {
            val nextDay = days.value?.firstOrNull { it.type == null }
            // Picks the earliest unchecked day; when every day is checked or the list is null,
            // checkIn returns without sending any request or calling listener.
            dateStr = nextDay?.date ?: return
        }
        ViewModelLauncher.launchRequestWithLoadingOnIO(
            this,
            { Repository.callApi { checkInContinuation(dateStr, amount) } },
            {
                // After a successful check-in, reruns the same three refreshes as loadData, then
                // invokes listener if one was given.
                onSuccess = {
                    ViewModelLauncher.launchRequestOnIO(
                        this@CheckInViewModel,
                        { refreshCheckInLogs(this@CheckInViewModel) },
                        LoadFavoritesLambda(this@CheckInViewModel)
                    )
                    refreshRewardConfig()
                    refreshReceivedReward()
                    listener?.invoke()
                }
            }
        )
    }
}
