package app.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.ads.ObserverAdapter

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

    init {
        // One observer recomputes the save state whenever either input changes
        val observer = ObserverAdapter(this, 3)
        saveResult.addSource(nickname, observer)
        saveResult.addSource(signature, observer)
    }
}
