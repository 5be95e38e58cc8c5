/*
 * Reusable confirm dialog in which the constructor values decide which of the icon, title, content
 * and two buttons appear, and each button click forwards to a callback the caller supplies.
 */
package app.screen

import android.os.Bundle
import android.view.View
import app.base.BindingVariables
import app.config.AppViewModel
import app.dialog2.BaseDialogFragment
import app.ui.DialogBinding
import app.ui.ext.ResourceUtil
import app.ui.ext.setDebouncedClickListener
import com.common.R

/**
 * The default button labels are read from the shared user info when the dialog is constructed, so
 * passing null or a blank string is what hides a button.
 */
class ConfirmDialog(
    val title: String? = null,
    val content: String? = null,
    val cancelText: String? = AppViewModel.sharedInstance.userInfoState.value.c_cancel,
    val confirmText: String? = AppViewModel.sharedInstance.userInfoState.value.c_confirm,
    val iconRes: Int? = null,
    val onCancel: (() -> Unit)? = null,
    val onConfirm: (() -> Unit)? = null,
) : BaseDialogFragment<DialogBinding>(
    layoutId = R.layout.dialog_confirm,
    defaultWidth = ResourceUtil.dpToPx(320),
    horizontalMargin = ResourceUtil.dpToPx(36),
) {
    // binding variable id 16 is bound to this dialog
    override fun getBindingParams(): BindingVariables = BindingVariables(16, this)

    companion object{
        const val DEFAULT_FLAG = 0
    }

    /**
     * Each part is hidden when its value is null, and text parts also when blank; for example
     * ConfirmDialog(content = "Delete?") shows no icon or title, the content, and both
     * default-labelled buttons.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        val b = binding ?: return

        //设置图标
        if(iconRes==null){
            b.imgIcon.visibility = View.GONE
        } else {
            b.imgIcon.visibility = View.VISIBLE
            b.imgIcon.setImageResource(iconRes)
        }


        //设置标题内容
        if(title==null || title.isBlank()){
            b.tvTitle.visibility = View.GONE
        } else {
            b.tvTitle.visibility = View.VISIBLE
            b.tvTitle.text = title
        }
        if(content==null || content.isBlank()){
            b.tvContent.visibility = View.GONE
        } else {
            b.tvContent.visibility = View.VISIBLE
            b.tvContent.text = content
        }

        //设置左右按钮
        if(cancelText==null|| cancelText.isBlank()){
            b.btnCancel.visibility = View.GONE
        } else {
            b.btnCancel.visibility = View.VISIBLE
            b.btnCancel.text = cancelText
            // Listeners are attached only to visible buttons, with a debounce interval of 500;
            // nothing here dismisses the dialog, so the callback has to.
            b.btnCancel.setDebouncedClickListener(500) {onCancel?.invoke()}
        }
        if(confirmText==null || confirmText.isBlank()){
            b.btnConfirm.visibility = View.GONE
        } else {
            b.btnConfirm.visibility = View.VISIBLE
            b.btnConfirm.text = confirmText
            b.btnConfirm.setDebouncedClickListener(500) {onConfirm?.invoke()}
        }


    }
}
