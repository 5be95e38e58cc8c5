package screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import to.load.tigtog.ui.BeanTickerView

/**
 * After a fade the lines stay for [HOLD_MS], then the ticker moves on by one item and shows the
 * next pair (refreshViews starts the next fade). A ticker no longer attached stays as it is.
 */
class TickerAnimatorListener(private val ticker: BeanTickerView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ticker.postDelayed({
            val size = ticker.beans?.size ?: 0
            if (ticker.isAttachedToWindow && size > 1) {
                ticker.index = (ticker.index + 1) % size
                ticker.refreshViews()
            }
        }, HOLD_MS)
    }

    companion object {
        const val HOLD_MS = 3000L
    }
}
