/*
 * Runs the startup configuration requests and exposes their progress as a RequestState in
 * stateLiveData. getInitConfig waits briefly for the advertising id and then calls
 * fetchUserConfig. directDownloadConfig loads user info instead. Both launch through
 * ViewModelLauncher with result handlers bound to this view model, and postResult closes a cycle
 * with Success, or with Fail plus a toast.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.common.ToastUtil
import app.repository.Repository
import app.request.RequestState
import app.request.ViewModelLauncher
import app.common.StringUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class ConfigViewModel : BaseViewModel() {

	val stateLiveData = MutableLiveData<RequestState>()

	var initialized = false

	fun directDownloadConfig() {
		// A Pending state is kept rather than being replaced by Refresh.
		if (stateLiveData.value !is RequestState.Pending) {
			stateLiveData.value = RequestState.Refresh()
		}
		ViewModelLauncher.launchRequestInViewModel(this, {
			Repository.loadUserInfo()
		}) { builder ->
			builder.onSuccess = ConfigItemHandler(this@ConfigViewModel)
			builder.onError = ErrorMessageHandler(this@ConfigViewModel)
		}
	}

	fun fetchUserConfig() {
		if (stateLiveData.value !is RequestState.Pending) {
			stateLiveData.value = RequestState.Refresh()
		}
		ViewModelLauncher.launchRequestInViewModel(this, ConfigFetchJob(), LaunchRequestHandler(this))
	}

	fun getInitConfig() {
		stateLiveData.value = RequestState.Refresh()
		if (StringUtils.isEmpty(AppConfig.gaid)) {
			launch {
				// Wait for the advertising id, polling at most ten times
				var retryCount = 0
				delay(500L)
				// The first wait plus up to nine more gives at most ten 500 ms waits, about 5 s;
				// the fetch then runs even if gaid is still empty.
				while (StringUtils.isEmpty(AppConfig.gaid) && ++retryCount < 10) {
					delay(500L)
				}
				AnalyticsTracker.logEvent("start_app", null, null)
				FirebaseCrashlytics.getInstance().setCustomKey("gaid", AppConfig.gaid)
				fetchUserConfig()
			}
		} else {
			fetchUserConfig()
		}
	}

	fun postResult(message: String?, isError: Boolean) {
		// Finished is the common type of both outcomes, so either one can be stored in
		// stateLiveData.
		val nextState: RequestState.Finished = if (isError) {
			ToastUtil.showToast(message)
			RequestState.Fail(msg = message)
		} else {
			RequestState.Success()
		}
		stateLiveData.value = nextState
	}

	companion object {

		fun startDownloadConfig(which: Int, baseUrl: String, viewModel: ConfigViewModel) {
			// For example, base "cfg" and which 2 give "cfg?e=2". The download job then runs on
			// the IO dispatcher, inside this view model's scope.
			val url = baseUrl + "?e=" + which
			"下载字符资源".plus(url)
			AnalyticsTracker.logEvent("download_config_start", mutableMapOf("url" to url), null)
			viewModel.launch(Dispatchers.IO) { ConfigDownloadJob(which, url, viewModel).invokeSuspend() }
		}

		fun notifyDownloadDone(viewModel: ConfigViewModel) {
			viewModel.postResult(null, false)
		}
	}
}
