/*
 * Keeps a reset-password form in step with an AccountViewModel, the localized strings of an
 * AppViewModel and a ResetPasswordActivity. Observed LiveData changes reach onFieldChange, the
 * three setters and invalidateAll. Each of them only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the same lock and refreshes only
 * the views whose sources are dirty. Typing flows back through the five InverseBindingListeners
 * into the view model. Taps on the back image, the title text and the submit button reach onClick
 * through ClickListener ids 1, 2 and 3.
 */
package app.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import adapters.TextBindingAdapter
import callback.ClickListener
import com.b.R
import app.config.AppViewModel
import app.screen.CancelAction
import app.request.ViewModelLauncher
import app.dialog.ActionRunner
import app.screen.ResetPasswordAction
import app.screen.ResetPasswordCallback
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.ResetPasswordActivity
import app.common.BindingAdapters
import app.common.ObservableValue
import app.common.ToastUtil
import app.common.TouchListeners
import app.viewmodel.AccountViewModel

/**
 * The instance is the ClickHandler for its own three ClickListener fields. mDirtyFlags is the
 * state shared between the change callbacks, the setters and executeBindings, and every access to
 * it holds the lock on this instance.
 */
class ResetPasswordBinding : ResetPasswordBindingBase, ClickListener.ClickHandler {
    /**
     * Two-way binding back into the view model: whatever the account field holds is copied into
     * viewModel.accountInput. When the view model or its LiveData is null the edit is dropped and
     * nothing is written.
     */
    val accountWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextBindingAdapter.getText(accountInput)
            val accountViewModel: AccountViewModel? = mViewModel
            if (accountViewModel != null) {
                val account = accountViewModel.accountInput
                if (account != null) {
                    account.value = s
                }
            }
        }
    }
    /**
     * Same pattern for the verification code input. Its text goes into viewModel.verifyCode, which
     * executeBindings reads under bit 0x40. A null view model or a null LiveData drops the edit.
     */
    val verificationCodeWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextBindingAdapter.getText(verificationCodeInput)
            val accountViewModel: AccountViewModel? = mViewModel
            if (accountViewModel != null) {
                val code = accountViewModel.verifyCode
                if (code != null) {
                    code.value = s
                }
            }
        }
    }
    /**
     * Copies the confirm-password input into viewModel.codeHint. The submit click later compares
     * that same value with emailHint, so the check sees what was typed here.
     */
    val confirmPasswordWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextBindingAdapter.getText(confirmPasswordInput)
            val accountViewModel: AccountViewModel? = mViewModel
            if (accountViewModel != null) {
                val confirmPassword = accountViewModel.codeHint
                if (confirmPassword != null) {
                    confirmPassword.value = s
                }
            }
        }
    }
    /**
     * Copies the new-email input into viewModel.phoneInput. executeBindings reads that LiveData
     * under bit 0x200 and writes it back into the same input.
     */
    val newEmailWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextBindingAdapter.getText(newEmailInput)
            val accountViewModel: AccountViewModel? = mViewModel
            if (accountViewModel != null) {
                val newEmail = accountViewModel.phoneInput
                if (newEmail != null) {
                    newEmail.value = s
                }
            }
        }
    }
    /**
     * Copies the new-password input into viewModel.emailHint, the value the submit click compares
     * against codeHint.
     */
    val newPasswordWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextBindingAdapter.getText(newPasswordInput)
            val accountViewModel: AccountViewModel? = mViewModel
            if (accountViewModel != null) {
                val newPassword = accountViewModel.emailHint
                if (newPassword != null) {
                    newPassword.value = s
                }
            }
        }
    }

    /**
     * Starts at -1, so every bit is set and the first executeBindings treats everything as dirty.
     * invalidateAll then replaces it with 0x2000 in the constructor.
     */
    // The views and variables of activity_reset_pw under the names this binding uses: the base
    // holds them under the names of its other layout.
    private val submitButton get() = buttonNegative as Button
    /**
     * Each getter casts a base slot and throws ClassCastException if the slot holds another type.
     * The constructor passes slots 5, 7, 11, 6 and 10 as EditText for these five inputs.
     */
    private val accountInput get() = buttonPositive as EditText
    private val verificationCodeInput get() = inputContainer as EditText
    private val confirmPasswordInput get() = titleView as EditText
    private val newEmailInput get() = hintView as EditText
    private val newPasswordInput get() = messageView as EditText
    /**
     * These three labels are the TextView slots 3, 4 and 12 that the constructor hands to the
     * base.
     */
    private val resetPasswordText get() = cancelView
    private val bindEmailText get() = confirmView
    private val passwordLengthText get() = contentView
    /**
     * Set through setViewModel so that the 0x400 bit and a rebind follow. executeBindings and the
     * watchers read it without taking the lock.
     */
    var mViewModel: AccountViewModel? = null
    /**
     * Supplies the LocalizedStrings LiveData (userInfoState) for every hint and label. Its dirty
     * bit is 0x1000.
     */
    var mAppViewModel: AppViewModel? = null
    /**
     * Read only at click time in onClick. The 0x800 bit that setActivity sets is in no mask
     * executeBindings tests, so a new activity refreshes no view.
     */
    var mActivity: ResetPasswordActivity? = null
    /**
     * Bit map: 0x1 emailHint, 0x2 strings, 0x4 accountInput, 0x8 phoneCountdownSeconds, 0x10
     * submitEnabled, 0x20 codeHint, 0x40 verifyCode, 0x80 phoneMaskText, 0x100 phoneCountdownText,
     * 0x200 phoneInput. The variables use 0x400 for viewModel, 0x800 for the activity and 0x1000
     * for appViewModel, and 0x2000 marks everything.
     */
    var mDirtyFlags: Long = -1
    /**
     * Views the base does not hold, taken from mapBindings slots 0, 1, 2, 8 and 9. titleText
     * receives click id 2, and its enabled state and visibility come from phoneMaskText and the
     * countdown. tipText shows the countdown text.
     */
    val rootLayout: ConstraintLayout
    val backImage: ImageView
    val contentScroll: ScrollView
    val titleText: TextView
    val tipText: TextView
    /**
     * Created with ids 1, 2 and 3. The ClickListener passes that id back into onClick, which picks
     * the action from it.
     */
    val mBackClickListener: ClickListener
    val mTitleClickListener: ClickListener
    val mSubmitClickListener: ClickListener

    /**
     * mapBindings walks the inflated tree into a 15-slot array, using viewIdMap for views found by
     * id, and hands that array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 15, null, viewIdMap)
    )

    /**
     * Slot numbers must match the layout. Slots 13, 5, 7, 11, 6, 10, 3, 4 and 12 go to the base in
     * its parameter order, slots 0, 1, 2, 8 and 9 are kept here, and slot 14 is mapped but stored
     * nowhere.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings.get(13) as Button,
        bindings.get(5) as EditText,
        bindings.get(7) as EditText,
        bindings.get(11) as EditText,
        bindings.get(6) as EditText,
        bindings.get(10) as EditText,
        bindings.get(3) as TextView,
        bindings.get(4) as TextView,
        bindings.get(12) as TextView
    ) {
        // Clearing each tag removes the binding markers that mapBindings matched on, so no
        // leftover tag stays on the views.
        submitButton.setTag(null)
        accountInput.setTag(null)
        verificationCodeInput.setTag(null)
        confirmPasswordInput.setTag(null)
        newEmailInput.setTag(null)
        newPasswordInput.setTag(null)
        rootLayout = bindings.get(0) as ConstraintLayout
        rootLayout.setTag(null)
        backImage = bindings.get(1) as ImageView
        backImage.setTag(null)
        contentScroll = bindings.get(2) as ScrollView
        contentScroll.setTag(null)
        titleText = bindings.get(8) as TextView
        titleText.setTag(null)
        tipText = bindings.get(9) as TextView
        tipText.setTag(null)
        resetPasswordText.setTag(null)
        bindEmailText.setTag(null)
        passwordLengthText.setTag(null)
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root)
        // listeners
        mBackClickListener = ClickListener(this, 1)
        mTitleClickListener = ClickListener(this, 2)
        mSubmitClickListener = ClickListener(this, 3)
        // Runs last so that every field and listener executeBindings uses is already set when the
        // full rebind is requested.
        invalidateAll()
    }

    /**
     * Assigns rather than ORs, dropping other pending bits. Nothing is lost, because 0x2000 is
     * inside every mask executeBindings tests.
     */
    override fun invalidateAll() {
        // 0x2000 requests a full rebind
        synchronized(this) {
            mDirtyFlags = 8192
        }
        requestRebind()
    }

    /**
     * True while any bit from any source is set. executeBindings resets the flags to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Dispatches by variable id: 42 is the account view model, 15 the app view model and 16 the
     * activity. Any other id returns false so the caller knows this layout has no such variable. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            setViewModel(variable as AccountViewModel?)
        } else if (15 == variableId) {
            setAppViewModel(variable as AppViewModel?)
        } else if (16 == variableId) {
            setActivity(variable as ResetPasswordActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * notifyPropertyChanged tells outer observers about the new value, and requestRebind schedules
     * executeBindings. The LiveData registrations move to the new view model there, not here.
     */
    fun setViewModel(ViewModel: AccountViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400
        }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    fun setAppViewModel(AppViewModel: AppViewModel?) {
        mAppViewModel = AppViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    fun setActivity(Activity: ResetPasswordActivity?) {
        mActivity = Activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Called for the registrations made by updateLiveDataRegistration. localFieldId is the slot
     * number used there (0 emailHint, 1 strings, 2 accountInput, and so on), so these cases must
     * stay in step with executeBindings. Unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelNewPassword(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeAppViewModelLocalizedStrings(`object` as ObservableValue<LocalizedStrings?>?, fieldId)
            2 -> return onChangeViewModelAccount(`object` as MutableLiveData<String?>?, fieldId)
            3 -> return onChangeViewModelCountdown(`object` as MutableLiveData<Int?>?, fieldId)
            4 -> return onChangeViewModelIsSubmitButtonEnable(`object` as MediatorLiveData<Boolean?>?, fieldId)
            5 -> return onChangeViewModelConfirmPassword(`object` as MutableLiveData<String?>?, fieldId)
            6 -> return onChangeViewModelCode(`object` as MutableLiveData<String?>?, fieldId)
            7 -> return onChangeViewModelIsGetCodeEnabled(`object` as LiveData<Boolean?>?, fieldId)
            8 -> return onChangeViewModelCountdownText(`object` as LiveData<String?>?, fieldId)
            9 -> return onChangeViewModelNewEmail(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    /**
     * Every onChange handler below follows one rule. Only fieldId 0, a change of the whole value,
     * sets the handler's bit and returns true. Any other field id returns false and leaves the
     * flags alone.
     */
    private fun onChangeViewModelNewPassword(
        ViewModelNewPassword: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeAppViewModelLocalizedStrings(
        AppViewModelLocalizedStrings: ObservableValue<LocalizedStrings?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeViewModelAccount(
        ViewModelAccount: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    private fun onChangeViewModelCountdown(
        ViewModelCountdown: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        return true
    }

    private fun onChangeViewModelIsSubmitButtonEnable(
        ViewModelIsSubmitButtonEnable: MediatorLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        return true
    }

    private fun onChangeViewModelConfirmPassword(
        ViewModelConfirmPassword: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        return true
    }

    private fun onChangeViewModelCode(
        ViewModelCode: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        return true
    }

    private fun onChangeViewModelIsGetCodeEnabled(
        ViewModelIsGetCodeEnabled: LiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        return true
    }

    private fun onChangeViewModelCountdownText(
        ViewModelCountdownText: LiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        return true
    }

    private fun onChangeViewModelNewEmail(
        ViewModelNewEmail: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets a fresh bit and gets its own rebind, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: AccountViewModel? = mViewModel
        val appViewModel: AppViewModel? = mAppViewModel
        val touchListener: View.OnTouchListener? =
            if (dirtyFlags and 0x2000L != 0L) TouchListeners.containerTouchListener else null
        var newPassword: String? = null
        var account: String? = null
        var showGetCode = false
        var showCountdown = false
        var isSubmitButtonEnable = false
        var confirmPassword: String? = null
        var code: String? = null
        var isGetCodeEnabled = false
        var countdownText: String? = null
        var newEmail: String? = null
        // 0x27fd combines 0x2000, 0x400 and every per-LiveData bit of the account view model. Each
        // inner test adds its own bit to 0x2000 and 0x400. So a new view model or a full rebind
        // reloads all of them, while a single LiveData change reloads only one.
        if (dirtyFlags and 0x27fdL != 0L) {
            if (dirtyFlags and 0x2401L != 0L) {
                val newPasswordLiveData = viewModel?.emailHint
                // Registering on every pass moves the observer to the current view model's
                // LiveData. A null source unregisters the slot, and the local value then stays
                // null.
                updateLiveDataRegistration(0, newPasswordLiveData)
                newPassword = newPasswordLiveData?.value
            }
            if (dirtyFlags and 0x2404L != 0L) {
                val accountLiveData = viewModel?.accountInput
                updateLiveDataRegistration(2, accountLiveData)
                account = accountLiveData?.value
            }
            if (dirtyFlags and 0x2408L != 0L) {
                val countdownLiveData = viewModel?.phoneCountdownSeconds
                updateLiveDataRegistration(3, countdownLiveData)
                // safeUnbox turns a null Int into 0. With 30 seconds left, showCountdown is true
                // and showGetCode false. With 0 or null it is the reverse, and a negative count
                // makes both false.
                val countdown = safeUnbox(countdownLiveData?.value)
                showCountdown = countdown > 0
                showGetCode = countdown == 0
            }
            if (dirtyFlags and 0x2410L != 0L) {
                val isSubmitButtonEnableLiveData = viewModel?.submitEnabled
                updateLiveDataRegistration(4, isSubmitButtonEnableLiveData)
                // A null Boolean unboxes to false, so the submit button stays disabled until
                // submitEnabled holds true.
                isSubmitButtonEnable = safeUnbox(isSubmitButtonEnableLiveData?.value)
            }
            if (dirtyFlags and 0x2420L != 0L) {
                val confirmPasswordLiveData = viewModel?.codeHint
                updateLiveDataRegistration(5, confirmPasswordLiveData)
                confirmPassword = confirmPasswordLiveData?.value
            }
            if (dirtyFlags and 0x2440L != 0L) {
                val codeLiveData = viewModel?.verifyCode
                updateLiveDataRegistration(6, codeLiveData)
                code = codeLiveData?.value
            }
            if (dirtyFlags and 0x2480L != 0L) {
                val isGetCodeEnabledLiveData = viewModel?.phoneMaskText
                updateLiveDataRegistration(7, isGetCodeEnabledLiveData)
                isGetCodeEnabled = safeUnbox(isGetCodeEnabledLiveData?.value)
            }
            if (dirtyFlags and 0x2500L != 0L) {
                val countdownTextLiveData = viewModel?.phoneCountdownText
                updateLiveDataRegistration(8, countdownTextLiveData)
                countdownText = countdownTextLiveData?.value
            }
            if (dirtyFlags and 0x2600L != 0L) {
                val newEmailLiveData = viewModel?.phoneInput
                updateLiveDataRegistration(9, newEmailLiveData)
                newEmail = newEmailLiveData?.value
            }
        }
        // The strings reload on 0x2000, on 0x1000 (a new app view model) or on 0x2 (a new strings
        // value). 0x400 is not included, so a new account view model leaves the labels as they
        // are.
        val stringsDirtyFlags = dirtyFlags and 0x3002L
        var strAccountGet: String? = null
        var strAccountNeedToBindEmail: String? = null
        var strCConfirm: String? = null
        var strAccount: String? = null
        var strAccountInputEmail: String? = null
        var strAccountPasswordLength: String? = null
        var strAccountCreateNewPassword: String? = null
        var strAccountConfirmNewPassword: String? = null
        var strAccountVerificationCode: String? = null
        var strAccountResetPassword: String? = null
        if (stringsDirtyFlags != 0L) {
            val strings = appViewModel?.userInfoState
            updateLiveDataRegistration(1, strings)
            val localizedStrings: LocalizedStrings? = strings?.value
            // When the strings are null, every local stays null, and the writes below clear the
            // hints and labels instead of keeping the old text.
            if (localizedStrings != null) {
                strAccountGet = localizedStrings.account_get
                strAccountConfirmNewPassword = localizedStrings.account_confirm_new_password
                strAccountVerificationCode = localizedStrings.account_verification_code
                strAccount = localizedStrings.account
                strAccountCreateNewPassword = localizedStrings.account_create_new_password
                strAccountResetPassword = localizedStrings.account_reset_password
                strCConfirm = localizedStrings.c_confirm
                strAccountPasswordLength = localizedStrings.account_password_length
                strAccountInputEmail = localizedStrings.account_input_email
                strAccountNeedToBindEmail = localizedStrings.account_need_to_bind_email
            }
        }
        // Each view write is guarded by the same mask that loaded its value, so a default left
        // unloaded in this pass is never written to a view.
        if (dirtyFlags and 0x2410L != 0L) {
            submitButton.isEnabled = isSubmitButtonEnable
        }
        if (stringsDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(submitButton, strCConfirm)
            accountInput.hint = strAccount
            verificationCodeInput.hint = strAccountVerificationCode
            confirmPasswordInput.hint = strAccountConfirmNewPassword
            newEmailInput.hint = strAccountInputEmail
            newPasswordInput.hint = strAccountCreateNewPassword
            TextViewBindingAdapter.setText(titleText, strAccountGet)
            TextViewBindingAdapter.setText(resetPasswordText, strAccountResetPassword)
            TextViewBindingAdapter.setText(bindEmailText, strAccountNeedToBindEmail)
            TextViewBindingAdapter.setText(passwordLengthText, strAccountPasswordLength)
        }
        // Click listeners, text watchers and touch listeners depend on no variable, so they are
        // attached only on the full-rebind bit. touchListener is non-null exactly in this case.
        if (dirtyFlags and 0x2000L != 0L) {
            BindingAdapters.setClickListener(submitButton, 0, mSubmitClickListener)
            TextViewBindingAdapter.setTextWatcher(accountInput, null, null, null, accountWatcher)
            TextViewBindingAdapter.setTextWatcher(verificationCodeInput, null, null, null, verificationCodeWatcher)
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, confirmPasswordWatcher)
            TextViewBindingAdapter.setTextWatcher(newEmailInput, null, null, null, newEmailWatcher)
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordWatcher)
            rootLayout.setOnTouchListener(touchListener)
            BindingAdapters.setClickListener(backImage, 0, mBackClickListener)
            contentScroll.setOnTouchListener(touchListener)
            BindingAdapters.setClickListener(titleText, 0, mTitleClickListener)
        }
        if (dirtyFlags and 0x2404L != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // Text that came in through a watcher is therefore not written back, and the cursor
            // stays where it is.
            TextViewBindingAdapter.setText(accountInput, account)
        }
        if (dirtyFlags and 0x2440L != 0L) {
            TextViewBindingAdapter.setText(verificationCodeInput, code)
        }
        if (dirtyFlags and 0x2420L != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordInput, confirmPassword)
        }
        if (dirtyFlags and 0x2600L != 0L) {
            TextViewBindingAdapter.setText(newEmailInput, newEmail)
        }
        if (dirtyFlags and 0x2401L != 0L) {
            TextViewBindingAdapter.setText(newPasswordInput, newPassword)
        }
        if (dirtyFlags and 0x2480L != 0L) {
            BindingAdapters.setEnabledState(titleText, isGetCodeEnabled)
        }
        if (dirtyFlags and 0x2408L != 0L) {
            BindingAdapters.setVisible(titleText, showGetCode)
            BindingAdapters.setVisible(tipText, showCountdown)
        }
        if (dirtyFlags and 0x2500L != 0L) {
            TextViewBindingAdapter.setText(tipText, countdownText)
        }
    }

    /**
     * Runs the action for the ClickListener id. Each case reads mActivity at click time and does
     * nothing while it is null.
     */
    override fun onClick(callbackId: Int) {
        when (callbackId) {
            1 -> {
                val activity: Activity? = mActivity
                if (activity != null) {
                    activity.finish()
                }
            }
            2 -> {
                val activity2: ResetPasswordActivity? = mActivity
                if (activity2 != null) {
                    ActionRunner(CancelAction(activity2)).show(activity2)
                }
            }
            3 -> {
                val activityTwo: ResetPasswordActivity? = mActivity
                if (activityTwo != null) {
                    // Compares the values last written by the new-password and confirm-password
                    // watchers, emailHint and codeHint. Two nulls count as equal and go on to the
                    // request.
                    if ((activityTwo.viewModel as AccountViewModel).emailHint.value !=
                        (activityTwo.viewModel as AccountViewModel).codeHint.value
                    ) {
                        // The !! throws NullPointerException if the shared strings are not set
                        // when the two values differ.
                        val strings: LocalizedStrings = AppViewModel.sharedInstance.userInfoState.value!!
                        ToastUtil.show(0, strings.account_new_password_differ)
                    } else {
                        ViewModelLauncher.launch(
                            activityTwo, ResetPasswordAction(activityTwo), null,
                            ResetPasswordCallback(activityTwo)
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * R.id.clTitle is the only view looked up by id. mapBindings stores it in slot 14, which
         * this binding keeps in no field.
         */
        val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(R.id.clTitle, 14)
        }
    }
}
