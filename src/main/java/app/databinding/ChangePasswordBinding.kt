/*
 * Binds a change-password screen to three holders. An AccountViewModel's emailHint, phoneHint and
 * codeHint LiveData feed and receive the text of three EditTexts, and its phoneEnabled decides the
 * confirm button's visibility; an AppViewModel's userInfoState supplies the labels and hints; an
 * UpdatePasswordActivity handles the two clicks. Setters and LiveData callbacks only OR bits into
 * dirtyFlags and request a rebind, and executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks match them. Edits flow back to the LiveData through
 * three inverse listeners, which dirty the same bits again.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import callback.ClickListener
import com.b.R
import app.config.AppViewModel
import app.screen.LaunchRequestFinishOnSuccess
import screen.PasswordSubmitBlock
import app.request.ViewModelLauncher
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.UpdatePasswordActivity
import app.common.BindingAdapters
import app.common.ObservableValue
import app.common.ToastUtil
import app.common.TouchListeners
import app.viewmodel.AccountViewModel

/**
 * The private constructor takes the array filled by mapBindings; slots 11 to 14 hold the layouts
 * listed in VIEW_IDS and the other slots the remaining views, so a layout whose view count or
 * order differs makes these casts fail.
 */
class ChangePasswordBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    ChangePasswordBindingBase(
        bindingComponent, view, os[14] as ConstraintLayout,
        os[13] as ConstraintLayout, os[12] as ConstraintLayout, os[11] as ConstraintLayout,
        os[10] as TextView, os[3] as TextView, os[2] as TextView
    ), ClickListener.ClickHandler {
    // 0x1-0x10: observed LiveData fields, 0x20-0x80: variables, 0x100: full rebind
    var dirtyFlags: Long = -1
    /**
     * Assigned in init from fixed slots of the mapped array, where each view's tag is also
     * cleared.
     */
    val rootLayout: ConstraintLayout
    val closeButton: ImageView
    val oldPasswordLabel: TextView
    val oldPasswordInput: EditText
    val newPasswordLabel: TextView
    val newPasswordInput: EditText
    val confirmPasswordLabel: TextView
    val confirmPasswordInput: EditText
    /**
     * Each listener carries an id, 1 for close and 2 for confirm, that onClick switches on; both
     * are created once in init and attached only during a full rebind.
     */
    val closeClickListener: ClickListener
    val confirmClickListener: ClickListener

    /**
     * Replaces rather than ORs the flags with 0x100, which every mask in executeBindings includes,
     * so the next pass rebinds every view and re-registers every LiveData.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including before the first executeBindings, since init leaves
     * 0x100 pending.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Each recognized id stores its value, marks one bit (0x20 viewModel, 0x40 UI handlers, 0x80
     * AppViewModel), notifies observers and requests a rebind; an unknown id changes nothing and
     * returns false. Bit 0x40 appears in no mask of executeBindings, so setting mUiHandlers alone
     * redraws nothing; the activity is read only when a click arrives.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            mViewModel = value as AccountViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            notifyPropertyChanged(42)
            requestRebind()
        } else if (16 == variableId) {
            mUiHandlers = value as UpdatePasswordActivity?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            mAppViewModel = value as AppViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
     * emailHint, 1 userInfoState, 2 phoneHint, 3 codeHint, 4 phoneEnabled), and each handler sets
     * the bit at that slot's position; an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelNewPassword(
                `object` as MutableLiveData<String?>?,
                fieldId
            )
            1 -> return onChangeAppViewModelLocalizedStrings(`object` as ObservableValue<LocalizedStrings>?, fieldId)
            2 -> return onChangeViewModelOldPassword(
                `object` as MutableLiveData<String?>?,
                fieldId
            )
            3 -> return onChangeViewModelConfirmPassword(
                `object` as MutableLiveData<String?>?,
                fieldId
            )
            4 -> return onChangeViewModelSubmitEnabled(`object` as MediatorLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1, which the masks 0x13d and 0x121 pick up
     * on the next pass. The four handlers below follow the same pattern with bits 0x2 to 0x10.
     */
    private fun onChangeViewModelNewPassword(
        ViewModelNewPassword: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeAppViewModelLocalizedStrings(
        AppViewModelLocalizedStrings: ObservableValue<LocalizedStrings>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOldPassword(
        ViewModelOldPassword: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConfirmPassword(
        ViewModelConfirmPassword: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSubmitEnabled(ViewModelSubmitEnabled: MediatorLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Example: typing into newPasswordInput writes emailHint, onFieldChange(0) sets 0x1, and this
     * pass sees flags 0x1; 0x13d and 0x121 match, so only emailHint is re-read and
     * newPasswordInput's text set, while the listener, label and other input blocks are skipped.
     */
    public override fun executeBindings() {
        var viewModelSubmitEnabledJavaLangObjectAndroidxLifecycleLiveDataLiveData: LiveData<*>? = null
        var viewModelNewPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData: LiveData<*>? = null
        var viewModelConfirmPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData: LiveData<*>? = null
        var localizedStringsAccountRetypeNew: String? = null
        var localizedStringsAccountPasswordLength: String? = null
        var localizedStringsAccountConfirmNewPassword: String? = null
        var flags: Long
        // Copying and clearing in one locked step means a change arriving while views are updated
        // sets fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        var appViewModelLocalizedStrings: ObservableValue<LocalizedStrings>? = null
        var appViewModelLocalizedStringsValue: LocalizedStrings? = null
        val viewModel = mViewModel
        var viewModelOldPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData: LiveData<*>? = null
        val appViewModel = mAppViewModel
        var localizedStringsCConfirm: String? = null
        var viewModelNewPasswordGetValue: String? = null
        var viewModelOldPasswordGetValue: String? = null
        var viewModelConfirmPasswordGetValue: String? = null
        var viewModelSubmitEnabledGetValue = false
        var localizedStringsAccountCurrent: String? = null
        var localizedStringsAccountChangePassword: String? = null
        var localizedStringsAccountNew: String? = null
        var localizedStringsAccountCreateNewPassword: String? = null
        var localizedStringsAccountOldPassword: String? = null
        // Fetched only on a full rebind and otherwise null; it is used only under the same 0x100
        // check.
        val android_databinding_viewDataBinding_0 = if (flags and 0x100L != 0L) TouchListeners.blockTouch else null
        // 0x13d is the union of the four masks below, so the viewModel's LiveData are read only
        // when the viewModel was replaced (0x20), one of its fields changed, or a full rebind is
        // pending.
        if (flags and 0x13dL != 0L) {
            // Re-registers slot 0 against the current viewModel's emailHint, so replacing the
            // viewModel moves the observer to the new LiveData; with no viewModel, null is
            // registered and the text stays null.
            if (flags and 0x121L != 0L) {
                viewModelNewPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData =
                    if (viewModel != null) viewModel.emailHint else null
                updateLiveDataRegistration(0, viewModelNewPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData)
                if (viewModelNewPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData != null) {
                    viewModelNewPasswordGetValue = viewModelNewPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData.value as String?
                }
            }
            if (flags and 0x124L != 0L) {
                viewModelOldPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData =
                    if (viewModel != null) viewModel.phoneHint else null
                updateLiveDataRegistration(2, viewModelOldPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData)
                if (viewModelOldPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData != null) {
                    viewModelOldPasswordGetValue = viewModelOldPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData.value as String?
                }
            }
            if (flags and 0x128L != 0L) {
                viewModelConfirmPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData =
                    if (viewModel != null) viewModel.codeHint else null
                updateLiveDataRegistration(3, viewModelConfirmPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData)
                if (viewModelConfirmPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData != null) {
                    viewModelConfirmPasswordGetValue = viewModelConfirmPasswordJavaLangStringAndroidxLifecycleLiveDataLiveData.value as String?
                }
            }
            // safeUnbox turns a missing viewModel, missing LiveData or null value into false, so
            // setVisible receives false until phoneEnabled holds true.
            if (flags and 0x130L != 0L) {
                viewModelSubmitEnabledJavaLangObjectAndroidxLifecycleLiveDataLiveData =
                    if (viewModel != null) viewModel.phoneEnabled else null
                updateLiveDataRegistration(4, viewModelSubmitEnabledJavaLangObjectAndroidxLifecycleLiveDataLiveData)
                viewModelSubmitEnabledGetValue = safeUnbox(
                    if (viewModelSubmitEnabledJavaLangObjectAndroidxLifecycleLiveDataLiveData != null)
                        viewModelSubmitEnabledJavaLangObjectAndroidxLifecycleLiveDataLiveData.value as Boolean?
                    else null
                )
            }
        }
        // 0x182 combines a full rebind, a new AppViewModel and a userInfoState change; when
        // userInfoState or its value is null, every text set below receives null.
        if (flags and 0x182L != 0L) {
            appViewModelLocalizedStrings =
                if (appViewModel != null) appViewModel.userInfoState else null
            updateLiveDataRegistration(1, appViewModelLocalizedStrings)
            if (appViewModelLocalizedStrings != null) {
                appViewModelLocalizedStringsValue = appViewModelLocalizedStrings.value
            }
            if (appViewModelLocalizedStringsValue != null) {
                localizedStringsAccountCreateNewPassword = appViewModelLocalizedStringsValue.account_create_new_password
                localizedStringsAccountCurrent = appViewModelLocalizedStringsValue.account_current
                localizedStringsAccountNew = appViewModelLocalizedStringsValue.account_new
                localizedStringsAccountOldPassword = appViewModelLocalizedStringsValue.account_old_password
                localizedStringsCConfirm = appViewModelLocalizedStringsValue.c_confirm
                localizedStringsAccountConfirmNewPassword = appViewModelLocalizedStringsValue.account_confirm_new_password
                localizedStringsAccountChangePassword = appViewModelLocalizedStringsValue.account_change_password
                localizedStringsAccountPasswordLength = appViewModelLocalizedStringsValue.account_password_length
                localizedStringsAccountRetypeNew = appViewModelLocalizedStringsValue.account_retype_new
            }
        }
        // The touch listener, click listeners and text watchers depend on no variable, so they are
        // attached once per full rebind and partial passes leave them in place.
        if (flags and 0x100L != 0L) {
            this.rootLayout.setOnTouchListener(android_databinding_viewDataBinding_0)
            BindingAdapters.setOnClick(this.closeButton, 0, closeClickListener)
            // Only the after-change callback is passed, so each keystroke reaches the inverse
            // listener that writes the text into the viewModel.
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, oldPasswordInputandroidTextAttrTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordInputandroidTextAttrTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInputandroidTextAttrTextAttrChanged)
            BindingAdapters.setOnClick(this.confirmButton, 0, confirmClickListener)
        }
        // Uses the same 0x182 mask as the read above, so labels and hints are set only in passes
        // where their strings were just read.
        if (flags and 0x182L != 0L) {
            TextViewBindingAdapter.setText(this.oldPasswordLabel, localizedStringsAccountCurrent)
            this.oldPasswordInput.setHint(localizedStringsAccountOldPassword)
            TextViewBindingAdapter.setText(this.newPasswordLabel, localizedStringsAccountNew)
            this.newPasswordInput.setHint(localizedStringsAccountCreateNewPassword)
            TextViewBindingAdapter.setText(this.confirmPasswordLabel, localizedStringsAccountRetypeNew)
            this.confirmPasswordInput.setHint(localizedStringsAccountConfirmNewPassword)
            TextViewBindingAdapter.setText(this.passwordLengthText, localizedStringsAccountPasswordLength)
            TextViewBindingAdapter.setText(this.confirmButton, localizedStringsCConfirm)
            TextViewBindingAdapter.setText(this.titleText, localizedStringsAccountChangePassword)
        }
        // The user's typing writes to the LiveData through the inverse listener, and that write
        // sets bit 0x4 again and calls setText here. TextViewBindingAdapter.setText is relied on not
        // to reset the caret when the text is unchanged.
        if (flags and 0x124L != 0L) {
            TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelOldPasswordGetValue)
        }
        // newPasswordInput shows emailHint and confirmPasswordInput below shows codeHint, matching
        // slots 0 and 3 read above.
        if (flags and 0x121L != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, viewModelNewPasswordGetValue)
        }
        if (flags and 0x128L != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelConfirmPasswordGetValue)
        }
        if (flags and 0x130L != 0L) {
            BindingAdapters.setVisible(this.confirmButton, viewModelSubmitEnabledGetValue)
        }
    }

    /**
     * Writes edited text back into viewModel.phoneHint. If no view model or no LiveData is
     * present, the edit stays only in the view.
     */
    val oldPasswordInputandroidTextAttrTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val oldPasswordInputAndroidTextAttrGetTextStringToString = TextViewBindingAdapter.getTextString(oldPasswordInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewmodelOldPassword = viewModel.phoneHint
                if (viewmodelOldPassword != null) {
                    viewmodelOldPassword.value = oldPasswordInputAndroidTextAttrGetTextStringToString
                }
            }
        }
    }
    /**
     * Same write-back for newPasswordInput into viewModel.emailHint; the assignment notifies slot
     * 0 and sets bit 0x1, so the next pass writes that text into the input again.
     */
    val newPasswordInputandroidTextAttrTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val newPasswordInputAndroidTextAttrGetTextStringToString = TextViewBindingAdapter.getTextString(newPasswordInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewmodelNewPassword = viewModel.emailHint
                if (viewmodelNewPassword != null) {
                    viewmodelNewPassword.value = newPasswordInputAndroidTextAttrGetTextStringToString
                }
            }
        }
    }
    /**
     * Same write-back for confirmPasswordInput into viewModel.codeHint, which notifies slot 3 and
     * sets bit 0x8.
     */
    val confirmPasswordInputandroidTextAttrTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val confirmPasswordInputAndroidTextAttrGetTextStringToString = TextViewBindingAdapter.getTextString(confirmPasswordInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewmodelConfirmPassword = viewModel.codeHint
                if (viewmodelConfirmPassword != null) {
                    viewmodelConfirmPassword.value = confirmPasswordInputAndroidTextAttrGetTextStringToString
                }
            }
        }
    }

    /**
     * Runs after the listener properties above are initialized, since Kotlin runs initializers and
     * init blocks in declaration order, so the inverse listeners exist before invalidateAll
     * schedules the pass that attaches them.
     */
    init {
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        closeButton = os[1] as ImageView
        closeButton.tag = null
        oldPasswordLabel = os[4] as TextView
        oldPasswordLabel.tag = null
        oldPasswordInput = os[5] as EditText
        oldPasswordInput.tag = null
        newPasswordLabel = os[6] as TextView
        newPasswordLabel.tag = null
        newPasswordInput = os[7] as EditText
        newPasswordInput.tag = null
        confirmPasswordLabel = os[8] as TextView
        confirmPasswordLabel.tag = null
        confirmPasswordInput = os[9] as EditText
        confirmPasswordInput.tag = null
        passwordLengthText.tag = null
        confirmButton.tag = null
        titleText.tag = null
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        closeClickListener = ClickListener(this, 1)
        confirmClickListener = ClickListener(this, 2)
        // dirtyFlags started as -1; this call narrows it to 0x100 before the first pass runs.
        invalidateAll()
    }

    /**
     * mapBindings walks the root view and fills a 15-slot array, placing the layouts listed in
     * VIEW_IDS at slots 11 to 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 15, null, VIEW_IDS)
    ) {}

    /**
     * Receives the id carried by the clicked ClickListener; with no UpdatePasswordActivity set,
     * both branches do nothing.
     */
    override fun onClick(viewId: Int) {
        when (viewId) {
            1 -> {
                val activity = mUiHandlers
                if (activity != null) {
                    activity.finish()
                }
            }
            2 -> {
                val activity = mUiHandlers
                if (activity != null) {
                    val viewModel = activity.viewModel
                    // Compares the values from the activity's own viewModel, not from mViewModel;
                    // if emailHint and codeHint both hold null they count as equal and the request
                    // is launched.
                    val passwordsMatch = viewModel.emailHint.value == viewModel.codeHint.value
                    if (!passwordsMatch) {
                        // The message is read from the shared AppViewModel's userInfoState, and
                        // the !! throws if that value is null.
                        ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.value!!.account_new_password_differ)
                    }
                    // Only matching values launch PasswordSubmitBlock through ViewModelLauncher,
                    // with a LaunchRequestFinishOnSuccess built for the same activity.
                    if (passwordsMatch)
                        ViewModelLauncher.launch(activity, PasswordSubmitBlock(activity), null, LaunchRequestFinishOnSuccess(activity))
                }
            }
        }
    }

    /**
     * One map shared by every instance, filled once by the companion init and passed to
     * mapBindings by the public constructor.
     */
    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            // Each entry maps a layout view id to the array slot its view lands in; slots 11 to 14
            // are the ones the superclass constructor receives as ConstraintLayouts.
            VIEW_IDS.put(R.id.clTitle, 11)
            VIEW_IDS.put(R.id.clOld, 12)
            VIEW_IDS.put(R.id.clNew, 13)
            VIEW_IDS.put(R.id.clConfirmPassword, 14)
        }
    }
}
