/*
 * Builds the "mine" screen binding: it wraps a mapped view tree, keeps typed view references, and
 * pushes values from two view models and a record adapter into those views. State flows through
 * the single 64-bit mDirtyFlags mask. Setters and LiveData/ObservableValue change callbacks OR
 * bits into it under the object lock, and executeBindings takes and clears the mask, then updates
 * only the views whose masks intersect it. User taps arrive as numbered ClickListener callbacks
 * that onClick dispatches through the fragment variable. The refresh gesture arrives through
 * onRefresh, which reloads the view model.
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.legacy.widget.Space
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.b.R
import com.google.android.material.imageview.ShapeableImageView
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.DownloadActivity
import to.load.tigtog.ui.FeedbackActivity3 as FeedbackActivity
import to.load.tigtog.ui.AL
import to.load.tigtog.ui.MainApplication
import to.load.tigtog.ui.MineFragment
import to.load.tigtog.ui.VideoReminderActivity as MineRecordActivity
import to.load.tigtog.ui.MineSearchView
import to.load.tigtog.ui.SettingsActivity
import to.load.tigtog.ui.VideoListActivity
import to.load.tigtog.ui.VideoReminderActivity
import to.load.tigtog.ui.VipActivity
import app.adapter.PlayRecordAdapter
import app.config.AppConfig
import app.config.AppViewModel
import app.dialog.TransformVipDialog as ActionDialog
import app.dialog.ShareTipsDialog as MemberDialog
import app.dialog.ShareDialogFragment
import app.mine.DialogAction
import app.mine.MemberDialogAction
import app.mine.VideoListArgs
import app.common.BindingAdapters
import app.util.LongClickAdapter
import app.common.ObservableValue
import app.common.ToastUtil
import callback.ClickListener
import callback.RefreshListener
import app.viewmodel.MovieListViewModel as MineViewModel

/**
 * The primary constructor receives the 69-slot array from mapBindings and hands 37 entries to the
 * base constructor positionally. Each index and cast must line up with the base class parameter
 * order and with the layout, or a ClassCastException is thrown at inflation. For example, slot 47
 * is the scrollView id in sViewsWithIds and is cast as MineSearchView.
 */
class MineFragmentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MineFragmentBindingBase(
    component,
    view,
    bindings[45] as FrameLayout,
    bindings[9] as Button,
    bindings[21] as ConstraintLayout,
    bindings[31] as ConstraintLayout,
    bindings[29] as ConstraintLayout,
    bindings[26] as ConstraintLayout,
    bindings[36] as ConstraintLayout,
    bindings[13] as ConstraintLayout,
    bindings[23] as ConstraintLayout,
    bindings[41] as ConstraintLayout,
    bindings[39] as ConstraintLayout,
    bindings[33] as ConstraintLayout,
    bindings[1] as ConstraintLayout,
    bindings[10] as ConstraintLayout,
    bindings[6] as ImageView,
    bindings[44] as ImageView,
    bindings[2] as ImageView,
    bindings[7] as ImageView,
    bindings[3] as SwipeRefreshLayout,
    bindings[25] as RecyclerView,
    bindings[47] as MineSearchView,
    bindings[20] as TextView,
    bindings[19] as TextView,
    bindings[24] as TextView,
    bindings[30] as TextView,
    bindings[32] as TextView,
    bindings[11] as TextView,
    bindings[27] as TextView,
    bindings[14] as TextView,
    bindings[15] as TextView,
    bindings[12] as TextView,
    bindings[5] as TextView,
    bindings[8] as TextView,
    bindings[38] as TextView,
    bindings[37] as TextView,
    bindings[46] as TextView
),
    ClickListener.ClickHandler, RefreshListener.RefreshCallback {

    /**
     * Bit layout: 0x1 to 0x1000 are local fields 0 to 12 (observable changes). 0x2000, 0x4000,
     * 0x8000 and 0x10000 are the viewModel, fragment, appViewModel and adapter variables, and
     * 0x20000 is a full rebind. Bits 0x40000 to 0x800000 are only ever set inside executeBindings
     * to carry branch choices. Starting at -1 sets every bit until init's invalidateAll narrows it
     * to 0x20000.
     */
    var mDirtyFlags: Long = -1L
    /**
     * These views are held here, not in the base class; their slots are 4, 16 to 18, 22, 28, 34,
     * 35, 40, 42 and 43.
     */
    val removeAllAdsText: TextView
    val unlockMoviesText: TextView
    val unlimitedDownloadsText: TextView
    val checkInHintText: TextView
    val countText: TextView
    val shareText: TextView
    val bannerImage: ShapeableImageView
    val serviceLayout: ConstraintLayout
    val telegramText: TextView
    val customerServiceText: TextView
    val adImage: ShapeableImageView
    /**
     * Each listener carries the sourceId given in init and calls back into onClick or onRefresh.
     * They are attached to views only during the full-rebind pass of executeBindings.
     */
    val shareClickListener: ClickListener
    val refreshListener: RefreshListener
    val loginClickListener: ClickListener
    val downloadClickListener: ClickListener
    val renewClickListener: ClickListener
    val contactClickListener: ClickListener
    val unlockClickListener: ClickListener
    val telegramClickListener: ClickListener
    val longClickListener: ClickListener
    val membershipClickListener: ClickListener
    val cacheClickListener: ClickListener
    val settingsClickListener: ClickListener
    val historyClickListener: ClickListener
    val checkInClickListener: ClickListener
    val serviceClickListener: ClickListener
    val vipClickListener: ClickListener

    /**
     * Secondary constructor that maps the view tree into 69 slots. Slots 46 to 68 are found
     * through the ids listed in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 69, null, sViewsWithIds)
    )

    /**
     * The order in init matters: views are cast and their tags cleared, the binding is stored on
     * the root, listeners are created, and only then is invalidateAll called. The first
     * executeBindings therefore finds every listener field already non-null.
     */
    init {
        // Views that are only type-checked and not kept by this binding
        bindings[60] as Guideline?
        bindings[67] as ImageView?
        bindings[61] as ImageView?
        bindings[50] as ImageView?
        bindings[59] as ImageView?
        bindings[62] as ImageView?
        bindings[63] as ImageView?
        bindings[49] as ImageView?
        bindings[68] as ImageView?
        bindings[65] as ImageView?
        bindings[58] as ImageView?
        bindings[48] as Space?
        bindings[57] as ImageView?
        bindings[55] as ImageView?
        bindings[66] as ImageView?
        bindings[64] as ImageView?
        bindings[51] as LinearLayout?
        bindings[52] as LinearLayout?
        bindings[53] as LinearLayout?
        bindings[54] as LinearLayout?
        bindings[56] as LinearLayout?
        vipPromotionLayout.tag = null
        actionButton.tag = null
        reminderLayout.tag = null
        myDownloadLayout.tag = null
        downloadTaskLayout.tag = null
        recordLayout.tag = null
        preventLossLayout.tag = null
        vipOfferLayout.tag = null
        collectionLayout.tag = null
        feedbackLayout.tag = null
        telegramLayout.tag = null
        membershipLayout.tag = null
        headerLayout.tag = null
        vipRenewLayout.tag = null
        loginHintImage.tag = null
        statusImage.tag = null
        settingsImage.tag = null
        vipBadgeImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Assignments here fill the vals declared above; each is cast from its slot before its tag
        // is reset.
        removeAllAdsText = bindings[16] as TextView
        removeAllAdsText.tag = null
        unlockMoviesText = bindings[17] as TextView
        unlockMoviesText.tag = null
        unlimitedDownloadsText = bindings[18] as TextView
        unlimitedDownloadsText.tag = null
        checkInHintText = bindings[22] as TextView
        checkInHintText.tag = null
        countText = bindings[28] as TextView
        countText.tag = null
        shareText = bindings[34] as TextView
        shareText.tag = null
        bannerImage = bindings[35] as ShapeableImageView
        bannerImage.tag = null
        serviceLayout = bindings[4] as ConstraintLayout
        serviceLayout.tag = null
        telegramText = bindings[40] as TextView
        telegramText.tag = null
        customerServiceText = bindings[42] as TextView
        customerServiceText.tag = null
        adImage = bindings[43] as ShapeableImageView
        adImage.tag = null
        swipeRefresh.tag = null
        recyclerView.tag = null
        vipUnlockCastText.tag = null
        vipHdResourcesText.tag = null
        playRecordText.tag = null
        myDownloadText.tag = null
        collectionText.tag = null
        vipMembershipText.tag = null
        movieUpdateReminderText.tag = null
        limitedTimeDiscountText.tag = null
        getMemberContentText.tag = null
        vipRenewalText.tag = null
        accountText.tag = null
        expireDateText.tag = null
        preventLossContactText.tag = null
        bannerTextView.tag = null
        // Storing this binding under the dataBinding tag lets the library's lookup helpers return
        // it from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The second argument is the sourceId passed to onClick or onRefresh. The numbers must
        // match the cases there.
        shareClickListener = ClickListener(this, 10)
        refreshListener = RefreshListener(this, 2)
        loginClickListener = ClickListener(this, 14)
        downloadClickListener = ClickListener(this, 11)
        renewClickListener = ClickListener(this, 15)
        contactClickListener = ClickListener(this, 3)
        unlockClickListener = ClickListener(this, 8)
        telegramClickListener = ClickListener(this, 9)
        longClickListener = ClickListener(this, 13)
        membershipClickListener = ClickListener(this, 12)
        cacheClickListener = ClickListener(this, 6)
        settingsClickListener = ClickListener(this, 7)
        historyClickListener = ClickListener(this, 4)
        checkInClickListener = ClickListener(this, 16)
        serviceClickListener = ClickListener(this, 1)
        vipClickListener = ClickListener(this, 5)
        // Requests the first full bind; mDirtyFlags becomes 0x20000, which every mask in
        // executeBindings includes.
        invalidateAll()
    }

    /**
     * Replaces, not ORs, the mask with the full-rebind bit 0x20000. This is enough because every
     * update mask contains that bit, so all view updates and observer registrations run on the
     * next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 131072L
        }
        requestRebind()
    }

    /**
     * Reports pending work whenever any dirty bit is set, including derived bits. Only this
     * binding's own flags are checked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Variable ids are the values of the generated BR class
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Each known variable id stores the value, ORs its own dirty bit, notifies observers of
        // the property and schedules a rebind. For example, setVariable(15, vm) adds 0x8000, which
        // the 0x281ec and 0x28xxx masks pick up. An unknown id leaves everything untouched and
        // returns false so the caller can tell the variable was not consumed.
        var variableSet = true
        if (42 == variableId) {
            viewModel = value as MineViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            notifyPropertyChanged(42)
            requestRebind()
        } else if (16 == variableId) {
            // The fragment bit 0x4000 appears in no executeBindings mask; the fragment is only
            // read later in onClick.
            fragment = value as MineFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            appViewModel = value as AppViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else if (1 == variableId) {
            adapter = value as PlayRecordAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Called only by refreshListener (sourceId 2); the id is ignored. With no viewModel set the
     * swipe does nothing here. Otherwise loadData(false) is invoked.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.loadData(false)
        }
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * the case numbers here must stay in step with those calls. Returning true marks the change as
     * relevant so the base class schedules a rebind; an unknown slot returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsVipVisible(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelIsLoadingVisible(`object` as MutableLiveData<*>?, fieldId)
            2 -> return onChangeVmDownloadCount(`object` as ObservableValue<*>?, fieldId)
            3 -> return onChangeVmShowPlayRecord(`object` as ObservableValue<*>?, fieldId)
            4 -> return onChangeUserAccount(`object` as ObservableValue<*>?, fieldId)
            5 -> return onChangeVmShowAdImage(`object` as ObservableValue<*>?, fieldId)
            6 -> return onChangeVmBannerText(`object` as MutableLiveData<*>?, fieldId)
            7 -> return onChangeVmLocalizedStrings(`object` as ObservableValue<*>?, fieldId)
            8 -> return onChangeVmUserAccount(`object` as ObservableValue<*>?, fieldId)
            9 -> return onChangeViewModelCountValue(`object` as LiveData<*>?, fieldId)
            10 -> return onChangeViewModelClickableVisible(`object` as MutableLiveData<*>?, fieldId)
            11 -> return onChangeViewModelShareTextValue(`object` as MutableLiveData<*>?, fieldId)
            12 -> return onChangeViewModelList(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Every onChange helper follows the same rule: only fieldId 0, a whole-value change, counts.
     * Any other field id returns false and sets no bit. A match ORs the slot's bit, which is 1
     * shifted left by the local field id; for example, slot 9 gives 0x200.
     */
    private fun onChangeViewModelIsVipVisible(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelIsLoadingVisible(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeVmDownloadCount(`object`: ObservableValue<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeVmShowPlayRecord(`object`: ObservableValue<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeUserAccount(`object`: ObservableValue<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeVmShowAdImage(`object`: ObservableValue<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeVmBannerText(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeVmLocalizedStrings(`object`: ObservableValue<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeVmUserAccount(`object`: ObservableValue<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeViewModelCountValue(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    private fun onChangeViewModelClickableVisible(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    private fun onChangeViewModelShareTextValue(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    private fun onChangeViewModelList(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Dispatches on the sourceId assigned in init. Without a fragment variable every click is
     * dropped. Id 2 never reaches here because it belongs to the refresh listener.
     */
    override fun onClick(sourceId: Int) {
        val fragment = this.fragment ?: return
        when (sourceId) {
            1 -> {
                // requireContext throws if the fragment is detached at click time.
                val context: Context = fragment.requireContext()
                val openSettings = Intent(context, SettingsActivity::class.java)
                ContextCompat.startActivity(context, openSettings, null)
            }
            3 -> {
                // Login-gated actions check AppViewModel.sharedInstance at click time rather than
                // the bound appViewModel. Logged-out users are sent to AL.Launcher.start with the
                // host activity.
                if (!AppViewModel.sharedInstance.isLoggedIn) {
                    AL.Launcher.start(fragment.requireActivity())
                }
            }
            4 -> {
                if (AppViewModel.sharedInstance.isLoggedIn) {
                    // Logged in: the dialog receives a DialogAction built from the fragment and is
                    // shown on that fragment.
                    ActionDialog(DialogAction(fragment)).show(fragment)
                } else {
                    AL.Launcher.start(fragment.requireActivity())
                }
            }
            // Ids 5 and 6 both open VipActivity without any login check.
            5 -> fragment.startActivity(Intent(fragment.context, VipActivity::class.java))
            6 -> fragment.startActivity(Intent(fragment.context, VipActivity::class.java))
            7 -> {
                if (!AppViewModel.sharedInstance.isLoggedIn) {
                    AL.Launcher.start(fragment.requireActivity())
                } else {
                    fragment.startActivity(Intent(fragment.context, VideoReminderActivity::class.java))
                }
            }
            // The args object is applied to a fresh Bundle, which becomes the intent extras. Case
            // 11 does the same with argument 2 instead of 1, so both open VideoListActivity with
            // different extras.
            8 -> {
                val context: Context = fragment.requireContext()
                val listArgs = VideoListArgs(1)
                val openVideoMineCollect = Intent(context, VideoListActivity::class.java)
                val bundle1 = Bundle()
                listArgs.invoke(bundle1)
                openVideoMineCollect.putExtras(bundle1)
                ContextCompat.startActivity(context, openVideoMineCollect, null)
            }
            9 -> {
                if (!AppViewModel.sharedInstance.isLoggedIn) {
                    AL.Launcher.start(fragment.requireActivity())
                } else {
                    fragment.startActivity(Intent(fragment.context, MineRecordActivity::class.java))
                }
            }
            // Starts the download screen with 0 and no extra argument.
            10 -> {
                val context: Context = fragment.requireContext()
                DownloadActivity.start(0, context, null)
            }
            11 -> {
                val context: Context = fragment.requireContext()
                val listArgs = VideoListArgs(2)
                val openVideoMineDownload = Intent(context, VideoListActivity::class.java)
                val bundle2 = Bundle()
                listArgs.invoke(bundle2)
                openVideoMineDownload.putExtras(bundle2)
                ContextCompat.startActivity(context, openVideoMineDownload, null)
            }
            12 -> {
                // The branch depends on the fragment's view model flag at click time. The value
                // true shows the member dialog, while false or a null value falls through to the
                // share dialog. The share dialog is skipped when hostActivity is null.
                if ((fragment.viewModel as MineViewModel).vipFlagLiveData.value == true) {
                    MemberDialog(MemberDialogAction(fragment)).show(fragment)
                } else {
                    val activity = fragment.hostActivity
                    if (activity != null) {
                        ShareDialogFragment.show(activity)
                    }
                }
            }
            13 -> {
                // The toast is shown before the copy and appears even when hostActivity is null
                // and nothing is copied.
                ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.value.home_copy_successfully)
                val context = fragment.hostActivity
                if (context != null) {
                    val url = AppConfig.lostUrl
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clipboard entry is plain text labelled "message" holding
                    // AppConfig.lostUrl.
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", url))
                }
            }
            // Opens AppConfig.lostUrl in a chooser titled "web".
            14 -> {
                val context = fragment.hostActivity
                if (context != null) {
                    val url = AppConfig.lostUrl
                    try {
                        val action = Intent().apply {
                            this.action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                        }
                        // Starting only when some activity resolves the view intent avoids an
                        // exception when nothing can handle the URL.
                        if (action.resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent.createChooser(action, "web"))
                        }
                    } catch (ex: Exception) {
                        // Opening the link is best effort
                    }
                }
            }
            // A blank AppConfig.telegramGroup makes the tap do nothing.
            15 -> {
                val url = AppConfig.telegramGroup
                if (url.isNotBlank()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // The app-specific intent is tried first. Resolution uses the application
                    // package manager, so the fragment's own context is not needed for the check.
                    intent.setPackage("org.telegram.messenger")
                    if (intent.resolveActivity(MainApplication.getInstance().packageManager) != null) {
                        fragment.startActivity(intent)
                    } else {
                        // Fallback: the same URL without a package restriction. If starting it
                        // throws, a toast with home_no_app is shown instead of crashing.
                        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        runCatching {
                            fragment.startActivity(newIntent)
                        }.onFailure {
                            ToastUtil.show(1, AppViewModel.sharedInstance.userInfoState.value.home_no_app)
                        }
                    }
                }
            }
            16 -> {
                fragment.startActivity(Intent(fragment.context, FeedbackActivity::class.java))
            }
        }
    }

    /**
     * The flags are read and cleared under the lock, then the binding works on the local copy.
     * Changes that arrive while views are updating set fresh bits for the next pass instead of
     * being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Variables are read once into locals so one pass uses a consistent set even if a setter
        // runs concurrently.
        val viewModel = this.viewModel
        val appViewModel = this.appViewModel
        val adapter = this.adapter
        var loadingVisible = false
        var shareTextValue: String? = null
        var hasList = false
        var refreshing = false
        var vipVisible = false
        var count = 0
        var list: List<*>? = null
        // 0x23e03 covers the viewModel bit, its LiveData slots 0, 1 and 9 to 12, and full rebind.
        // This lets every viewModel read be skipped when none of those changed.
        if ((dirtyFlags and 0x23e03L) != 0L) {
            if ((dirtyFlags and 0x22001L) != 0L) {
                val isVipVisible = viewModel?.vipFlagLiveData
                // Re-registering on every pass moves the observer to the current LiveData. When
                // viewModel is null, null is passed and the slot stops observing.
                updateLiveDataRegistration(0, isVipVisible)
                // safeUnbox turns a null value into false (or 0 for numbers), so a missing
                // viewModel hides the banner image.
                vipVisible = safeUnbox(isVipVisible?.value)
            }
            if ((dirtyFlags and 0x22002L) != 0L) {
                val isLoadingVisible = viewModel?.refreshingLiveData
                updateLiveDataRegistration(1, isLoadingVisible)
                loadingVisible = safeUnbox(isLoadingVisible?.value)
            }
            if ((dirtyFlags and 0x22200L) != 0L) {
                val countData = viewModel?.vipLiveData
                updateLiveDataRegistration(9, countData)
                count = safeUnbox(countData?.value)
            }
            if ((dirtyFlags and 0x22400L) != 0L) {
                val clickableVisible = viewModel?.loadingLiveData
                updateLiveDataRegistration(10, clickableVisible)
                refreshing = safeUnbox(clickableVisible?.value)
            }
            if ((dirtyFlags and 0x22800L) != 0L) {
                val shareTextData = viewModel?.toastLiveData
                updateLiveDataRegistration(11, shareTextData)
                shareTextValue = shareTextData?.value
            }
            // The list branch records its outcome as a derived bit: 0x800000 when a list value
            // exists, 0x400000 when it is null. hasItems reads that bit later.
            val listFlags = dirtyFlags and 0x23000L
            if (listFlags != 0L) {
                val listData = viewModel?.movieListLiveData
                updateLiveDataRegistration(12, listData)
                list = listData?.value
                hasList = list != null
                if (listFlags != 0L) {
                    dirtyFlags = if (hasList) {
                        dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags or 0x400000L
                    }
                }
            }
        }
        var notVip = false
        // This section reads the shared AppViewModel.sharedInstance, not the appViewModel variable. That
        // means vipPromotionLayout follows the global account even before a variable is set. A
        // null account counts as not VIP.
        if ((dirtyFlags and 0x20010L) != 0L) {
            val userAccount = AppViewModel.sharedInstance.userBeanState
            updateLiveDataRegistration(4, userAccount)
            val account = userAccount?.value
            notVip = !(account?.isVip ?: false)
        }
        var downloadCountText: String? = null
        var hasDownloads = false
        var showPlayRecordData: ObservableValue<Boolean>? = null
        var showPlayRecordValue: Boolean? = null
        var showPlayRecord = false
        var showAdImage = false
        var bannerTextValue: String? = null
        var hasBannerText = false
        var strings: LocalizedStrings? = null
        var vip = false
        var notVipAccount = false
        var notLogin = false
        var accountName: String? = null
        var expireDate: String? = null
        // 0x281ec covers the appViewModel bit, slots 2, 3 and 5 to 8, and full rebind.
        if ((dirtyFlags and 0x281ecL) != 0L) {
            if ((dirtyFlags and 0x28004L) != 0L) {
                val downloadCount = appViewModel?.unreadCountState
                updateLiveDataRegistration(2, downloadCount)
                val downloadCountValue = downloadCount?.value
                // String concatenation turns a null count into the text "null". That text stays
                // hidden because safeUnbox(null) is 0, which fails the greater-than-zero test
                // below.
                downloadCountText = "" + downloadCountValue
                // For example, a count of 3 gives text "3" with the badge visible, and 0 gives "0"
                // with the badge hidden.
                hasDownloads = safeUnbox(downloadCountValue) > 0
            }
            if ((dirtyFlags and 0x28008L) != 0L) {
                showPlayRecordData = appViewModel?.notificationState
                updateLiveDataRegistration(3, showPlayRecordData)
                showPlayRecordValue = showPlayRecordData?.value
                showPlayRecord = safeUnbox(showPlayRecordValue)
            }
            if ((dirtyFlags and 0x28020L) != 0L) {
                val showAdImageData = appViewModel?.redDotState
                updateLiveDataRegistration(5, showAdImageData)
                showAdImage = safeUnbox(showAdImageData?.value)
            }
            if ((dirtyFlags and 0x28040L) != 0L) {
                val bannerTextData = appViewModel?.nicknameLiveData
                updateLiveDataRegistration(6, bannerTextData)
                bannerTextValue = bannerTextData?.value
                // Only a non-null, non-empty nickname counts; for example, "" hides
                // preventLossLayout.
                hasBannerText = bannerTextValue != null && bannerTextValue.length > 0
            }
            if ((dirtyFlags and 0x28080L) != 0L) {
                val localizedStrings = appViewModel?.userInfoState
                updateLiveDataRegistration(7, localizedStrings)
                strings = localizedStrings?.value
            }
            // The account is read from the bound appViewModel in slot 8. The block above reads
            // sharedInstance in slot 4, so the two can differ while appViewModel is unset or
            // points elsewhere.
            val accountFlags = dirtyFlags and 0x28108L
            if (accountFlags != 0L) {
                val userAccount = appViewModel?.userBeanState
                updateLiveDataRegistration(8, userAccount)
                val account = userAccount?.value
                vip = account?.isVip ?: false
                if (accountFlags != 0L) {
                    // Derived bits record the VIP outcome: 0x80000 for VIP, 0x40000 otherwise. The
                    // not-VIP outcome is recorded in the same way with 0x200000 or 0x100000.
                    dirtyFlags = dirtyFlags or (if (vip) 0x80000L else 0x40000L)
                }
                notVipAccount = !vip
                if ((dirtyFlags and 0x28108L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (notVipAccount) 0x200000L else 0x100000L)
                }
                // A null account leaves accountName and expireDate null and login false, so
                // notLogin becomes true and the login hint shows.
                if ((dirtyFlags and 0x28100L) != 0L) {
                    var login = false
                    if (account != null) {
                        accountName = account.showAccount()
                        expireDate = account.expireDate()
                        login = account.isLogin
                    }
                    notLogin = !login
                }
            }
        }
        // 0x30000 means the adapter variable changed or a full rebind is running.
        val adapterFlags = dirtyFlags and 0x30000L
        // 0x280000 is set whenever the account section ran, because it always sets either 0x80000
        // (VIP) or 0x200000 (not VIP). notificationState is then read again even if slot 3 itself
        // did not change. If appViewModel is null, the value read earlier (or null, giving false)
        // is used.
        if ((dirtyFlags and 0x280000L) != 0L) {
            if (appViewModel != null) {
                showPlayRecordData = appViewModel.notificationState
            }
            updateLiveDataRegistration(3, showPlayRecordData)
            showPlayRecord = safeUnbox(
                if (showPlayRecordData != null) showPlayRecordData.value else showPlayRecordValue
            )
        }
        // The list shows only when a non-null list was read in this pass and it has at least one
        // item. An empty or null list hides the RecyclerView.
        val hasItems = (dirtyFlags and 0x800000L) != 0L && list != null && list.size > 0
        val accountViewFlags = dirtyFlags and 0x28108L
        var showVipOffer = false
        var showVipRenew = false
        // The offer and renew layouts split on VIP status, and both also require showPlayRecord.
        // For example, a non-VIP account with notificationState true shows vipOfferLayout and
        // hides vipRenewLayout. A VIP account shows the reverse.
        if (accountViewFlags != 0L) {
            showVipOffer = if (notVipAccount) showPlayRecord else false
            showVipRenew = if (vip) showPlayRecord else false
        }
        val listViewFlags = dirtyFlags and 0x23000L
        var showList = false
        if (listViewFlags != 0L) {
            showList = if (!hasList) false else hasItems
        }
        if ((dirtyFlags and 0x20010L) != 0L) {
            BindingAdapters.setVisible(vipPromotionLayout, notVip)
        }
        if ((dirtyFlags and 0x22002L) != 0L) {
            BindingAdapters.setVisible(actionButton, loadingVisible)
        }
        if ((dirtyFlags and 0x22800L) != 0L) {
            TextViewBindingAdapter.setText(actionButton, shareTextValue)
        }
        // Listeners, insets and the refresh callback never change, so they are attached only on a
        // full rebind (0x20000). They are not reattached when individual values change.
        if ((dirtyFlags and 0x20000L) != 0L) {
            BindingAdapters.setOnClick(actionButton, 0, historyClickListener)
            BindingAdapters.setOnClick(reminderLayout, 0, settingsClickListener)
            BindingAdapters.setOnClick(myDownloadLayout, 0, downloadClickListener)
            BindingAdapters.setOnClick(downloadTaskLayout, 0, shareClickListener)
            BindingAdapters.setOnClick(recordLayout, 0, telegramClickListener)
            // preventLossLayout handles both gestures: a long press copies the URL (id 13) and a
            // plain tap opens it (id 14).
            preventLossLayout.setOnLongClickListener(LongClickAdapter(longClickListener))
            BindingAdapters.setOnClick(preventLossLayout, 0, loginClickListener)
            BindingAdapters.setOnClick(vipOfferLayout, 0, cacheClickListener)
            BindingAdapters.setOnClick(collectionLayout, 0, unlockClickListener)
            BindingAdapters.setOnClick(feedbackLayout, 0, checkInClickListener)
            BindingAdapters.setOnClick(telegramLayout, 0, renewClickListener)
            BindingAdapters.setOnClick(membershipLayout, 0, membershipClickListener)
            BindingAdapters.applyInsets(headerLayout, true, null, null, null, true, null)
            BindingAdapters.setOnClick(vipRenewLayout, 0, vipClickListener)
            BindingAdapters.setOnClick(settingsImage, 0, serviceClickListener)
            BindingAdapters.setOnClick(serviceLayout, 0, contactClickListener)
            BindingAdapters.setOnRefresh(swipeRefresh, refreshListener)
        }
        if ((dirtyFlags and 0x28008L) != 0L) {
            BindingAdapters.setVisible(downloadTaskLayout, showPlayRecord)
        }
        if ((dirtyFlags and 0x28040L) != 0L) {
            BindingAdapters.setVisible(preventLossLayout, hasBannerText)
            TextViewBindingAdapter.setText(bannerTextView, bannerTextValue)
        }
        // Uses the mask captured before the derived bits were added, so the visibility update
        // matches the section that computed showVipOffer and showVipRenew.
        if (accountViewFlags != 0L) {
            BindingAdapters.setVisible(vipOfferLayout, showVipOffer)
            BindingAdapters.setVisible(vipRenewLayout, showVipRenew)
        }
        // The VIP badge and expiry date share the vip flag, so a non-VIP account hides the date
        // even if one is set.
        if ((dirtyFlags and 0x28100L) != 0L) {
            BindingAdapters.setVisible(loginHintImage, notLogin)
            BindingAdapters.setVisible(vipBadgeImage, vip)
            TextViewBindingAdapter.setText(accountText, accountName)
            BindingAdapters.setVisible(expireDateText, vip)
            TextViewBindingAdapter.setText(expireDateText, expireDate)
        }
        if ((dirtyFlags and 0x22200L) != 0L) {
            BindingAdapters.setImage(statusImage, count)
        }
        // All labels come from one LocalizedStrings value. A null value clears every text at once.
        if ((dirtyFlags and 0x28080L) != 0L) {
            TextViewBindingAdapter.setText(removeAllAdsText, strings?.vip_remove_all_ads)
            TextViewBindingAdapter.setText(unlockMoviesText, strings?.vip_unlock_movies)
            TextViewBindingAdapter.setText(unlimitedDownloadsText, strings?.vip_unlimited_downloads)
            TextViewBindingAdapter.setText(checkInHintText, strings?.home_check_in_to_receive_vip)
            TextViewBindingAdapter.setText(shareText, strings?.c_share)
            TextViewBindingAdapter.setText(telegramText, strings?.home_telegram)
            TextViewBindingAdapter.setText(customerServiceText, strings?.home_customer_service)
            TextViewBindingAdapter.setText(vipUnlockCastText, strings?.vip_unlock_cast)
            TextViewBindingAdapter.setText(vipHdResourcesText, strings?.vip_hd_resources)
            TextViewBindingAdapter.setText(playRecordText, strings?.home_play_record)
            TextViewBindingAdapter.setText(myDownloadText, strings?.home_my_download)
            TextViewBindingAdapter.setText(collectionText, strings?.home_collection)
            TextViewBindingAdapter.setText(vipMembershipText, strings?.home_vip_membership)
            TextViewBindingAdapter.setText(movieUpdateReminderText, strings?.home_movie_update_reminder)
            TextViewBindingAdapter.setText(limitedTimeDiscountText, strings?.home_limited_time_discount)
            TextViewBindingAdapter.setText(getMemberContentText, strings?.home_get_member_content)
            TextViewBindingAdapter.setText(vipRenewalText, strings?.home_vip_renewal)
            TextViewBindingAdapter.setText(preventLossContactText, strings?.home_prevent_loss_contact)
        }
        if ((dirtyFlags and 0x28004L) != 0L) {
            BindingAdapters.setVisible(countText, hasDownloads)
            TextViewBindingAdapter.setText(countText, downloadCountText)
        }
        if ((dirtyFlags and 0x22001L) != 0L) {
            BindingAdapters.setVisible(bannerImage, vipVisible)
        }
        if ((dirtyFlags and 0x28020L) != 0L) {
            BindingAdapters.setVisible(adImage, showAdImage)
        }
        if ((dirtyFlags and 0x22400L) != 0L) {
            BindingAdapters.setRefreshing(swipeRefresh, refreshing)
        }
        // The adapter is set before setData below runs in the same pass, so new data reaches the
        // current adapter.
        if (adapterFlags != 0L) {
            BindingAdapters.setAdapter(recyclerView, adapter)
        }
        if (listViewFlags != 0L) {
            BindingAdapters.setData(recyclerView, list)
            BindingAdapters.setVisible(recyclerView, showList)
        }
    }

    /**
     * Maps layout ids to slot indices for mapBindings. Each index must match the cast applied to
     * that slot in the constructor or init; for example, guideline maps to 60, which init casts as
     * Guideline.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvTitle, 46)
            sViewsWithIds.put(R.id.scrollView, 47)
            sViewsWithIds.put(R.id.imageView5, 48)
            sViewsWithIds.put(R.id.imageView14, 49)
            sViewsWithIds.put(R.id.imageView10, 50)
            sViewsWithIds.put(R.id.ll1, 51)
            sViewsWithIds.put(R.id.ll2, 52)
            sViewsWithIds.put(R.id.ll3, 53)
            sViewsWithIds.put(R.id.ll4, 54)
            sViewsWithIds.put(R.id.imageView9, 55)
            sViewsWithIds.put(R.id.ll5, 56)
            sViewsWithIds.put(R.id.imageView8, 57)
            sViewsWithIds.put(R.id.imageView17, 58)
            sViewsWithIds.put(R.id.imageView11, 59)
            sViewsWithIds.put(R.id.guideline, 60)
            sViewsWithIds.put(R.id.imageView1, 61)
            sViewsWithIds.put(R.id.imageView12, 62)
            sViewsWithIds.put(R.id.imageView13, 63)
            sViewsWithIds.put(R.id.imgSettings7, 64)
            sViewsWithIds.put(R.id.imageView16, 65)
            sViewsWithIds.put(R.id.imgSettings6, 66)
            sViewsWithIds.put(R.id.image27, 67)
            sViewsWithIds.put(R.id.imageView15, 68)
        }
    }
}
