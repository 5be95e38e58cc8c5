/*
 * Configures a ResponseBuilder for a family-join request. On success it opens a ConfirmDialog
 * whose confirm action is a JoinFamilyLauncher built from the same id and dialog. On error it acts
 * by code. Both handlers read the shared user-info state with !!, so that state must be loaded
 * before a response arrives.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.request.ResponseBuilder
import app.screen.ConfirmDialog

class FamilyJoinRequestLambda(
    private val id: String,
    private val it: FamilyJoinDialog,
) : Function1<ResponseBuilder<String?>, Unit> {
    
    // 处理申请家庭的逻辑
    override fun invoke(builder: ResponseBuilder<String?>) {
        builder.onSuccess = { data ->
            // 成功后展示确认对话框
            val ti = AppViewModel.sharedInstance.userInfoState.value!!.family_dialog_confirm_join_title
            val name = data ?: "--"
            val ct = DateTextFormatter.format2(
                AppViewModel.sharedInstance.userInfoState.value!!.family_dialog_confirm_join_content,
                name
            )
            ConfirmDialog(
                title = ti,
                content = ct,
                onConfirm = JoinFamilyLauncher(
                    id,
                    it
                ),
            )
                .showInActivity(it.requireActivity())
        }
        builder.onError = { code, e, message ->
            if (code == 61) {
                it.isLoading.value = true
            } else if (code == 62) {
                it.hasError.value = true
            } else {
                ToastUtil.showTypedToast(0, message)
            }
        }
    }
    
}
