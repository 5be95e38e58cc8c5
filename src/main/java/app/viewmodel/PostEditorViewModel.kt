package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * The A side's feedback form (FeedbackActivity): the contact e-mail ([keyword]) and the message
 * ([title]); [searchEmpty] is whether it may be sent (the shared observer, ObserverDispatcher,
 * sets it: a valid e-mail with a message).
 */
class PostEditorViewModel : BaseViewModel() {
    val keyword = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val searchEmpty = MutableLiveData(false)
}
