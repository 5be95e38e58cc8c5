package app.viewmodel

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.request.ViewModelLauncher
import app.ui.ext.ResourceUtil
import com.common.R
import to.load.tigtog.bean.ActorBean
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.TrailerBean

class MemberRefreshViewModel : BaseViewModel() {

    var requestIndex = 0

    var itemCount = 0

    val background = ColorDrawable(ResourceUtil.getColorRes(R.color.colorWindowBackground)).also {

        // Starts fully transparent on the 0 to 255 alpha scale.
        it.alpha = 0
    }

    val detail = MutableLiveData<Movie>()

    val tagList = MutableLiveData<List<ActorBean>>()

    val trailers = MutableLiveData<List<TrailerBean>>()

    val options = MutableLiveData<List<Movie>>()

    val isLoading = MutableLiveData<Boolean>(false)

    // The names PreviewDetailActivity and its binding (activity_preview_detail) give the members
    // above: the shown video and its id (the id the three requests send), the selected trailer,
    // the actors, the related videos and the loading state.
    val video get() = detail
    val movie get() = detail
    var videoId by ::itemCount
    var trailerIndex by ::requestIndex
    val galleries get() = tagList
    val videos get() = options
    val refreshing get() = isLoading

    fun loadDetail() = refreshAll()

    fun refresh() = refreshAll()

    fun refreshAll() {

        // Reset before the three requests below are launched. They are started together, not one
        // after another.
        requestIndex = 0

        isLoading.value = true

        ViewModelLauncher.launchRequestInViewModel(this, GetActorCoroutine(this), action = LaunchRequestLambda(this))

        ViewModelLauncher.launchRequestInViewModel(this, GetTrailerCoroutine(this), action = NavObserverGetter(this))

        ViewModelLauncher.launchRequestInViewModel(this, RecommendCoroutine(this), action = ListRequestInit(this))
    }
}
