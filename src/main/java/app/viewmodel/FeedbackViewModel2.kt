package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.config.AppViewModel
import app.config.DateTextFormatter
import to.load.tigtog.bean.MEO
import to.load.tigtog.bean.Movie

/** The watch history / favourites screen's view model (VideoListActivity). */
typealias VideoListViewModel = FeedbackViewModel2

class FeedbackViewModel2 : BaseViewModel() {
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val actorList = MutableLiveData<List<Movie>>()
    /**
     * Recomputed only when actorList is set again; toggling selected inside the same list does not
     * update it.
     */
    @JvmField
    val actorCount = actorList.map(DeleteCountFormatter)

    object DeleteCountFormatter : Function1<List<Movie>?, String> {
        override fun invoke(p1: List<Movie>?): String {
            val videoDeleteCount = AppViewModel.sharedInstance.userInfoState.current().video_delete_count
            // A null list counts as 0; three items with two selected pass 2.
            val c = p1?.count { it.selected } ?: 0
            return DateTextFormatter.format2(videoDeleteCount, c)
        }
    }

    @JvmField
    val loading = MutableLiveData<Boolean>(false)

    /** The movies listed (play records or collections): the list the binding shows. */
    val videoList get() = actorList

    /** Edit mode (selection and delete bar), which the binding's edit/cancel buttons post. */
    val editMode get() = loading

    /** The screen title the binding shows. */
    val homeList get() = errorMessage
}
