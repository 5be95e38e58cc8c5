package app.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.ui.ext.isValidEmail

/**
 * The A side's feedback form (FeedbackActivity, activity_feedback_a): the contact e-mail
 * ([keyword]) and the message ([title]); [searchEmpty] is whether it may be sent (a valid e-mail
 * with a message: the rule of ObserverDispatcher's PostEditorViewModel branch). [image] is the
 * picked attachment; [selectedId] the address the upload gave it, [firstLoad] whether it is a
 * picture. SaveBlock sends them (saveFeedback). The upload of a picked file (HandleUriCoroutine)
 * keeps its MIME type ([lastKeyword]), extension ([pendingKeyword]) and size in MB ([scrollOffset]).
 */
class PostEditorViewModel : BaseViewModel() {
    val keyword = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val searchEmpty = MediatorLiveData(false)
    val image = MutableLiveData<Uri?>()
    var selectedId = ""
    var firstLoad = true
    val submitSuccess = MutableLiveData(false)
    var lastKeyword = ""
    var pendingKeyword = ""
    var scrollOffset = 0f

    /** Drops the picked attachment (one that is too large): no picture, no uploaded address, no size. */
    fun reset() {
        image.postValue(null)
        selectedId = ""
        scrollOffset = 0f
    }

    init {
        val observer = Observer<Any?> { searchEmpty.value = keyword.value.isValidEmail() && !title.value.isNullOrBlank() }
        searchEmpty.addSource(keyword, observer)
        searchEmpty.addSource(title, observer)
    }
}
