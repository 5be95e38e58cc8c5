/*
 * Holds state for a screen that lists recently played movies from the local database, along with
 * the avatar and loading flags. The init block streams the recent-played query into
 * movieListLiveData and registers a forever observer on the shared user state. loadData asks the
 * app-wide view model to refresh notices, feedback, user info and reminder counts.
 */
package app.viewmodel


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.config.AppConfig
import app.config.AppViewModel
import com.common.database.AppDatabase
import com.fenvatra.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import to.load.tigtog.bean.Movie

class MovieListViewModel : BaseViewModel() {
    private val loginObserver = TransformVipObserver(this)
    /** 本地数据库中的影片列表。 */
    val movieListLiveData = MutableLiveData(emptyList<Movie>())
    /** 下拉刷新状态。 */
    val refreshingLiveData = MutableLiveData(false)
    /** 加载状态。 */
    val loadingLiveData = MutableLiveData(false)
    /** 提示信息。 */
    val toastLiveData = MutableLiveData<String>()
    /** 首次分享标记，取自本地配置。 */
    val vipFlagLiveData = MutableLiveData(AppConfig.isFirstMineShare)
    /** 按 VIP 状态选择的默认头像资源。 */
    val vipLiveData = AppViewModel.sharedInstance.vipStateFlag.map {
        if (it) R.drawable.img_default_vip_avatar else R.drawable.img_default_avatar
    }

    init {
        viewModelScope.launch {
            // collectLatest drops the handling of an older emission when a newer list arrives, and
            // it keeps collecting until viewModelScope is cancelled.
            AppDatabase.instance.movieDao().getRecentPlayed().collectLatest {
                movieListLiveData.value = it
            }
        }
        // observeForever is not tied to any lifecycle, so the matching removeObserver in onCleared
        // is needed to stop the observer from holding this view model.
        AppViewModel.sharedInstance.userBeanState.observeForever(loginObserver)
    }

    override fun onCleared() {
        AppViewModel.sharedInstance.userBeanState.removeObserver(loginObserver)
    }

    /** 刷新页面依赖的应用级数据。 */
    fun loadData(showLoading: Boolean) {
        if (showLoading) {
            loadingLiveData.value = true
        }
        AppViewModel.sharedInstance.run {
            requestNoticeIfDue(null, true)
            refreshFeedbackMsg(true)
            // The loading flag is cleared only in this user-info callback, whatever its result, so
            // it stays true until that refresh answers.
            refreshUserInfo { _ ->
                loadingLiveData.value = false
            }
            refreshVideoReminderNewCount(false)
        }
    }
}
