package size

import android.view.ViewTreeObserver

/**
 * Detaches a PreDrawListener; the throwable argument is ignored, so any cause, or null, is handled
 * the same way.
 */
internal class RemovePreDrawListener(
    private val target: TargetView<*>,
    private val observer: ViewTreeObserver,
    val listener: PreDrawListener
) : ((Throwable?) -> Unit){

    override fun invoke(cause: Throwable?) {
        // The saved observer may have been replaced; then remove the listener
        // from the view's current observer instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            target.view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
