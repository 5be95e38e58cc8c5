/*
 * Binds a family-management screen's views to a FamilyViewModel, an AppViewModel and a
 * ManageFamilyActivity, and turns taps and pull-to-refresh gestures into actions on them.
 * setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads only the LiveData values whose bits are set and pushes
 * them into the views. ClickListener and RefreshListener objects carry numeric ids that route back
 * into onClick and _internalCallbackOnRefresh. Those handlers open dialogs, copy an invitation
 * message, finish the activity or reload family data. mDirtyFlags is the shared state, and every
 * access to it is guarded by synchronized(this).
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.dialog.CreateGroupDialog
import app.dialog.InviteDialog
import app.dialog.JoinGroupDialog
import app.request.ViewModelLauncher
import callback.ClickListener
import callback.RefreshListener
import app.ui.ext.ResourceUtil
import app.screen.CreateGroupAction
import app.screen.InviteAction
import app.screen.JoinGroupAction
import app.common.StringUtils
import app.common.BindingAdapters
import app.common.ToastUtil
import app.viewmodel.FamilyCallback
import app.viewmodel.FamilyRequest
import app.viewmodel.FamilyViewModel
import com.b.R
import to.load.tigtog.bean.MME
import to.load.tigtog.bean.MMO
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.ManageFamilyActivity

/**
 * The private constructor receives the array filled by mapBindings and hands the views at fixed
 * indices to FamilyBinding; the secondary constructor is the entry point that builds that array.
 */
class FamilyFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FamilyBinding(
    bindingComponent,
    view,
    bindings[20] as ConstraintLayout?,
    bindings[2] as ConstraintLayout?,
    bindings[22] as ImageView?,
    bindings[18] as RecyclerView?,
    bindings[7] as ScrollView?,
    bindings[9] as TextView?,
    bindings[10] as TextView?,
    bindings[11] as TextView?,
    bindings[12] as TextView?,
    bindings[13] as TextView?,
    bindings[8] as TextView?,
    bindings[14] as TextView?,
    bindings[16] as TextView?,
    bindings[19] as TextView?,
    bindings[23] as TextView?,
    bindings[24] as TextView?,
    bindings[30] as TextView?,
    bindings[31] as TextView?,
    bindings[35] as View?,
    bindings[32] as View?,
    bindings[33] as View?,
    bindings[21] as View?
), ClickListener.ClickHandler, RefreshListener.RefreshCallback {
    companion object {
        /**
         * Maps views that have an id but no binding expression to their slots in the bindings
         * array, so mapBindings can place them at indices 32 to 36.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view6, 32)
            sViewsWithIds.put(R.id.view7, 33)
            sViewsWithIds.put(R.id.clTitle1, 34)
            sViewsWithIds.put(R.id.view, 35)
            sViewsWithIds.put(R.id.imageView20, 36)
        }
    }

    /**
     * Holds one bit per source of change. Bits 0x1 to 0x100 are LiveData slots 0 to 8. 0x200 is
     * the view model, 0x400 the activity and 0x800 the AppViewModel. 0x1000 marks a full
     * invalidation. The -1 start value is replaced with 0x1000 by invalidateAll in init.
     */
    var mDirtyFlags = -1L
    /**
     * Views bound by expressions that have no id of their own; each name carries its index in the
     * bindings array.
     */
    val mboundView0: FrameLayout
    val mboundView1: ConstraintLayout
    val mboundView15: ImageView
    val mboundView17: TextView
    val mboundView25: ConstraintLayout
    val mboundView26: ImageView
    val mboundView27: TextView
    val mboundView28: ImageView
    val mboundView29: SwipeRefreshLayout
    val mboundView3: ImageView
    val mboundView4: TextView
    val mboundView5: ImageView
    val mboundView6: SwipeRefreshLayout

    /**
     * Listener instances are created once in init and attached to views only when 0x1000 is dirty,
     * so the same objects stay attached across rebinds.
     */
    val mCallback7: ClickListener
    val mCallback8: RefreshListener
    val mCallback5: ClickListener
    val mCallback1: ClickListener
    val mCallback6: ClickListener
    val mCallback3: RefreshListener
    val mCallback2: ClickListener
    val mCallback4: ClickListener

    /**
     * The 37 is the size of the bindings array, which covers indices 0 to 36.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 37, null, sViewsWithIds)
    )

    init {
        // Clears the tags that mapBindings used to find each bound view, now that the views are
        // held in fields.
        clAddMember.setTag(null)
        clTitle.setTag(null)
        ivAddFamily.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ConstraintLayout
        this.mboundView1.setTag(null)
        this.mboundView15 = bindings[15] as ImageView
        this.mboundView15.setTag(null)
        this.mboundView17 = bindings[17] as TextView
        this.mboundView17.setTag(null)
        this.mboundView25 = bindings[25] as ConstraintLayout
        this.mboundView25.setTag(null)
        this.mboundView26 = bindings[26] as ImageView
        this.mboundView26.setTag(null)
        this.mboundView27 = bindings[27] as TextView
        this.mboundView27.setTag(null)
        this.mboundView28 = bindings[28] as ImageView
        this.mboundView28.setTag(null)
        this.mboundView29 = bindings[29] as SwipeRefreshLayout
        this.mboundView29.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as SwipeRefreshLayout
        this.mboundView6.setTag(null)
        rvMembers.setTag(null)
        svContent.setTag(null)
        tvAddMemberTitle.setTag(null)
        tvStep2.setTag(null)
        tvStep3.setTag(null)
        tvStep4.setTag(null)
        tvInvitationCodeLabel.setTag(null)
        tvStep1.setTag(null)
        tvCode.setTag(null)
        tvFamilyMember.setTag(null)
        tvSpotsLeft.setTag(null)
        tvAddFamily.setTag(null)
        tvNoSpots.setTag(null)
        tvFamilyGroup.setTag(null)
        tvEmail.setTag(null)
        vMask.setTag(null)
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The numeric ids must match the cases in onClick and
        // _internalCallbackOnRefresh; the two refresh listeners (3 and 8) share one handler.
        this.mCallback7 = ClickListener(this, 7)
        this.mCallback8 = RefreshListener(this, 8)
        this.mCallback5 = ClickListener(this, 5)
        this.mCallback1 = ClickListener(this, 1)
        this.mCallback6 = ClickListener(this, 6)
        this.mCallback3 = RefreshListener(this, 3)
        this.mCallback2 = ClickListener(this, 2)
        this.mCallback4 = ClickListener(this, 4)
        // Marks everything dirty, so the first pass attaches listeners, sets constraints and fills
        // every text.
        invalidateAll()
    }

    /**
     * Stores a known variable, sets its own dirty bit and schedules a rebind. Returning false
     * tells the caller the id is not one this layout declares.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            42 -> {
                mViewModel = value as FamilyViewModel?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x200L
                }
                notifyPropertyChanged(42)
                super.requestRebind()
            }
            16 -> {
                // The activity bit 0x400 is not part of any mask in executeBindings. Setting the
                // activity updates no view; the click handlers read mActivity at the moment of the
                // tap.
                mActivity = value as ManageFamilyActivity?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x400L
                }
                notifyPropertyChanged(16)
                super.requestRebind()
            }
            15 -> {
                mAppViewModel = value as AppViewModel?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x800L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Sets loading to true before the request starts, so the 0x80 bit turns on the spinner of both
     * SwipeRefreshLayouts. It then launches FamilyRequest with a FamilyCallback on the view model
     * and reloads the family params. Nothing happens while no view model is bound.
     */
    private fun onModelRefreshFamily() {
        val viewModel: FamilyViewModel? = mViewModel
        if (viewModel != null) {
            viewModel.loading.value = true
            ViewModelLauncher.launch(
                viewModel,
                FamilyRequest(),
                FamilyCallback(viewModel)
            )
            viewModel.loadFamilyParams()
        }
    }

    /**
     * Both refresh layouts, mboundView29 (id 8) and mboundView6 (id 3), run the same reload.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        when (sourceId) {
            8 -> {
                onModelRefreshFamily()
            }
            3 -> {
                onModelRefreshFamily()
            }
        }
    }

    /**
     * Ids map to views as attached in executeBindings: 2 is mboundView5, 6 is mboundView26, 1 is
     * mboundView3, 5 is clAddMember, 7 is mboundView28 and 4 is mboundView15. Unknown ids are
     * ignored.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            2 -> {
                onCreateGroup()
            }
            6 -> {
                onFinishClick()
            }
            1 -> {
                onFinishClick()
            }
            5 -> {
                onAddMemberClick()
            }
            7 -> {
                onJoinClick()
            }
            4 -> {
                onCopyClick()
            }
        }
    }

    /**
     * Needs ownerInfo for the remaining join count and end date. If that value has not loaded yet,
     * it starts a load and returns without a dialog, so the user must tap again once data arrives.
     * The shown dialog is kept on activity.inviteDialog.
     */
    private fun onCreateGroup() {
        val activity = mActivity
        if (activity != null) {
            val ownerInfo: MMO? = activity.familyViewModel().ownerInfo.value
            if (ownerInfo == null) {
                activity.familyViewModel().loadFamilyParams()
                return
            }
            val dialog = InviteDialog(ownerInfo.remainJoinCount, ownerInfo.endDate, InviteAction(activity))
            dialog.show(activity)
            activity.inviteDialog = dialog
        }
    }

    private fun onFinishClick() {
        val activity = mActivity
        if (activity != null) {
            activity.finish()
        }
    }

    /**
     * Follows the same pattern as onCreateGroup. It uses JoinGroupDialog and stores the dialog on
     * activity.joinDialog.
     */
    private fun onJoinClick() {
        val activity = mActivity
        if (activity != null) {
            val ownerInfo: MMO? = activity.familyViewModel().ownerInfo.value
            if (ownerInfo == null) {
                activity.familyViewModel().loadFamilyParams()
                return
            }
            val dialog = JoinGroupDialog(ownerInfo.remainJoinCount, ownerInfo.endDate, JoinGroupAction(activity))
            dialog.show(activity)
            activity.joinDialog = dialog
        }
    }

    /**
     * Continues only when the spots count is above zero. A CreateGroupDialog is shown when the
     * shared AppViewModel's isFamily is anything other than 2.
     */
    private fun onAddMemberClick() {
        val activity = mActivity
        if (activity != null && (activity.familyViewModel().spotsCount.value as Int) > 0) {
            val appViewModel = AppViewModel.sharedInstance
            if (appViewModel.userBeanState.value.isFamily != 2) {
                if (appViewModel.userBeanState.value.isFamily == 2) {
                    ToastUtil.show(0, appViewModel.userInfoState.value.family_toast_add_expired)
                } else {
                    CreateGroupDialog(CreateGroupAction(activity)).show(activity)
                }
            }
        }
    }

    /**
     * Example: a selected member with code "AB12" gets a message built by
     * DateTextFormatter.format2 from the invite text, the app name and the code. That message goes
     * to the clipboard with the label "message", followed by the success toast. No selected
     * member, or a blank code, leaves msg null and shows the failure toast.
     */
    private fun onCopyClick() {
        val activity = mActivity
        if (activity != null) {
            val selectedMember: MME? = activity.familyViewModel().selectedMember.value
            var code = if (selectedMember != null) {
                selectedMember.code
            } else {
                null
            }
            // only a non-blank invitation code is shared
            if (code == null || StringUtils.isBlank(code)) {
                code = null
            }
            var msg: String? = null
            if (code != null) {
                msg = DateTextFormatter.format2(
                    AppViewModel.sharedInstance.userInfoState.value.family_invite_text,
                    ResourceUtil.getString(com.fenvatra.R.string.app_name),
                    code
                )
            }
            if (msg == null || StringUtils.isBlank(msg)) {
                ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.value.c_fail)
            } else {
                // "clipboard" is the system clipboard service name.
                val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("message", msg))
                ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.value.c_success)
            }
        }
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched. A LiveData change
     * during the pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel: FamilyViewModel? = mViewModel
        val appViewModel: AppViewModel? = mAppViewModel
        var hasSpots = false
        var membersMissing = false
        var addFamilyAlpha = 0.0f
        var hasGroup = false
        var email: String? = null
        var isOwner = false
        var notOwner = false
        var code: String? = null
        var maskAlpha = 0.0f
        var noSpots = false
        var addMemberTitle: String? = null
        var familyMembersData: LiveData<out List<*>?>? = null
        var familyMembers: List<*>? = null
        var loading = false
        var spotsLeftText: String? = null
        // Each mask pairs a LiveData bit with 0x200 and 0x1000. Replacing the view model or
        // invalidating re-reads every value. updateLiveDataRegistration moves the observer in that
        // slot to the current view model's LiveData.
        if ((dirtyFlags and 0x13f7L) != 0L) {
            if ((dirtyFlags and 0x1201L) != 0L) {
                val spotsLeftTextData = viewModel?.spotsLeftText
                updateLiveDataRegistration(0, spotsLeftTextData)
                spotsLeftText = spotsLeftTextData?.value
            }
            if ((dirtyFlags and 0x1206L) != 0L) {
                val spotsCountData = viewModel?.spotsCount
                updateLiveDataRegistration(1, spotsCountData)
                // safeUnbox turns a null count into 0. A missing value therefore counts as no
                // spots.
                val spotsCount = ViewDataBinding.safeUnbox(spotsCountData?.value)
                hasSpots = spotsCount > 0
                // remember which branch depends on the member list
                dirtyFlags = if (hasSpots) {
                    dirtyFlags or 0x4000L
                } else {
                    dirtyFlags or 0x2000L
                }
                noSpots = (dirtyFlags and 0x1202L) != 0L && spotsCount == 0
            }
            if ((dirtyFlags and 0x1204L) != 0L) {
                familyMembersData = viewModel?.familyMembers
                updateLiveDataRegistration(2, familyMembersData)
                familyMembers = familyMembersData?.value
                membersMissing = familyMembers == null
                // 0x20000 asks the later block to measure the list size. 0x40000 records that the
                // list is null, which already decides the empty-state text.
                dirtyFlags = if (membersMissing) {
                    dirtyFlags or 0x40000L
                } else {
                    dirtyFlags or 0x20000L
                }
            }
            if ((dirtyFlags and 0x1210L) != 0L) {
                val fadedAlphaData = viewModel?.fadedAlpha
                updateLiveDataRegistration(4, fadedAlphaData)
                // A null alpha becomes 0, which fully hides ivAddFamily and tvAddFamily.
                addFamilyAlpha = fadedAlphaData?.value ?: 0.0f
            }
            // addMemberTitle is a plain property, not LiveData, so it refreshes only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags and 0x1200L) != 0L && viewModel != null) {
                addMemberTitle = viewModel.addMemberTitle
            }
            if ((dirtyFlags and 0x1220L) != 0L) {
                val selectedMemberData = viewModel?.selectedMember
                updateLiveDataRegistration(5, selectedMemberData)
                val selectedMember: MME? = selectedMemberData?.value
                // hasGroup is true whenever a member is selected. code and email stay null
                // otherwise, which clears tvCode and tvEmail.
                hasGroup = selectedMember != null
                if (selectedMember != null) {
                    code = selectedMember.code
                    email = selectedMember.email
                }
            }
            if ((dirtyFlags and 0x1240L) != 0L) {
                val isOwnerData = viewModel?.isOwner
                updateLiveDataRegistration(6, isOwnerData)
                isOwner = ViewDataBinding.safeUnbox(isOwnerData?.value)
                notOwner = ViewDataBinding.safeUnbox(!isOwner)
            }
            if ((dirtyFlags and 0x1280L) != 0L) {
                val loadingData = viewModel?.loading
                updateLiveDataRegistration(7, loadingData)
                loading = ViewDataBinding.safeUnbox(loadingData?.value)
            }
            if ((dirtyFlags and 0x1300L) != 0L) {
                val halfAlphaData = viewModel?.halfAlpha
                updateLiveDataRegistration(8, halfAlphaData)
                maskAlpha = halfAlphaData?.value ?: 0.0f
            }
        }
        var familyAddAFamily: String? = null
        var familyYourInvitationCode: String? = null
        var familyFamilyMember: String? = null
        var familyManageMemberTitle: String? = null
        var familyNoFamilyMembers: String? = null
        var familyAddMemberStep: String? = null
        var familyFamilyGroup: String? = null
        var familyManageFamilyGroupTitle: String? = null
        var familyAddMemberStep2: String? = null
        var familyAddMemberStep4: String? = null
        var familyAddMemberStep3: String? = null
        // Localized texts come from the AppViewModel's userInfoState in slot 3. When its value is
        // null, every text below is set to null.
        if ((dirtyFlags and 0x1808L) != 0L) {
            val stringsData = appViewModel?.userInfoState
            updateLiveDataRegistration(3, stringsData)
            val strings: LocalizedStrings? = stringsData?.value
            if (strings != null) {
                familyYourInvitationCode = strings.family_your_invitation_code
                familyFamilyMember = strings.family_family_member
                familyAddMemberStep3 = strings.family_add_member_step_3
                familyAddMemberStep4 = strings.family_add_member_step_4
                familyManageMemberTitle = strings.family_manage_member_title
                familyNoFamilyMembers = strings.family_no_family_members
                familyAddMemberStep = strings.family_add_member_step
                familyManageFamilyGroupTitle = strings.family_manage_family_group_title
                familyFamilyGroup = strings.family_family_group
                familyAddMemberStep2 = strings.family_add_member_step_2
                familyAddAFamily = strings.family_add_a_family
            }
        }
        var membersEmpty = false
        var showMembers = false
        var size = 0
        // Runs when either derived bit was set above, re-reading the list through slot 2. Example:
        // a list of two members yields size 2 and membersEmpty false.
        if ((dirtyFlags and 0x24000L) != 0L) {
            if (viewModel != null) {
                familyMembersData = viewModel.familyMembers
            }
            updateLiveDataRegistration(2, familyMembersData)
            if (familyMembersData != null) {
                familyMembers = familyMembersData.value
            }
            if ((dirtyFlags and 0x20000L) != 0L) {
                size = familyMembers?.size ?: 0
                membersEmpty = size == 0
            }
            showMembers = (dirtyFlags and 0x4000L) != 0L && familyMembers != null
        }
        // Example: spots 3 and a non-null list give showMembers true and bit 0x10000. Spots 0
        // forces showMembers false and sets 0x8000.
        if ((dirtyFlags and 0x1206L) != 0L) {
            if (!hasSpots) {
                showMembers = false
            }
            dirtyFlags = if (showMembers) {
                dirtyFlags or 0x10000L
            } else {
                dirtyFlags or 0x8000L
            }
        } else {
            showMembers = false
        }
        val membersChanged = (dirtyFlags and 0x1204L) != 0L
        var showNoMembers = false
        if (membersChanged) {
            // The empty-state text shows for a null list and for an empty one. Example: null gives
            // true through membersMissing; an empty list gives true through size 0.
            showNoMembers = if (membersMissing) true else membersEmpty
        }
        var hasMembers = false
        if ((dirtyFlags and 0x10000L) != 0L) {
            if (viewModel != null) {
                familyMembersData = viewModel.familyMembers
            }
            updateLiveDataRegistration(2, familyMembersData)
            if (familyMembersData != null) {
                familyMembers = familyMembersData.value
            }
            // Falls back to the size computed earlier when the list read here is null.
            hasMembers = (familyMembers?.size ?: size) > 0
        }
        val spotsChanged = (dirtyFlags and 0x1206L) != 0L
        // tvSpotsLeft is visible only when there are spots and at least one member. Example: spots
        // 3 with two members shows it; spots 3 with no members hides it.
        val showSpotsLeft = if (spotsChanged) showMembers && hasMembers else false
        if ((dirtyFlags and 0x1220L) != 0L) {
            // The same hasGroup flag shows clAddMember, mboundView28, mboundView5 and svContent
            // together.
            BindingAdapters.setVisible(clAddMember, hasGroup)
            BindingAdapters.setVisible(this.mboundView28, hasGroup)
            BindingAdapters.setVisible(this.mboundView5, hasGroup)
            BindingAdapters.setVisible(svContent, hasGroup)
            TextViewBindingAdapter.setText(tvCode, code)
            TextViewBindingAdapter.setText(tvEmail, email)
        }
        // Listeners and constraints do not depend on data, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags and 0x1000L) != 0L) {
            BindingAdapters.setOnClick(clAddMember, 0, mCallback5)
            BindingAdapters.setConstraints(clTitle, true, null, null, null, true, null)
            BindingAdapters.setConstraints(this.mboundView1, null, true, null, null, null, null)
            BindingAdapters.setOnClick(this.mboundView15, 0, mCallback4)
            BindingAdapters.setConstraints(this.mboundView25, true, true, null, null, null, null)
            BindingAdapters.setOnClick(this.mboundView26, 0, mCallback6)
            BindingAdapters.setOnClick(this.mboundView28, 0, mCallback7)
            BindingAdapters.setOnRefresh(this.mboundView29, mCallback8)
            BindingAdapters.setOnClick(this.mboundView3, 0, mCallback1)
            BindingAdapters.setOnClick(this.mboundView5, 0, mCallback2)
            BindingAdapters.setOnRefresh(this.mboundView6, mCallback3)
        }
        // setAlpha is called only when the build SDK is 11 or higher.
        if ((dirtyFlags and 0x1210L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            ivAddFamily.setAlpha(addFamilyAlpha)
            tvAddFamily.setAlpha(addFamilyAlpha)
        }
        if ((dirtyFlags and 0x1240L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, isOwner)
            BindingAdapters.setVisible(this.mboundView25, notOwner)
        }
        // The list is handed to the RecyclerView even when it is null.
        if (membersChanged) {
            BindingAdapters.setVisible(this.mboundView17, showNoMembers)
            BindingAdapters.setItems(rvMembers, familyMembers)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, familyNoFamilyMembers)
            TextViewBindingAdapter.setText(this.mboundView27, familyManageMemberTitle)
            TextViewBindingAdapter.setText(this.mboundView4, familyManageFamilyGroupTitle)
            TextViewBindingAdapter.setText(tvStep2, familyAddMemberStep2)
            TextViewBindingAdapter.setText(tvStep3, familyAddMemberStep3)
            TextViewBindingAdapter.setText(tvStep4, familyAddMemberStep4)
            TextViewBindingAdapter.setText(tvInvitationCodeLabel, familyYourInvitationCode)
            TextViewBindingAdapter.setText(tvStep1, familyAddMemberStep)
            TextViewBindingAdapter.setText(tvFamilyMember, familyFamilyMember)
            TextViewBindingAdapter.setText(tvAddFamily, familyAddAFamily)
            TextViewBindingAdapter.setText(tvFamilyGroup, familyFamilyGroup)
        }
        // One loading value drives both SwipeRefreshLayouts, so they always show the same refresh
        // state.
        if ((dirtyFlags and 0x1280L) != 0L) {
            BindingAdapters.setRefreshing(this.mboundView29, loading)
            BindingAdapters.setRefreshing(this.mboundView6, loading)
        }
        if ((dirtyFlags and 0x1200L) != 0L) {
            BindingAdapters.setHint(tvAddMemberTitle, addMemberTitle)
        }
        if (spotsChanged) {
            BindingAdapters.setVisible(tvSpotsLeft, showSpotsLeft)
        }
        // tvSpotsLeft and tvNoSpots share the same text. Which one shows is decided by the
        // visibility blocks.
        if ((dirtyFlags and 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(tvSpotsLeft, spotsLeftText)
            TextViewBindingAdapter.setText(tvNoSpots, spotsLeftText)
        }
        // noSpots was only computed inside the 0x1206 block. Here it is true when the count is
        // exactly 0, which shows tvNoSpots.
        if ((dirtyFlags and 0x1202L) != 0L) {
            BindingAdapters.setVisible(tvNoSpots, noSpots)
        }
        if ((dirtyFlags and 0x1300L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            vMask.setAlpha(maskAlpha)
        }
    }

    /**
     * Any set bit, including a lone 0x400 from the activity, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites rather than ORs, so earlier bits are dropped. 0x1000 is part of every stored-flag
     * mask in executeBindings, so all views are refreshed anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4096L
        }
        super.requestRebind()
    }

    /**
     * Local field ids are the slots passed to updateLiveDataRegistration. 0 is spotsLeftText, 1
     * spotsCount, 2 familyMembers, 3 userInfoState, 4 fadedAlpha, 5 selectedMember, 6 isOwner, 7
     * loading and 8 halfAlpha. Only fieldId 0 is accepted. A true return tells the base class to
     * schedule a rebind.
     */
    public override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (mLocalFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
            }
            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
            }
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
            }
            3 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x8L
                }
            }
            4 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x10L
                }
            }
            5 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x20L
                }
            }
            6 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x40L
                }
            }
            7 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x80L
                }
            }
            8 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x100L
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

}
