/*
 * The search screen gives the input field focus with the system bars hidden, sends its key events
 * to PermissionKeyListener, and opens the player route with a result's uri when that result is
 * tapped. PermissionCallback runs the search once permission is granted: it takes the query from
 * the view model and launches SearchMoviesCoroutine on the IO dispatcher. The adapter's
 * clickAction is set in initView and cleared in onDestroy before super runs.
 */
package to.load.tigtog.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import app.base.BindingVariables
import to.load.tigtog.ui.launch
import app.binding.SearchBindingBase
import app.common.ToastUtil
import app.common.TouchListeners.hideKeyboard
import app.screen.BaseActivity
import app.screen.FocusChangeListener
import app.task.PermissionKeyListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.viewmodel.SearchMoviesCoroutine
import app.viewmodel.SearchViewModel
import com.a.R
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers

class SearchActivity2 :
	BaseActivity<SearchBindingBase, SearchViewModel>(R.layout.activity_search_a, SearchViewModel::class.java) {
	
	override fun getBindingVariables(): BindingVariables? =
		BindingVariables(16, this).apply {
			put(42, viewModel)
		}

	override fun initView(savedInstanceState: Bundle?) {
		WindowCompat.setDecorFitsSystemWindows(window, true)
		binding?.apply {
			searchInput.run {
				requestFocus()
				onFocusChangeListener = FocusChangeListener(this@SearchActivity2)
				setOnKeyListener(PermissionKeyListener(1, this@apply, this@SearchActivity2))
				// The insets controller picks its implementation for the device's API level itself.
				WindowInsetsControllerCompat(window, this).hide(WindowInsetsCompat.Type.systemBars())
			}
		}
		viewModel.adapter.clickAction = playAction
	}
	
	override fun onDestroy() {
		viewModel.adapter.clickAction = null
		super.onDestroy()
	}
	
	override fun onStop() {
		super.onStop()
		binding?.apply {
			hideKeyboard(searchInput.windowToken)
		}
	}
	
	/**
	 * A null item is ignored, and the view and position arguments are not used.
	 */
	val playAction: (View, MediaItem2?, Int) -> Unit = { _, mediaItem, _ ->
		mediaItem?.apply {
			ARouter.getInstance()
				.build("/main/LPlayerActivity")
				.withString("uri", uri.toString())
				.navigation()
		}
	}
	
	class PermissionCallback(private val activity: SearchActivity2) : OnPermissionCallback {
		override fun onGranted(permissions: MutableList<String>, all: Boolean) {
			activity.viewModel.apply {
				val keyword = query.value
				// A null or blank query does nothing; otherwise hasResults is reset to null before
				// the search starts.
				if (keyword.isNullOrBlank()) return
				hasResults.value = null
				launch(Dispatchers.IO, SearchMoviesCoroutine(keyword, this))
			}
		}
		
		override fun onDenied(permissions: MutableList<String>, never: Boolean) {
			// When the user chose never to be asked again, the permission can only be granted from
			// the settings page, so that page opens instead of a toast.
			if (never) {
				XXPermissions.startPermissionActivity(activity, permissions)
			} else {
				ToastUtil.showTypedToast(0, "Failed to obtain permission")
			}
		}
	}
	
	companion object {
		const val DEFAULT_FLAG = 0
	}
}
