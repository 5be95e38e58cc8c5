/*
 * Binds the family-invite dialog layout to a CreateGroupDialog state and the shared AppViewModel,
 * and routes button taps back to that state. Each observed LiveData or ObservableValue and each
 * variable owns a bit in mDirtyFlags. onFieldChange and setVariable set bits, and executeBindings
 * snapshots and clears them under the lock, then updates only the views whose bits are set. The
 * edit text is two-way bound: typing writes state.keyword through InviteContentListener, and a
 * keyword change writes back into the edit text.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import adapters.TextBindingAdapter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickListener
import app.common.BindingAdapters
import app.common.ObservableValue
import app.common.ToastUtil
import app.config.AppViewModel
import app.dialog.confirmClickContinuation
import app.dialog.CreateGroupDialog
import app.dialog.RequestConfigurer
import app.ui.ext.isValidEmail
import app.request.ViewModelLauncher

/**
 * Slots 1 to 6 of the mapBindings array go to the base class views, and slot 0 is the root
 * ConstraintLayout.
 */
class DialogFamilyInviteBinding private constructor(component: DataBindingComponent?, root: View, os: Array<Any?>) :
    DialogButtonsBinding(
        component,
        root,
        os[5] as Button?,
        os[6] as Button?,
        os[3] as EditText?,
        os[2] as TextView?,
        os[4] as TextView?,
        os[1] as TextView?
    ), ClickListener.ClickHandler {
    val inviteContentListener = InviteContentListener()
    /**
     * Starts with every bit set. The invalidateAll call in init narrows it to 64, a bit that every
     * branch of executeBindings includes, so the first pass reads everything.
     */
    var mDirtyFlags: Long = -1L
    val mCallback1: ClickListener
    val mCallback2: ClickListener

    /**
     * Clears the layout tags used to locate the views, then stores this binding on the root under
     * the dataBinding id.
     */
    init {
        negativeButton.setTag(null)
        positiveButton.setTag(null)
        inputEdit.setTag(null)
        val constraintLayout: ConstraintLayout = os[0] as ConstraintLayout
        constraintLayout.setTag(null)
        titleText.setTag(null)
        messageText.setTag(null)
        footerText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Source id 1 comes from the negative button and id 2 from the positive one. Both taps are
        // routed back into onClick.
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        // Must run after the callbacks exist, because the first executeBindings pass attaches them
        // under bit 64.
        invalidateAll()
    }

    /**
     * mapBindings fills 7 slots, with no include layouts and no extra id map.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 7, null, null)
    )

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 64L }
        requestRebind()
    }

    /**
     * Maps each observed slot to its dirty bit: slot 0 (state.keyword) to 1, slot 1
     * (state.loading) to 2, slot 2 (viewModel.userInfoState) to 4 and slot 3 (state.mappedResult)
     * to 8. Only fieldId 0 marks anything, and an unknown slot returns false so no rebind is
     * scheduled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        changed = true
                    }
                }
                return changed
            }
            if (localFieldId == 2) {
                `object` as ObservableValue<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                        changed = true
                    }
                }
                return changed
            }
            if (localFieldId != 3) {
                return false
            }
            `object` as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                    changed = true
                }
            }
            return changed
        }
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Id 16 stores the dialog state under bit 16 and id 15 the view model under bit 32; any other
     * id returns false so the caller knows it was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = true
        if (16 == variableId) {
            mState = variable as CreateGroupDialog?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            mViewModel = variable as AppViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Copying and zeroing the flags inside the lock means changes arriving during this pass set
     * fresh bits and cause another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val state = mState
        val viewModel = mViewModel
        var stateMappedResultAlpha = 0.0f
        var familyDialogInviteContent: String? = null
        var keywordValue: String? = null
        var stateLoadingValue = false
        var cCancel: String? = null
        var stateMappedResultValue = false
        var familyDialogInviteHint: String? = null
        var familyDialogInviteTitle: String? = null
        var familyDialogInviteNoTimes: String? = null
        var cConfirm: String? = null
        // 0x5b is bits 1, 2, 8, 16 and 64, which are all the bits that need the state read.
        // Example: a loading change sets only bit 2, so only the loading branch runs.
        if (dirtyFlags and 0x5bL != 0L) {
            if (dirtyFlags and 0x51L != 0L) {
                val keyword = if (state != null) state.keyword else null
                // Re-registering slot 0 moves observation to the new keyword LiveData when the
                // state object is replaced.
                updateLiveDataRegistration(0, keyword)
                if (keyword != null) {
                    keywordValue = keyword.value
                }
            }
            if (dirtyFlags and 0x52L != 0L) {
                val loading = if (state != null) state.loading else null
                updateLiveDataRegistration(1, loading)
                // safeUnbox turns a missing state or value into false for the adapters below.
                stateLoadingValue = ViewDataBinding.safeUnbox(if (loading != null) loading.value else null)
            }
            val mappedResultFlags = dirtyFlags and 0x58L
            if (mappedResultFlags != 0L) {
                val result = if (state != null) state.mappedResult else null
                updateLiveDataRegistration(3, result)
                stateMappedResultValue = ViewDataBinding.safeUnbox(if (result != null) result.value else null)
                if (mappedResultFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (stateMappedResultValue) 256L else 128L)
                }
                // Confirm is fully opaque only when mappedResult is true; otherwise it gets 0.5
                // alpha alongside the disabled state set below.
                stateMappedResultAlpha = if (stateMappedResultValue) 1.0f else 0.5f
            }
        }
        // 0x64 is bits 4, 32 and 64: the userInfoState value changed, the view model was replaced,
        // or a full invalidate happened.
        val stringsFlags = dirtyFlags and 0x64L
        if (stringsFlags != 0L) {
            val userInfoState = if (viewModel != null) viewModel.userInfoState else null
            updateLiveDataRegistration(2, userInfoState)
            val viewModelUserInfoState = if (userInfoState != null) userInfoState.value else null
            // With no view model or no userInfoState value, all six strings stay null and are
            // still applied below.
            if (viewModelUserInfoState != null) {
                familyDialogInviteContent = viewModelUserInfoState.family_dialog_invite_content
                familyDialogInviteTitle = viewModelUserInfoState.family_dialog_invite_title
                cCancel = viewModelUserInfoState.c_cancel
                cConfirm = viewModelUserInfoState.c_confirm
                familyDialogInviteNoTimes = viewModelUserInfoState.family_dialog_invite_no_times
                familyDialogInviteHint = viewModelUserInfoState.family_dialog_invite_hint
            }
        }
        if (stringsFlags != 0L) {
            TextBindingAdapter.setTextString(negativeButton, cCancel)
            TextBindingAdapter.setTextString(positiveButton, cConfirm)
            inputEdit.setHint(familyDialogInviteHint)
            TextBindingAdapter.setTextString(titleText, familyDialogInviteContent)
            TextBindingAdapter.setTextString(messageText, familyDialogInviteNoTimes)
            TextBindingAdapter.setTextString(footerText, familyDialogInviteTitle)
        }
        if (dirtyFlags and 0x40L != 0L) {
            BindingAdapters.setClickListener(negativeButton, 0, mCallback1)
            BindingAdapters.setClickListener(positiveButton, 0, mCallback2)
            // Each text change calls inviteContentListener, which pushes the text into
            // state.keyword.
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, inviteContentListener)
        }
        if (dirtyFlags and 0x58L != 0L) {
            BindingAdapters.setEnabled(positiveButton, stateMappedResultValue)
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                positiveButton.setAlpha(stateMappedResultAlpha)
            }
        }
        if (dirtyFlags and 0x52L != 0L) {
            BindingAdapters.setFocusable(inputEdit, stateLoadingValue)
            BindingAdapters.setVisible(messageText, stateLoadingValue)
        }
        if (dirtyFlags and 0x51L != 0L) {
            // This closes the two-way loop: a keyword the user just typed is written back into the
            // same edit text.
            TextBindingAdapter.setTextString(inputEdit, keywordValue)
        }
    }

    /**
     * Cancel (1) dismisses the dialog, and confirm (2) checks the keyword as an email and starts
     * the invite; without a state neither tap does anything.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val state = mState
                if (state != null) {
                    var email: String? = state.keyword.value
                    if (email != null) {
                        // An address failing isValidEmail is dropped, so the confirm tap then does
                        // nothing.
                        if (!email.isValidEmail()) {
                            email = null
                        }
                        if (email != null) {
                            val viewModel = AppViewModel.sharedInstance
                            // Requires the shared userBeanState and userInfoState to hold values.
                            // Entering the user's own email shows a toast instead of sending an
                            // invite.
                            if (email == viewModel.userBeanState.value!!.email) {
                                ToastUtil.show(0, viewModel.userInfoState.value!!.family_toast_can_not_invite_self)
                            } else {
                                // The state is the launch scope, and the continuation factory
                                // captures the checked email; result handling happens inside
                                // ViewModelLauncher and RequestConfigurer.
                                ViewModelLauncher.launch(
                                    state,
                                    { confirmClickContinuation(email) },
                                    null,
                                    RequestConfigurer(state)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            val state = mState
            if (state != null) {
                state.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Reads the edit text into state.keyword, which fires slot 0 in onFieldChange and schedules a
     * rebind of the edit text.
     */
    inner class InviteContentListener : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(inputEdit)
            val state = mState
            state?.keyword?.value = textString
        }
    }
}
