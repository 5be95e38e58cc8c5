package app.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.config.AppViewModel
import app.ui.ext.isValidEmail

/**
账户输入 ViewModel（邮箱输入）
 */
class AccountViewModel : BaseViewModel() {

    // 当前步骤
    val currentStep = MutableLiveData(0)


    val accountInput  = MutableLiveData<String>()
    val phoneInput    = MutableLiveData<String>("")
    val emailInput    = MutableLiveData<String>("")
    val verifyCode    = MutableLiveData<String>()
    /**
     * resendEnabled checks for null, so even an empty string blocks resend.
     */
    val inputError    = MutableLiveData<String>() // null=无错误，String=错误文案


    // 倒计时（秒），0 = 可重发
    val phoneCountdownSeconds = MutableLiveData(0)
    val emailCountdownSeconds = MutableLiveData(0)
    /**
     * Reformatted on every tick with the current account_resend_after template, e.g. 45 seconds.
     */
    val emailCountdownText: LiveData<String> = emailCountdownSeconds.map {

        AppViewModel.sharedInstance.userInfoState.current().account_resend_after.format(it)

    }


    val phoneCountdownText: LiveData<String> = phoneCountdownSeconds.map {
        AppViewModel.sharedInstance.userInfoState.current().account_resend_after.format(it)
    }


    val phoneHint = MutableLiveData<String>()
    val emailHint = MutableLiveData<String>()
    val codeHint  = MutableLiveData<String>()

    // ── Mediator ──
    val phoneEnabled  = MediatorLiveData<Boolean>()
    val emailEnabled  = MediatorLiveData<Boolean>()
    val verifyEnabled = MediatorLiveData<Boolean>()
    val resendEnabled = MediatorLiveData<Boolean>()

    val phoneMaskText: LiveData<Boolean> = phoneInput.map { it.isValidEmail() }
    val emailMaskText: LiveData<Boolean> = emailInput.map { it.isValidEmail() }

    // 提交按钮
    val submitEnabled  = MediatorLiveData<Boolean>()


    init {
        // Hints start without a value, so phoneEnabled stays unset until a hint is posted; then
        // true only when all three are empty.
        phoneEnabled.addSource(phoneHint) {
            phoneEnabled.value  = phoneHint.value.isNullOrEmpty() && emailHint.value.isNullOrEmpty() && codeHint.value.isNullOrEmpty()
        }
        phoneEnabled.addSource(emailHint) {
            phoneEnabled.value  = phoneHint.value.isNullOrEmpty() && emailHint.value.isNullOrEmpty() && codeHint.value.isNullOrEmpty()
        }
        phoneEnabled.addSource(codeHint) {
            phoneEnabled.value  = phoneHint.value.isNullOrEmpty() && emailHint.value.isNullOrEmpty() && codeHint.value.isNullOrEmpty()
        }
        // Recomputed only when accountInput or phoneHint changes, not when emailHint does.
        emailEnabled.addSource(accountInput) {
            val s = accountInput.value.orEmpty()
            emailEnabled.value = s.isValidEmail() && emailHint.value.isNullOrEmpty() && phoneHint.value.isNullOrEmpty()
        }

        emailEnabled.addSource(phoneHint) {
            val s = accountInput.value.orEmpty()
            emailEnabled.value = s.isValidEmail() && emailHint.value.isNullOrEmpty() && phoneHint.value.isNullOrEmpty()
        }

        // Exact lengths: phone 4 characters and code 6; "12345" or "1234567" disable verify.
        verifyEnabled.addSource(phoneInput) {
            verifyEnabled.value = phoneInput.value.orEmpty().length == 4 && verifyCode.value.orEmpty().length == 6
        }
        verifyEnabled.addSource(verifyCode) {
            verifyEnabled.value = phoneInput.value.orEmpty().length == 4 && verifyCode.value.orEmpty().length == 6
        }
        resendEnabled.addSource(emailInput) {
            resendEnabled.value = emailInput.value.orEmpty().isValidEmail() && inputError.value== null
        }
        resendEnabled.addSource(inputError) {
            resendEnabled.value = emailInput.value.orEmpty().isValidEmail() && inputError.value== null
        }
        // currentStep is read in updateSubmit but not observed, so a step change alone does not
        // recompute this.
        submitEnabled.addSource(accountInput) {
            updateSubmit()
        }
        submitEnabled.addSource(phoneInput) {
            updateSubmit()
        }
        submitEnabled.addSource(verifyCode) {
            updateSubmit()

        }
        submitEnabled.addSource(emailHint) {
            updateSubmit()
        }
        submitEnabled.addSource(codeHint) {
            updateSubmit()
        }
    }

    private fun updateSubmit() {
        val account = accountInput.value.orEmpty()
        val phone   = phoneInput.value.orEmpty()
        val code    = verifyCode.value.orEmpty()
        // Example: step 1, phone "1234", code "123456", hints empty gives true; on any other step
        // it is false.
        val a = currentStep.value == 1 && (account.isValidEmail() || (phone.length == 4 && code.length == 6)) && emailHint.value.isNullOrEmpty() && codeHint.value.isNullOrEmpty()
        submitEnabled.value = a
    }


    /**
     * 120 seconds, ticking about once per second; ms / 1000 truncates, so 119_998 ms shows 119.
     */
    private val phoneTimer = object : CountDownTimer(120_000L, 1_000L) {
        override fun onTick(ms: Long) { phoneCountdownSeconds.value = (ms / 1000).toInt() }
        override fun onFinish() { phoneCountdownSeconds.value = 0 }
    }
    private val emailTimer = object : CountDownTimer(120_000L, 1_000L) {
        override fun onTick(ms: Long) { emailCountdownSeconds.value = (ms / 1000).toInt() }
        override fun onFinish() { emailCountdownSeconds.value = 0 }
    }

    /**
     * Stops the timers so they stop writing LiveData once the view model is cleared.
     */
    override fun onCleared() {
        phoneTimer.cancel()
        emailTimer.cancel()
    }
}
