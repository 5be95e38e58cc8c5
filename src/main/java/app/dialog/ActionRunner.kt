/*
 * A captcha-image dialog that sits at the bottom of the screen. On open it fetches the captcha on
 * Dispatchers.Default, hides the progress bar and hands the decoded bitmap to the shared image
 * engine, which draws it into rightIcon. The fragment itself is bound as helper, so the layout can
 * reach emailAddress and onEmailSubmit.
 */
package app.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BindingVariables
import app.image.ImageEngine
import app.config.AppViewModel
import app.databinding.SearchInputBinding
import app.dialog2.BaseDialogFragment
import app.repository.GetCaptchaContinuation
import coil.request.ImageRequest
import com.b.BR
import com.b.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionRunner(
	@JvmField val onEmailSubmit: ((String) -> Unit)? = null,
) : BaseDialogFragment<SearchInputBinding>(
	R.layout.dialog_send_email_code,
	-1,
	gravity = Gravity.BOTTOM
) {
	@JvmField val emailAddress = MutableLiveData<String>()

	override fun getBindingParams(): BindingVariables {
		return BindingVariables(BR.helper, this)
			.put(BR.app, AppViewModel.sharedInstance)
	}

	override fun onInitView(savedInstanceState: Bundle?) {
		lifecycleScope.launch {
			// Any null along the chain (no response, body or source) leaves inputStream null, and
			// the progress bar then stays visible.
			val inputStream = withContext(Dispatchers.Default) { GetCaptchaContinuation().invoke() }?.body()?.source()?.inputStream()
			if (inputStream != null) {
				binding?.progressBar?.visibility = View.GONE
				binding?.rightIcon?.let {
					val bitmap = BitmapFactory.decodeStream(inputStream)
					ImageEngine.shared.enqueue(
						ImageRequest.Builder(it.context).data(bitmap).target(it).build()
					)
				}
			}
		}
	}

}
