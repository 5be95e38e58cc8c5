/*
 * A bottom dialog for entering a family join code, with a hint line driven by two flags. Opening
 * it requests the family parameters on IO, and RequestIoInitializer stores the result in
 * AppConfig.familyParam through JoinQuotaSetter. Any change to isLoading or hasError makes
 * updateHint rebuild hintText: while loading it shows the expiry and the remaining join count, on
 * error it shows the code-error text, otherwise nothing. Typing clears hasError through the
 * isInputNotEmpty mapping.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BindingVariables
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.databinding.AuthFormBinding
import app.dialog2.BaseDialogFragment
import app.request.ViewModelLauncher
import app.repository.GetFamilyParamsCoroutine
import app.repository.Repository
import app.ui.ext.postIfChanged
import com.b.BR
import com.b.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FamilyJoinDialog(
    val onJoinClick: (() -> Unit)? = null,
) : BaseDialogFragment<AuthFormBinding>(
    R.layout.dialog_family_join,
    -1,
    gravity = Gravity.BOTTOM
) {
    val codeInput = MutableLiveData("")
    val hintText = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    /**
     * The side effects run only while this mapped LiveData has an active observer. Each edit
     * clears hasError, and letter spacing becomes 0.3 once any text exists. The result is true
     * only for non-blank text, so "  " gives false while already using the wider spacing.
     */
    val isInputNotEmpty = codeInput.map {
        hasError.postIfChanged(false)
        binding?.emailField?.letterSpacing = if(it.isNullOrEmpty()) 0f else 0.3f
        !it.isNullOrBlank()
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.helper, this)
            .put(BR.app, AppViewModel.sharedInstance)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Both observers call updateHint, so a change to either flag refreshes the hint for as
        // long as this fragment is alive.
        isLoading.observe(this) { updateHint() }
        hasError.observe(this){ updateHint() }
        // Fetches the params up front so that updateHint can find AppConfig.familyParam.
        ViewModelLauncher.launchRequestOnIO(this,
            { Repository.callApi(GetFamilyParamsCoroutine()) },
            RequestIoInitializer.instance())
    }

    private fun updateHint() {
        if (isLoading.value == true) {
            var expireDate = ""
            var remainCount = INITIAL_INDEX
            val quota = AppConfig.familyParam
            if (quota == null) {
                // No params are cached yet, so they are requested again and the date shows "--".
                // Nothing here rebuilds the hint when they arrive; it is rebuilt only on the next
                // flag change.
                ViewModelLauncher.launchRequestOnIO(this, {
                    Repository.callApi(GetFamilyParamsCoroutine())
                },
                    RequestIoInitializer.instance()
                )
                expireDate = "--"
            } else {
                // An endDate of 0 leaves expireDate empty; any other value is formatted as epoch
                // milliseconds into a month abbreviation, day and year in the default locale.
                if (quota.endDate != 0L) expireDate = SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale.getDefault()
                ).format(
                    Date(quota.endDate)
                )
                remainCount = quota.remainJoinCount
            }
            // userInfoState is forced non-null. The template receives the date, then the count,
            // which is 0 (INITIAL_INDEX) when the params were missing.
            hintText.value = DateTextFormatter.format2(
                AppViewModel.sharedInstance.userInfoState.value!!.family_dialog_join_no_times,
                expireDate,
                remainCount
            )
        } else if (hasError.value == true) hintText.value =
            AppViewModel.sharedInstance.userInfoState.value!!.family_dialog_join_code_error
        else hintText.postIfChanged("")
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
