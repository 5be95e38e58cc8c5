package app.viewmodel

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.request.ViewModelLauncher
import app.ui.ext.ResourceUtil
import com.common.R
import to.load.tigtog.bean.AB
import to.load.tigtog.bean.MEO
import to.load.tigtog.bean.MJL

class MemberRefreshViewModel : BaseViewModel() {

    var requestIndex = 0

    var itemCount = 0

    val background = ColorDrawable(ResourceUtil.getColorRes(R.color.colorWindowBackground)).also {

        // Starts fully transparent on the 0 to 255 alpha scale.
        it.alpha = 0
    }

    val detail = MutableLiveData<MEO>()

    val tagList = MutableLiveData<List<AB>>()

    val trailers = MutableLiveData<List<MJL>>()

    val options = MutableLiveData<List<MEO>>()

    val isLoading = MutableLiveData<Boolean>(false)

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
