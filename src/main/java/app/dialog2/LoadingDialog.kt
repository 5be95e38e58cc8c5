/*
 * Small transparent loading dialog whose message, progress and indeterminate flag are kept in
 * fields and copied into the binding. The setters may run before onCreate while binding is still
 * null. onCreate then inflates the layout and copies the stored values in, so setup may come
 * before or after show.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.ext.ResourceUtil
import com.apkfuns.logutils.LogUtils
import com.norvonor.R
import com.norvonor.databinding.DialogStatusBinding

class LoadingDialog(context: AppCompatActivity) : Dialog(
    context
) {
    private var binding: DialogStatusBinding? = null

    private var message: String = ""

    private var progress: Int = 0

    private var indeterminate: Boolean = false

    fun setProgress(progress: Int) {
        this.progress = progress
        // A concrete progress value turns indeterminate mode off.
        this.indeterminate = false
        binding?.progress = progress
        binding?.indeterminate = indeterminate
    }


    fun setMessage(message: String) {
        this.message = message
        binding?.message = message
    }


    fun setIndeterminate(indeterminate: Boolean) {
        this.indeterminate = indeterminate
        binding?.indeterminate = indeterminate
    }


    companion object {
        fun LoadingDialog.setupLoading(): LoadingDialog {
            val message =
                ResourceUtil.getStringRes(R.string.loading)
            // Order matters: progress 0 first, then the loading text, then indeterminate true. The
            // bar therefore spins instead of showing 0, because setProgress would otherwise clear
            // the flag.
            setProgress(0)
            setMessage(message)
            setIndeterminate(true)
            return this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = this.layoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_status, null, false)
        setContentView(binding!!.root)
        binding?.message = message
        binding?.progress = progress
        binding?.indeterminate = indeterminate
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            // Fixed 120 dp square with no dimming behind it, applied again each time the dialog
            // starts.
            it.attributes.width =ResourceUtil.dpToPx(120)
            it.attributes.height = ResourceUtil.dpToPx(120)
            it.attributes.dimAmount = 0.0f

            it.attributes = it.attributes

            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    override fun show() {
        try {
            // Any Throwable from show is logged, not propagated to the caller.
            super.show()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }
}
