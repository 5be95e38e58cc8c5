/*
 * Implements several LiveData observers in one class: kind picks how target is cast and which
 * values onChanged recomputes from it. A target of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.ads

import androidx.lifecycle.Observer
import app.common.ActivityTracker
import app.dialog.FeedbackDialog
import app.ui.ext.isValidEmail
import app.ui.ext.trimmedLength
import app.viewmodel.AccountViewModel
import app.viewmodel.FeedbackViewModel

// One observer type shared by several owners; kind selects the target and its update.
class ObserverAdapter(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            // Same logic as AdManager.resumeObserver but shows over ActivityTracker.topActivity();
            // a null value makes the Boolean cast throw.
            0 -> (target as AdManager).let { loader ->
                if (t as Boolean) {
                    if (loader.resumed) {
                        loader.showInterstitial(ActivityTracker.topActivity())
                    } else {
                        loader.resumed = true
                    }
                }
            }
            1 -> (target as FeedbackDialog).let { feedback ->
                feedback.submitEnabled.value = when (feedback.loadingState.value) {
                    false -> true
                    true -> !feedback.errorMessage.value.isNullOrBlank()
                    else -> false
                }
            }
            // Enabled only for a valid email together with an inputError whose trimmedLength is
            // exactly 6.
            2 -> (target as AccountViewModel).let { vm ->
                vm.resendEnabled.value = vm.emailInput.value.isValidEmail() && vm.inputError.value.trimmedLength == 6
            }
            else -> (target as FeedbackViewModel).let { vm ->
                vm.saveResult.value = vm.nickname.value.isValidEmail() && !vm.signature.value.isNullOrBlank()
            }
        }
    }
}
