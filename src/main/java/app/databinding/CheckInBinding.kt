/*
 * Binds the check-in screen's layout to a CheckInViewModel, an AppViewModel and the hosting
 * CheckInActivity, tracking what must be redrawn in one 64-bit dirtyFlags mask. setVariable and
 * onFieldChange only OR bits into that mask under the object's lock. executeBindings later takes
 * and clears the mask, re-reads only the sources whose bits are set and pushes their values into
 * the views. Bits 0x1 to 0x200 stand for the observed fields (local field ids 0 to 9), 0x400,
 * 0x800 and 0x1000 for the three variables, and 0x2000 for a full invalidation. Clicks and
 * swipe-to-refresh come back through onClick and _internalCallbackOnRefresh by numeric callback
 * id.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.b.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.imageview.ShapeableImageView
import app.common.BindingAdapters
import app.common.ObservableValue
import app.config.AppViewModel
import callback.ClickListener
import callback.RefreshListener
import app.screen.ConfirmDialog
import app.screen.PauseCheckInAction
import to.load.tigtog.bean.CheckInProgress
import to.load.tigtog.ui.CheckInActivity
import to.load.tigtog.ui.VipActivity
import to.load.tigtog.ui.dialog.SetReminderDialog
import app.viewmodel.CheckInViewModel

/**
 * Views in the layout that have no binding expression are mapped to slots 22 to 28 of the bindings
 * array, after the bound views in slots 0 to 21.
 */
val viewIdIndex = SparseIntArray().apply {
    put(R.id.shapeTitle, 22)
    put(R.id.shape1, 23)
    put(R.id.barrier, 24)
    put(R.id.shape2, 25)
    put(R.id.shape3, 26)
    put(R.id.guideline, 27)
    put(R.id.imageView39, 28)
}

/**
 * The bindings array is handed to the base class by slot index; a view sitting at a different slot
 * in the layout would fail these casts with ClassCastException.
 */
class CheckInBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    CheckInBindingBase(bindingComponent, view, bindings[19] as Group, bindings[5] as RecyclerView, bindings[11] as RecyclerView, bindings[20] as ShapeableImageView, bindings[3] as TextView, bindings[4] as TextView, bindings[9] as TextView, bindings[10] as TextView, bindings[12] as TextView, bindings[13] as TextView, bindings[14] as TextView, bindings[15] as TextView, bindings[16] as TextView, bindings[17] as TextView, bindings[18] as TextView, bindings[21] as TextView, bindings[1] as MaterialToolbar, bindings[6] as TextView, bindings[8] as TextView, bindings[7] as TextView),
    ClickListener.ClickHandler, RefreshListener.RefreshCallback {

    /**
     * 29 is the array size: slots 0 to 28 cover the 22 bound views and the 7 entries of
     * viewIdIndex.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, null, viewIdIndex))

    /**
     * These two layouts are held here rather than in the base class, and both are used only in the
     * one-time branch of executeBindings.
     */
    val rootLayout: ConstraintLayout
    val swipeRefreshLayout: SwipeRefreshLayout

    val navigationListener: ClickListener
    val dialogListener: ClickListener
    val refreshListener: RefreshListener
    val activityListener: ClickListener
    val reminderDialogListener: ClickListener
    val ruleListener: ClickListener
    /**
     * It starts with every bit set, so hasPendingBindings is true even before init; init then
     * replaces it with 0x2000.
     */
    var dirtyFlags: Long = -1

    init {
        // These casts only check the types of the unbound views; the results are not kept.
        bindings[24] as Barrier
        bindings[27] as Guideline
        bindings[28] as ImageView
        bindings[23] as ShapeableImageView
        bindings[25] as ShapeableImageView
        bindings[26] as ShapeableImageView
        bindings[22] as ShapeableImageView
        contentGroup.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        swipeRefreshLayout = bindings[2] as SwipeRefreshLayout
        swipeRefreshLayout.setTag(null)
        rewardList.setTag(null)
        dayList.setTag(null)
        avatarImage.setTag(null)
        titleText.setTag(null)
        dateText.setTag(null)
        tipText.setTag(null)
        signInText.setTag(null)
        rewardText.setTag(null)
        pointsText.setTag(null)
        ruleText.setTag(null)
        counterText.setTag(null)
        bonusText.setTag(null)
        timeText.setTag(null)
        countText.setTag(null)
        hintText.setTag(null)
        toolbar.setTag(null)
        doneText.setTag(null)
        dayText.setTag(null)
        balanceText.setTag(null)
        // Stores this binding on the root view under the library's dataBinding id, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The second argument is the callback id passed back to onClick, so these numbers must
        // match the branches there.
        navigationListener = ClickListener(this, 1)
        dialogListener = ClickListener(this, 5)
        refreshListener = RefreshListener(this, 2)
        activityListener = ClickListener(this, 6)
        reminderDialogListener = ClickListener(this, 3)
        ruleListener = ClickListener(this, 4)
        // Sets only 0x2000 and requests a rebind, so the first executeBindings pass runs every
        // branch, because each mask tested there contains 0x2000.
        invalidateAll()
    }


    /**
     * Accepts the three variable ids this layout declares and marks that variable's bit; any other
     * id returns false so the caller knows it was not used. Example: setting the view model ORs in
     * 0x400, which lies in every mask of the first group in executeBindings (0x27BA, 0x2402 and
     * the rest), so every view-model value is re-read. The 0x800 bit for the activity appears in
     * no mask there, because the activity is read only when a click arrives.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            42 == variableId -> {
                viewModel = value as CheckInViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400
                }
                notifyPropertyChanged(42)
                requestRebind()
            }
            16 == variableId -> {
                fragment = value as CheckInActivity?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800
                }
                notifyPropertyChanged(16)
                requestRebind()
            }
            15 == variableId -> {
                container = value as AppViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000
                }
                notifyPropertyChanged(15)
                requestRebind()
            }
            else -> return false
        }
        return true
    }


    /**
     * Every refresh routed here reloads the view model's data, whatever clickId is. It does
     * nothing while no view model is set.
     */
    override fun _internalCallbackOnRefresh(clickId: Int) {
        viewModel?.loadData()
    }


    /**
     * Dispatches on the id each ClickListener was built with in init. Id 2 belongs to the refresh
     * listener and goes to _internalCallbackOnRefresh instead. Every branch reads fragment at
     * click time and does nothing while it is null.
     */
    override fun onClick(callbackId: Int) {
        when (callbackId) {
            1 -> fragment?.finish()
            3 -> fragment?.let {
                SetReminderDialog().showInActivity(it)
            }
            4 -> fragment?.let {
                // Resets the tab on the activity's own view model, not on the viewModel variable
                // of this binding.
                it.viewModel.selectedTab.value = 0
            }
            5 -> fragment?.let {
                // Title and content come from the shared AppViewModel instance, not from the
                // container variable bound to this layout; confirming runs PauseCheckInAction with
                // the activity.
                val sharedAppViewModel = AppViewModel.sharedInstance
                ConfirmDialog(title = sharedAppViewModel.userInfoState.value!!.check_in_dialog_use_mc_title, content = sharedAppViewModel.userInfoState.value!!.check_in_dialog_use_mc_content, onConfirm = PauseCheckInAction(it)).showInActivity(it)
            }
            6 -> {
                fragment?.let { it.startActivity(Intent(it, VipActivity::class.java)) }
            }
        }
    }

    /**
     * The mask is copied and cleared under the lock first, so a change that arrives while views
     * are being written sets a fresh bit and gets its own later pass. The first half then reads
     * values only for set bits, and the second half writes only the views whose bits are set.
     * Example: if only the days LiveData changes, onFieldChange sets 0x2. That bit passes the
     * 0x27BA and 0x2402 tests but no other, so only dayList gets a new list.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        val appViewModel = this.container
        var viewModelCalendar: List<*>? = null
        var viewModelCheckInRule: String? = null
        var viewModelMakeUpEnabled = false
        var viewModelCheckInProgressString: String? = null
        var viewModelCheckInProgressTotal: String? = null
        var viewModelSubtitle: String? = null
        var viewModelIsRefreshing = false
        var viewModelCheckInTitle: String? = null
        var viewModelRewards: List<*>? = null
        var appViewModelStringsGetCheckInVipMembership: String? = null
        var appViewModelStringsGetCheckInDays: String? = null
        var appViewModelStringsGetCheckInAccumulatedRewards: String? = null
        var appViewModelStringsGetCheckInSetReminderTime: String? = null
        var appViewModelStringsGetCheckInRewardsTitle: String? = null
        var appViewModelStringsGetCheckInGetVip: String? = null
        var appViewModelStringsGetCheckInMc: String? = null
        var appViewModelStringsGetCheckInRewardsContent: String? = null
        var appViewModelStringsGetCheckInTimes: String? = null
        var appViewModelStringsGetCheckInMakeUp: String? = null
        var boolNotVip = false
        var appViewModelIsNotVip = false
        // 0x27BA is the union of the view-model field bits (0x2, 0x8, 0x10, 0x20, 0x80, 0x100,
        // 0x200) with 0x400 and 0x2000. Each inner test pairs one field bit with 0x2400, so
        // replacing the view model re-reads every field.
        if (dirtyFlags and 0x27BAL != 0L) {
            if (dirtyFlags and 0x2402L != 0L) {
                val calendar = viewModel?.days
                // updateLiveDataRegistration moves the observer for local field 1 onto the current
                // LiveData, or drops it when that is null, so a later change reaches onFieldChange
                // with this id. The ids used here must match the branches of onFieldChange.
                updateLiveDataRegistration(1, calendar)
                viewModelCalendar = calendar?.value as List<*>?
            }
            if (dirtyFlags and 0x2408L != 0L) {
                val ruleText = viewModel?.checkInText
                updateLiveDataRegistration(3, ruleText)
                viewModelCheckInRule = ruleText?.value as String?
            }
            if (dirtyFlags and 0x2410L != 0L) {
                val makeUpEnabled = viewModel?.refreshTrigger
                updateLiveDataRegistration(4, makeUpEnabled)
                // safeUnbox turns a missing Boolean into false, so setShown for dayText gets false
                // while refreshTrigger has no value or no view model is set.
                viewModelMakeUpEnabled = safeUnbox(makeUpEnabled?.value as Boolean?)
            }
            if (dirtyFlags and 0x2420L != 0L) {
                val progress = viewModel?.progress
                updateLiveDataRegistration(5, progress)
                // With no progress value both strings stay null, and pointsText and bonusText are
                // given null text.
                val checkInProgress = progress?.value as CheckInProgress?
                if (checkInProgress != null) {
                    viewModelCheckInProgressString = checkInProgress.current.toString()
                    viewModelCheckInProgressTotal = checkInProgress.total.toString()
                }
            }
            if (dirtyFlags and 0x2480L != 0L) {
                val subtitle = viewModel?.availableText
                updateLiveDataRegistration(7, subtitle)
                viewModelSubtitle = subtitle?.value as String?
            }
            if (dirtyFlags and 0x2500L != 0L) {
                val refreshing = viewModel?.checkedIn
                updateLiveDataRegistration(8, refreshing)
                viewModelIsRefreshing = safeUnbox(refreshing?.value as Boolean?)
            }
            if (dirtyFlags and 0x2400L != 0L) {
                // monthTitle is a plain property with no observer, so it is re-read only when the
                // view model is replaced or everything is invalidated (0x2400).
                viewModelCheckInTitle = viewModel?.monthTitle
            }
            if (dirtyFlags and 0x2600L != 0L) {
                val rewards = viewModel?.rewards
                updateLiveDataRegistration(9, rewards)
                viewModelRewards = rewards?.value as List<*>?
            }
        }
        // 0x3045 joins the container field bits 0x1, 0x4 and 0x40 with 0x1000 (container replaced)
        // and 0x2000.
        if (dirtyFlags and 0x3045L != 0L) {
            if (dirtyFlags and 0x3001L != 0L) {
                val strings = appViewModel?.userInfoState
                updateLiveDataRegistration(0, strings)
                val appStrings = strings?.value
                // When userInfoState has no value, all ten strings stay null, which blanks every
                // text view set under 0x3001.
                if (appStrings != null) {
                    appViewModelStringsGetCheckInVipMembership = appStrings.check_in_vip_membership
                    appViewModelStringsGetCheckInDays = appStrings.check_in_days
                    appViewModelStringsGetCheckInAccumulatedRewards = appStrings.check_in_accumulated_rewards
                    appViewModelStringsGetCheckInSetReminderTime = appStrings.check_in_set_reminder_time
                    appViewModelStringsGetCheckInRewardsTitle = appStrings.check_in_rewards_title
                    appViewModelStringsGetCheckInGetVip = appStrings.check_in_get_vip
                    appViewModelStringsGetCheckInMc = appStrings.check_in_mc
                    appViewModelStringsGetCheckInRewardsContent = appStrings.check_in_rewards_content
                    appViewModelStringsGetCheckInTimes = appStrings.check_in_times
                    appViewModelStringsGetCheckInMakeUp = appStrings.check_in_make_up
                }
            }
            if (dirtyFlags and 0x3004L != 0L) {
                val userAccount = appViewModel?.userBeanState
                updateLiveDataRegistration(2, userAccount)
                val account = userAccount?.value
                // A null account or a false or missing isVip counts as not VIP, so contentGroup is
                // passed true in those cases.
                boolNotVip = !(account?.isVip ?: false)
            }
            if (dirtyFlags and 0x3040L != 0L) {
                val isNotVip = appViewModel?.nonVipFlag
                updateLiveDataRegistration(6, isNotVip)
                // The value is negated. A true nonVipFlag gives false, while false or no value
                // gives true (null unboxes to false, then !false is true), so doneText gets true
                // in every case but an explicit true.
                appViewModelIsNotVip = safeUnbox(!safeUnbox(isNotVip?.value as Boolean?))
            }
        }
        if (dirtyFlags and 0x3004L != 0L) {
            BindingAdapters.setVisible(contentGroup, boolNotVip)
        }
        // 0x2000 is only set by invalidateAll, so listeners and insets are bound once
        if (dirtyFlags and 0x2000L != 0L) {
            BindingAdapters.setInsets(rootLayout, null, true, null, null, null, null)
            // The refresh listener routes to _internalCallbackOnRefresh. Each click listener
            // carries its callback id from init: avatarImage uses 6 (VipActivity), dateText 3
            // (reminder dialog), doneText 4 (tab reset) and dayText 5 (confirm dialog).
            BindingAdapters.setOnRefreshListener(swipeRefreshLayout, refreshListener)
            BindingAdapters.setClicks(avatarImage, 0, activityListener)
            BindingAdapters.setClicks(dateText, 0, reminderDialogListener)
            // Toolbar navigation goes through callback 1, which finishes the activity.
            toolbar.setNavigationOnClickListener { navigationListener.onClick(it) }
            BindingAdapters.setInsets(toolbar, null, null, true, null, null, null)
            BindingAdapters.setClicks(doneText, 0, ruleListener)
            BindingAdapters.setClicks(dayText, 0, dialogListener)
        }
        if (dirtyFlags and 0x2500L != 0L) {
            // The swipe spinner follows the view model's checkedIn value; with no view model it is
            // passed false.
            BindingAdapters.setRefreshing(swipeRefreshLayout, viewModelIsRefreshing)
        }
        if (dirtyFlags and 0x2600L != 0L) {
            BindingAdapters.submitList(rewardList, viewModelRewards)
        }
        if (dirtyFlags and 0x2402L != 0L) {
            BindingAdapters.submitList(dayList, viewModelCalendar)
        }
        if (dirtyFlags and 0x2400L != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModelCheckInTitle)
        }
        // Whenever 0x3001 is set, a new userInfoState value rewrites all ten texts at once, each
        // from its own string.
        if (dirtyFlags and 0x3001L != 0L) {
            TextViewBindingAdapter.setText(dateText, appViewModelStringsGetCheckInSetReminderTime)
            TextViewBindingAdapter.setText(tipText, appViewModelStringsGetCheckInRewardsTitle)
            TextViewBindingAdapter.setText(signInText, appViewModelStringsGetCheckInRewardsContent)
            TextViewBindingAdapter.setText(rewardText, appViewModelStringsGetCheckInAccumulatedRewards)
            TextViewBindingAdapter.setText(ruleText, appViewModelStringsGetCheckInTimes)
            TextViewBindingAdapter.setText(counterText, appViewModelStringsGetCheckInMc)
            TextViewBindingAdapter.setText(timeText, appViewModelStringsGetCheckInDays)
            TextViewBindingAdapter.setText(countText, appViewModelStringsGetCheckInVipMembership)
            TextViewBindingAdapter.setText(hintText, appViewModelStringsGetCheckInGetVip)
            TextViewBindingAdapter.setText(dayText, appViewModelStringsGetCheckInMakeUp)
        }
        if (dirtyFlags and 0x2420L != 0L) {
            TextViewBindingAdapter.setText(pointsText, viewModelCheckInProgressString)
            TextViewBindingAdapter.setText(bonusText, viewModelCheckInProgressTotal)
        }
        // doneText's visibility follows the container (0x3040) while its text follows the view
        // model (0x2408), so either can change without rewriting the other.
        if (dirtyFlags and 0x3040L != 0L) {
            BindingAdapters.setShown(doneText, appViewModelIsNotVip)
        }
        if (dirtyFlags and 0x2408L != 0L) {
            TextViewBindingAdapter.setText(doneText, viewModelCheckInRule)
        }
        if (dirtyFlags and 0x2410L != 0L) {
            BindingAdapters.setShown(dayText, viewModelMakeUpEnabled)
        }
        if (dirtyFlags and 0x2480L != 0L) {
            // availableText goes through setHtml rather than plain setText.
            BindingAdapters.setHtml(balanceText, viewModelSubtitle)
        }
    }


    /**
     * Returns true whenever any bit is set, including the initial -1 and 0x2000 after
     * invalidateAll; the mask is read under the same lock its writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the mask with 0x2000 rather than ORing it in. Because every mask in executeBindings
     * contains 0x2000, that single bit still re-reads and rewrites everything, including the
     * one-time listener and inset setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000
        }
        requestRebind()
    }

    /**
     * Maps each observed local field id to its bit; the cast in each branch only checks the
     * object's type and its result is discarded. An unknown local id returns false and leaves the
     * mask unchanged. On true, the data binding base class requests a rebind, so executeBindings
     * then picks up the new bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> {
                `object` as ObservableValue<*>?
                0x1L
            }
            1 -> {
                `object` as MutableLiveData<*>?
                0x2L
            }
            2 -> {
                `object` as ObservableValue<*>?
                0x4L
            }
            3 -> {
                `object` as LiveData<*>?
                0x8L
            }
            4 -> {
                `object` as androidx.lifecycle.MediatorLiveData<*>?
                0x10L
            }
            5 -> {
                `object` as MutableLiveData<*>?
                0x20L
            }
            6 -> {
                `object` as MutableLiveData<*>?
                0x40L
            }
            7 -> {
                `object` as LiveData<*>?
                0x80L
            }
            8 -> {
                `object` as MutableLiveData<*>?
                0x100L
            }
            9 -> {
                `object` as MutableLiveData<*>?
                0x200L
            }
            else -> return false
        }
        // Only whole-value changes, reported with field id 0, mark a view dirty.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

}
