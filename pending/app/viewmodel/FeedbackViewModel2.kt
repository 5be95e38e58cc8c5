package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.config.AppViewModel
import app.config.DateTextFormatter
import to.load.tigtog.bean.MEO

class FeedbackViewModel2 : BaseViewModel() {
    val errorMessage = MutableLiveData<String>()
    val actorList = MutableLiveData<List<MEO>>()
    /**
     * Recomputed only when actorList is set again; toggling selected inside the same list does not
     * update it.
     */
    val actorCount = actorList.map(DeleteCountFormatter)

    object DeleteCountFormatter : Function1<List<MEO>?, String> {
        override fun invoke(p1: List<MEO>?): String {
            val videoDeleteCount = AppViewModel.sharedInstance.userInfoState.current().video_delete_count
            // A null list counts as 0; three items with two selected pass 2.
            val c = p1?.count { it.selected } ?: 0
            return DateTextFormatter.format2(videoDeleteCount, c)
        }
    }

    val loading = MutableLiveData<Boolean>(false)
}
