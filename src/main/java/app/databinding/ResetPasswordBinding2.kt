/*
 * Binds a reset-password screen to three variables: an account view model, an activity and an
 * app-wide strings model. Nine LiveData or ObservableValue sources are watched through
 * updateLiveDataRegistration. Each change to a source marks one dirty bit through onFieldChange,
 * and setVariable marks the bits for the three variables. executeBindings reads the bits, re-reads
 * only the sources whose masks match, and writes hints, texts, visibility and enabled state. On
 * the full rebind it also attaches text watchers, a touch listener and three click callbacks. Text
 * edits flow back into the view model through the InverseBindingListener fields, and clicks arrive
 * in onClick by source number.
 */
package app.databinding

import account.SendCodeAction
import androidx.databinding.adapters.TextViewBindingAdapter
import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickListener
import com.b.R
import app.common.ObservableValue
import app.common.BindingAdapters
import app.common.ToastUtil
import app.common.TouchListeners
import app.config.AppViewModel
import app.dialog.ActionRunner
import app.screen.SubmitRequestSetup
import app.screen.confirmClick
import app.request.ViewModelLauncher
import to.load.tigtog.ui.SetAccountActivity
import app.viewmodel.AccountViewModel

/**
 * The parent receives slots 2 to 8 and slot 11. Slots 0, 1, 9 and 10 are kept in fields here, and
 * slot 11 is found by id through sViewsWithIds.
 */
class ResetPasswordBinding2 private constructor(component: DataBindingComponent?,
                                                view: View,
                                                os: Array<Any?>
) : SetAccountBinding(component, view, os[11] as ConstraintLayout?
        , os[8] as EditText?
        , os[4] as EditText?
        , os[5] as EditText?
        , os[6] as EditText?
        , os[7] as TextView?
        , os[3] as TextView?
        , os[2] as TextView?
), ClickListener.ClickHandler {

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)
    )

    /**
     * Two-way binding for the verification code field. Each text edit is written back into
     * viewModel.verifyCode, and nothing is written while viewModel is null.
     */
    val verificationCodeInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextBindingAdapter.getTextValue(verificationCodeInput)
            this@ResetPasswordBinding2.viewModel?.verifyCode?.value = text
        }
    }
    /**
     * Edits to the account field go to viewModel.accountInput, the same LiveData that
     * executeBindings reads back into that field.
     */
    val accountInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextBindingAdapter.getTextValue(accountInput)
            this@ResetPasswordBinding2.viewModel?.accountInput?.value = text
        }
    }
    /**
     * The new-password field writes into viewModel.emailHint, and the confirm field below writes
     * into codeHint. onClick case 2 compares exactly these two values.
     */
    val newPasswordInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextBindingAdapter.getTextValue(newPasswordInput)
            this@ResetPasswordBinding2.viewModel?.emailHint?.value = text
        }
    }
    val confirmPasswordInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextBindingAdapter.getTextValue(confirmPasswordInput)
            this@ResetPasswordBinding2.viewModel?.codeHint?.value = text
        }
    }

    /**
     * Bits 0x1 to 0x100 follow local field ids 0 to 8 in onFieldChange. Bits 0x200, 0x400 and
     * 0x800 belong to the three variables in setVariable, and 0x1000 marks a full rebind.
     */
    var dirtyFlags = -1L
    val rootLayout: ConstraintLayout
    val backIcon: ImageView
    val infoText: TextView
    val actionText: TextView
    val mCallback1: ClickListener
    val mCallback2: ClickListener
    val mCallback3: ClickListener

    init {
        verificationCodeInput.tag = null
        accountInput.tag = null
        newPasswordInput.tag = null
        confirmPasswordInput.tag = null
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        backIcon = os[1] as ImageView
        backIcon.tag = null
        infoText = os[10] as TextView
        infoText.tag = null
        actionText = os[9] as TextView
        actionText.tag = null
        passwordLengthText.tag = null
        submitButton.tag = null
        accountLabel.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each callback carries this handler and a number, and the numbers match the sourceId
        // cases in onClick.
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        // This runs after the callbacks are created, because the first bind attaches them to the
        // views.
        invalidateAll()
    }

    /**
     * Stays true until executeBindings clears the bits. Any registered source change or
     * setVariable call makes it true again.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x1000, so this single bit makes the
            // next pass read every source and attach every listener.
            dirtyFlags = 0x1000L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Routes a change to its handler by the id the source was registered under in
        // executeBindings. Unknown ids return false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelNewPassword(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeActivityViewModelAppStringCached(`object` as ObservableValue<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelAccount(`object` as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelCountdown(`object` as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelCanSubmit(`object` as androidx.lifecycle.MediatorLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelConPassword(`object` as MutableLiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelVerificationCode(`object` as MutableLiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelCanSendCode(`object` as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelCountdownText(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 means the whole observed value changed
    private fun onChangeViewModelNewPassword(
        newPassword: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            // Returning true tells the caller this binding is now dirty. Any other fieldId is
            // ignored and returns false.
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeActivityViewModelAppStringCached(
        strings: ObservableValue<*>?,
        fieldId: Int
    ): Boolean {
        // The remaining handlers follow the same pattern, each setting its own bit: 0x2 here for
        // the strings model, rising to 0x100 for the countdown text.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAccount(
        account: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCountdown(
        countdown: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCanSubmit(
        canSubmit: androidx.lifecycle.MediatorLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelConPassword(
        confirmPassword: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelVerificationCode(
        verificationCode: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCanSendCode(
        canSendCode: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCountdownText(
        countdownText: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Each recognized id stores the variable, sets its bit and requests a rebind. Unknown ids
        // return false without touching the bits.
        if (42 == variableId) {
            viewModel = variable as AccountViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            notifyPropertyChanged(42)
            requestRebind()
        }
        else if (16 == variableId) {
            // No mask in executeBindings includes 0x400. The activity is read only when a click
            // arrives, so a newly set activity takes effect on the next click.
            activity = variable as SetAccountActivity?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            notifyPropertyChanged(16)
            requestRebind()
        }
        else if (15 == variableId) {
            // The strings model is watched through its userInfoState, which executeBindings
            // registers as slot 1.
            activityViewModelAppStringCached = variable as AppViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            notifyPropertyChanged(15)
            requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and clearing the bits together under the lock keeps changes that arrive during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val activityViewModelAppStringCached = this.activityViewModelAppStringCached
        // 0x1000 marks a full bind; listeners are attached only then
        val initialBindFlags = 0x1000L and dirtyFlags
        val activityViewModelOnTouchListener: View.OnTouchListener? =
            if (initialBindFlags != 0L) TouchListeners.BlockingListener else null
        var viewModelP: String? = null
        var viewModelAccount: String? = null
        var viewModelVerificationCode: String? = null
        var viewModelQ: String? = null
        var viewModelCountdownText: String? = null
        var countdownRunning = false
        var countdownFinished = false
        var viewModelCanSubmit = false
        var viewModelCanSendCode = false
        // 0x13fd covers every view-model source bit except the strings bit 0x2, plus the
        // view-model variable bit 0x200 and the full-rebind bit 0x1000. Each block below tests its
        // own bit together with those last two.
        if ((dirtyFlags and 0x13fdL) != 0L) {
            if ((dirtyFlags and 0x1201L) != 0L) {
                val newPassword = viewModel?.emailHint
                // A new view model sets 0x200, which reaches every block, so each source is
                // re-registered against the new instance. A null view model registers null here,
                // and the values stay null or false.
                updateLiveDataRegistration(0, newPassword)
                viewModelP = newPassword?.value
            }
            if ((dirtyFlags and 0x1204L) != 0L) {
                val account = viewModel?.accountInput
                updateLiveDataRegistration(2, account)
                viewModelAccount = account?.value
            }
            if ((dirtyFlags and 0x1208L) != 0L) {
                val countdown = viewModel?.phoneCountdownSeconds
                updateLiveDataRegistration(3, countdown)
                // A null count unboxes to 0. Example: 30 seconds gives running true and finished
                // false, and 0 gives the reverse. A negative count gives false for both, which
                // hides both views further down.
                val seconds = ViewDataBinding.safeUnbox(countdown?.value)
                countdownRunning = seconds > 0
                countdownFinished = seconds == 0
            }
            if ((dirtyFlags and 0x1210L) != 0L) {
                // submitEnabled is a MediatorLiveData. Its boolean value, with null read as false,
                // enables the submit button further down.
                val canSubmit = viewModel?.submitEnabled
                updateLiveDataRegistration(4, canSubmit)
                viewModelCanSubmit = ViewDataBinding.safeUnbox(canSubmit?.value)
            }
            if ((dirtyFlags and 0x1220L) != 0L) {
                val confirmPassword = viewModel?.codeHint
                updateLiveDataRegistration(5, confirmPassword)
                viewModelQ = confirmPassword?.value
            }
            if ((dirtyFlags and 0x1240L) != 0L) {
                val verificationCode = viewModel?.verifyCode
                updateLiveDataRegistration(6, verificationCode)
                viewModelVerificationCode = verificationCode?.value
            }
            if ((dirtyFlags and 0x1280L) != 0L) {
                val canSendCode = viewModel?.phoneMaskText
                updateLiveDataRegistration(7, canSendCode)
                // The send-code enabled state is read from phoneMaskText as a boolean. A null
                // value unboxes to false and disables the action text.
                viewModelCanSendCode = ViewDataBinding.safeUnbox(canSendCode?.value)
            }
            if ((dirtyFlags and 0x1300L) != 0L) {
                val countdownText = viewModel?.phoneCountdownText
                updateLiveDataRegistration(8, countdownText)
                viewModelCountdownText = countdownText?.value
            }
        }
        // 0x1802 matches a full rebind, a new strings model, or a change in that model's
        // userInfoState.
        val stringsFlags = 0x1802L and dirtyFlags
        var androidStringAccountConfirmNewPassword: String? = null
        var accountComplete: String? = null
        var androidStringAccountVerificationCode: String? = null
        var androidStringAccountGet: String? = null
        var androidStringAccountPasswordLength: String? = null
        var androidStringAccount: String? = null
        var androidStringAccountCreateNewPassword: String? = null
        if (stringsFlags != 0L) {
            val strings = activityViewModelAppStringCached?.userInfoState
            updateLiveDataRegistration(1, strings)
            val appStrings = strings?.value
            // A null strings value leaves all seven texts null, so the hints, labels and button
            // text are cleared.
            if (appStrings != null) {
                androidStringAccountGet = appStrings.account_get
                accountComplete = appStrings.account_complete
                androidStringAccountConfirmNewPassword = appStrings.account_confirm_new_password
                androidStringAccountVerificationCode = appStrings.account_verification_code
                androidStringAccount = appStrings.account
                androidStringAccountCreateNewPassword = appStrings.account_create_new_password
                androidStringAccountPasswordLength = appStrings.account_password_length
            }
        }
        if (stringsFlags != 0L) {
            this.verificationCodeInput.hint = androidStringAccountVerificationCode
            this.accountInput.hint = androidStringAccount
            this.newPasswordInput.hint = androidStringAccountCreateNewPassword
            this.confirmPasswordInput.hint = androidStringAccountConfirmNewPassword
            TextViewBindingAdapter.setText(this.actionText, androidStringAccountGet)
            TextViewBindingAdapter.setText(this.passwordLengthText, androidStringAccountPasswordLength)
            TextViewBindingAdapter.setText(this.submitButton, accountComplete)
            TextViewBindingAdapter.setText(this.accountLabel, androidStringAccount)
        }
        // Writing text back into an input fires its text watcher, which calls the
        // InverseBindingListener and writes the same value back into the LiveData. This relies on
        // TextViewBindingAdapter.setText doing nothing when the text is unchanged.
        if ((dirtyFlags and 0x1240L) != 0L) {
            TextViewBindingAdapter.setText(this.verificationCodeInput, viewModelVerificationCode)
        }
        // On the first pass the verification code text is written before its watcher is attached,
        // while the account and password inputs are written after theirs.
        if (initialBindFlags != 0L) {
            TextBindingAdapter.bindTextWatcher(this.verificationCodeInput, verificationCodeInputandroidTextAttrChanged)
            TextBindingAdapter.bindTextWatcher(this.accountInput, accountInputandroidTextAttrChanged)
            TextBindingAdapter.bindTextWatcher(this.newPasswordInput, newPasswordInputandroidTextAttrChanged)
            TextBindingAdapter.bindTextWatcher(this.confirmPasswordInput, confirmPasswordInputandroidTextAttrChanged)
            // activityViewModelOnTouchListener is always non-null when this block runs, because
            // both depend on the same 0x1000 bit.
            this.rootLayout.setOnTouchListener(activityViewModelOnTouchListener)
            BindingAdapters.setOnClick(this.backIcon, 0, this.mCallback1)
            BindingAdapters.setOnClick(this.actionText, 0, this.mCallback3)
            BindingAdapters.setOnClick(this.submitButton, 0, this.mCallback2)
        }
        // Example: when only the account LiveData changes, the bits are 0x4. Of the view masks,
        // only 0x1204 matches, so only accountInput's text is rewritten.
        if ((dirtyFlags and 0x1204L) != 0L) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccount)
        }
        if ((dirtyFlags and 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, viewModelP)
        }
        if ((dirtyFlags and 0x1220L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelQ)
        }
        // Both visibilities come from one countdown value, so at most one of infoText and
        // actionText is shown.
        if ((dirtyFlags and 0x1208L) != 0L) {
            BindingAdapters.setVisible(this.infoText, countdownRunning)
            BindingAdapters.setVisible(this.actionText, countdownFinished)
        }
        if ((dirtyFlags and 0x1300L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, viewModelCountdownText)
        }
        if ((dirtyFlags and 0x1280L) != 0L) {
            // actionText's enabled state and its visibility come from separate sources, so it can
            // be visible yet disabled.
            BindingAdapters.setEnabled(this.actionText, viewModelCanSendCode)
        }
        if ((dirtyFlags and 0x1210L) != 0L) {
            BindingAdapters.setEnabled(this.submitButton, viewModelCanSubmit)
        }
    }

    override fun onClick(sourceId: Int) {
        // The activity is read at click time, so a null activity makes every case do nothing.
        when (sourceId) {
            1 -> {
                val activity = this.activity
                activity?.finish()
            }
            2 -> {
                val activity = this.activity
                activity?.let { a ->
                    if (a.viewModel.emailHint.value != a.viewModel.codeHint.value) {
                        // The message comes from the shared AppViewModel instance, not from the
                        // strings variable bound to this layout.
                        ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.value!!.account_new_password_differ)
                    }
                    else {
                        // Loading is shown before the request is launched, and SubmitRequestSetup
                        // receives the same activity.
                        a.showDefaultLoading()
                        ViewModelLauncher.launch(a, { confirmClick(a) }, SubmitRequestSetup(a))
                    }
                }
            }
            3 -> {
                val activity = this.activity
                activity?.let {
                    // Runs the send-code action through an ActionRunner shown on the current
                    // activity.
                    ActionRunner(SendCodeAction(it)).show(it)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Only the title layout is looked up by id. It fills slot 11, which goes to the parent
            // constructor.
            sViewsWithIds.put(R.id.clTitle, 11)
        }
    }
}
