/*
 * Slides the ticker's first two children up together as the animator runs.
 */
package app.screen

import android.animation.ValueAnimator
import to.load.tigtog.ui.BeanTickerView

class TranslateUpdateListener(owner: BeanTickerView) : ValueAnimator.AnimatorUpdateListener {

    private val owner = owner

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.getAnimatedValue()
        // An animated value of 0.5 on a 100-pixel-tall view gives -50.
        val translate = -(value as Float * owner.getHeight())

        owner.getChildAt(0)?.translationY = translate
        owner.getChildAt(1)?.translationY = translate
    }
}
