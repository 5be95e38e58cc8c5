package size

import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PreDrawListener(
    private val viewTarget: TargetView<*>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    var resumed = false

    override fun onPreDraw(): Boolean {
        // Null means the size is not known yet; the listener stays attached and tries again on the
        // next frame.
        val size = viewTarget.getSize()
        if (size != null) {
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            } else {
                viewTarget.view.viewTreeObserver.removeOnPreDrawListener(this)
            }
            // Multiple calls to onPreDraw() can occur before the listener is removed.
            // Ensure only the first call resumes execution of the coroutine.
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }
        // Returning true never cancels the pending draw, with or without a size.
        return true
    }
}
