package app.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import androidx.lifecycle.Observer
import app.ui.ext.isValidEmail

class FeedbackViewModel : BaseViewModel() {

    val nickname = MutableLiveData("")
    val signature = MutableLiveData("")
    /**
     * MediatorLiveData observes its sources only while saveResult itself has an active observer,
     * so nothing is recomputed before then.
     */
    val saveResult = MediatorLiveData<Boolean>()
    val loading = MutableLiveData(false)
    val avatarUri = MutableLiveData<Uri?>(null)
    var editable = true
    var inputName = ""
    var inputHint = ""
    var uploadedUrl = ""
    var scrollOffset = 0f

    // The names the activity_feedback binding and FeedbackActivity3 use.
    val emailText get() = nickname
    val feedbackText get() = signature
    val submitEnabled get() = saveResult
    val pictureUri get() = avatarUri
    /** The uploaded attachment's URL. */
    var emailValue: String
        get() = uploadedUrl
        set(value) { uploadedUrl = value }
    /** Whether the attachment is an image. */
    val isImage get() = editable

    /** Drops the picked attachment (one that is too large): no picture, no uploaded URL, no size. */
    fun reset() {
        avatarUri.postValue(null)
        uploadedUrl = ""
        scrollOffset = 0f
    }

    init {
        // One observer recomputes the save state whenever either input changes
        val observer = Observer<Any?> { saveResult.value = nickname.value.isValidEmail() && !signature.value.isNullOrBlank() }
        saveResult.addSource(nickname, observer)
        saveResult.addSource(signature, observer)
    }
}
