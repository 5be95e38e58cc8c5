/*
 * Sends the join request for a family code from the join dialog. ViewModelLauncher runs
 * ShowConfirmJob on IO with a loading indicator tied to the dialog. On success it logs an
 * analytics event, runs the dialog's join callback, refreshes user info, shows a success toast and
 * dismisses the dialog. On error, codes 61 and 62 only set dialog state flags, and any other code
 * shows the returned message as a toast.
 */
package app.dialog

import android.widget.Toast
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppViewModel
import app.request.ViewModelLauncher

internal class JoinFamilyLauncher(
    private val familyCode: String,
    private val dialog: FamilyJoinDialog,
) : () -> Unit {
    override fun invoke() {
        ViewModelLauncher.launchRequestWithLoadingOnIO(
            dialog,
            { ShowConfirmJob(familyCode) },
        ) {
            onSuccess = {
                AnalyticsTracker.logEvent(
                    "join_family",
                    mutableMapOf<String, Any?>().apply {
                        put("code", familyCode)
                        put("from_search", false)
                        // The email key is added only when the current user has a non-blank email,
                        // so a missing or blank email leaves it out of the event.
                        AppViewModel.sharedInstance.userBeanState.value?.email?.takeIf { it.isNotBlank() }?.let {
                            put("email", it)
                        }
                    },
                    null,
                )
                dialog.onJoinClick?.invoke()
                AppViewModel.sharedInstance.run {
                    refreshUserInfo(null)
                    ToastUtil.showTypedToast(Toast.LENGTH_SHORT, userInfoState.value?.c_success)
                }
                dialog.dismissAllowingStateLoss()
            }
            onError = { code, _, message ->
                when (code) {
                    // Codes 61 and 62 show no toast and leave the dialog open.
                    61 -> {
                        dialog.isLoading.value = true
                    }
                    62 -> {
                        dialog.hasError.value = true
                    }
                    else -> {
                        ToastUtil.showTypedToast(Toast.LENGTH_SHORT, message)
                    }
                }
            }
        }
    }
}
