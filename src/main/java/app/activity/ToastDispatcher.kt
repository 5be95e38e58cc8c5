package app.activity

/** A toast for ToastDispatcher: its text, and type 1 for the typed toast (app.common.showTypedToast). */
class ToastMessage {
    var message: CharSequence? = null
    var type: Int = 0
}

/** Shows toasts through the toast library App.kt sets up (yb.m_2), in its configured style. */
object ToastDispatcher {
    fun dispatch(toast: ToastMessage) {
        yb.m_2.show(toast.message)
    }
}
