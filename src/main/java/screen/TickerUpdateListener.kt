package screen

import android.animation.ValueAnimator
import android.view.View

/**
 * The ticker's fade: the animated value (0 to 1) is the ticker's alpha, so the lines just put in
 * fade in.
 */
class TickerUpdateListener(private val ticker: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        ticker.alpha = animation.animatedValue as Float
    }
}
