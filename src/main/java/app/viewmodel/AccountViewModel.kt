/*
 * Holds the text of an account form as LiveData, derives button states through MediatorLiveData
 * fields, and runs two 120-second resend countdowns. Each mediator recomputes its flag from all of
 * its inputs whenever any one source changes, so the order in which fields are edited does not
 * matter. The countdowns write whole seconds, which are mapped to text through a format string
 * from the shared user info state, and both timers are cancelled when the view model is cleared.
 */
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
    @JvmField val currentStep = MutableLiveData(0)


    @JvmField val accountInput  = MutableLiveData<String>()
    @JvmField val phoneInput    = MutableLiveData<String>("")
    @JvmField val emailInput    = MutableLiveData<String>("")
    @JvmField val verifyCode    = MutableLiveData<String>()
    @JvmField val inputError    = MutableLiveData<String>() // null=无错误，String=错误文案


    // 倒计时（秒），0 = 可重发
    @JvmField val phoneCountdownSeconds = MutableLiveData(0)
    @JvmField val emailCountdownSeconds = MutableLiveData(0)
    /**
     * The map runs on each change to the seconds value and reads the user info state at that
     * moment, so 45 becomes account_resend_after formatted with 45.
     */
    @JvmField val emailCountdownText: LiveData<String> = emailCountdownSeconds.map {

        AppViewModel.sharedInstance.userInfoState.current().account_resend_after.format(it)

    }


    @JvmField val phoneCountdownText: LiveData<String> = phoneCountdownSeconds.map {
        AppViewModel.sharedInstance.userInfoState.current().account_resend_after.format(it)
    }


    @JvmField val phoneHint = MutableLiveData<String>()
    @JvmField val emailHint = MutableLiveData<String>()
    @JvmField val codeHint  = MutableLiveData<String>()

    // ── Mediator ──
    @JvmField val phoneEnabled  = MediatorLiveData<Boolean>()
    @JvmField val emailEnabled  = MediatorLiveData<Boolean>()
    @JvmField val verifyEnabled = MediatorLiveData<Boolean>()
    @JvmField val resendEnabled = MediatorLiveData<Boolean>()

    @JvmField val phoneMaskText: LiveData<Boolean> = phoneInput.map { it.isValidEmail() }
    @JvmField val emailMaskText: LiveData<Boolean> = emailInput.map { it.isValidEmail() }

    // 提交按钮
    @JvmField val submitEnabled  = MediatorLiveData<Boolean>()


    init {
        // The three password fields (current, new, repeated) each trim to six or more characters.
        phoneEnabled.addSource(phoneHint) {
            // The full check is repeated in all three sources because a mediator is handed only
            // the value of the source that fired. None of these hints has an initial value, so
            // phoneEnabled stays null until one of them is set.
            phoneEnabled.value  = phoneHint.value.orEmpty().trim().length >= 6 && emailHint.value.orEmpty().trim().length >= 6 && codeHint.value.orEmpty().trim().length >= 6
        }
        phoneEnabled.addSource(emailHint) {
            phoneEnabled.value  = phoneHint.value.orEmpty().trim().length >= 6 && emailHint.value.orEmpty().trim().length >= 6 && codeHint.value.orEmpty().trim().length >= 6
        }
        phoneEnabled.addSource(codeHint) {
            phoneEnabled.value  = phoneHint.value.orEmpty().trim().length >= 6 && emailHint.value.orEmpty().trim().length >= 6 && codeHint.value.orEmpty().trim().length >= 6
        }
        // Account of four or more characters and a password of six or more.
        emailEnabled.addSource(accountInput) {
            // Unlike phoneEnabled, there is no trim here, so "ab  " counts as four characters.
            emailEnabled.value = phoneHint.value.orEmpty().length >= 6 && accountInput.value.orEmpty().length >= 4
        }

        emailEnabled.addSource(phoneHint) {
            emailEnabled.value = phoneHint.value.orEmpty().length >= 6 && accountInput.value.orEmpty().length >= 4
        }

        // A valid email and a code of exactly 6 characters.
        verifyEnabled.addSource(phoneInput) {
            // phoneInput starts as an empty string, so this source fires as soon as verifyEnabled
            // is observed, and the mediator gets a value instead of staying null.
            verifyEnabled.value = phoneInput.value.orEmpty().isValidEmail() && verifyCode.value.orEmpty().length == 6
        }
        verifyEnabled.addSource(verifyCode) {
            verifyEnabled.value = phoneInput.value.orEmpty().isValidEmail() && verifyCode.value.orEmpty().length == 6
        }
        resendEnabled.addSource(emailInput) {
            resendEnabled.value = emailInput.value.orEmpty().isValidEmail() && inputError.value.orEmpty().trim().length == 6
        }
        resendEnabled.addSource(inputError) {
            resendEnabled.value = emailInput.value.orEmpty().isValidEmail() && inputError.value.orEmpty().trim().length == 6
        }
        // Every source defers to updateSubmit so the rule lives in one place. emailHint and
        // codeHint count here, but phoneHint does not.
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
        // Account, a valid email, a 6-character code and the new password typed twice.
        val a = account.isNotEmpty() && phone.isValidEmail() && code.length == 6 && !emailHint.value.isNullOrEmpty() && !codeHint.value.isNullOrEmpty()
        // For example, a non-empty account, an input passing isValidEmail, the code "123456" and
        // both hints non-empty give true, while a five-character code gives false. The two hints
        // are only checked for being non-empty and are not compared.
        submitEnabled.value = a
    }


    val phoneTimer = object : CountDownTimer(120_000L, 1_000L) {
        // Seconds come from integer division, so 1,999 ms left shows as 1. onFinish then writes 0,
        // which the field comment marks as resend allowed.
        override fun onTick(ms: Long) { phoneCountdownSeconds.value = (ms / 1000).toInt() }
        override fun onFinish() { phoneCountdownSeconds.value = 0 }
    }
    val emailTimer = object : CountDownTimer(120_000L, 1_000L) {
        override fun onTick(ms: Long) { emailCountdownSeconds.value = (ms / 1000).toInt() }
        override fun onFinish() { emailCountdownSeconds.value = 0 }
    }

    /**
     * Cancelling stops further ticks from writing to the LiveData after the view model is gone.
     */
    override fun onCleared() {
        phoneTimer.cancel()
        emailTimer.cancel()
    }
}
