package app.dialog

import android.os.Bundle
import app.base.BaseBindingActivity
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.BaseTwoButtonDialogBinding
import app.dialog2.BaseDialogFragment
import app.repository.GetConfigsContinuation
import app.repository.Repository
import app.request.ViewModelLauncher
import app.ui.ext.ResourceUtil
import com.b.R

/**
 * The version dialog (dialog_version, DialogVersionBinding): "update" opens the store page of
 * [data] ("uri"), or its "url" where no store takes it; "not now" closes it.
 */
class TwoButtonViewModel(@JvmField val data: Map<String, String>?) : BaseDialogFragment<BaseTwoButtonDialogBinding>(
    R.layout.dialog_version, horizontalMargin = ResourceUtil.dpToPx(36)
) {
    override fun getBindingParams(): BindingVariables = BindingVariables(16, this).put(15, AppViewModel.sharedInstance)

    override fun onInitView(savedInstanceState: Bundle?) {
        // What the offered version brings ("content"), in the scrolling text the binding leaves alone.
        binding?.upgradeSubText?.text = data?.get("content")
    }

    companion object {
        /** Whether the dialog was shown in this run (VersionCheckHandler shows it once unless forced). */
        var isShown = false

        /** Asks the server's "version" config, then shows the dialog or, where it is not newer, a toast. */
        fun show(activity: BaseBindingActivity<*, *>, forceShow: Boolean, showToast: Boolean) {
            ViewModelLauncher.launchRequestOnIO(activity, { Repository.callApi(GetConfigsContinuation("version")) }) {
                onSuccess = VersionCheckHandler(activity, forceShow, showToast)
            }
        }
    }
}
