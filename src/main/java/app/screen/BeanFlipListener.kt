/*
 * Recycles the two TextView children of a ticker after each flip: the child that scrolled out is
 * removed, refilled with the next bean's title and url, and appended behind the one now showing.
 */
package app.screen

import android.animation.Animator
import android.widget.TextView
import to.load.tigtog.ui.BeanTickerView

class BeanFlipListener(private val flipper: BeanTickerView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val oldView = flipper.getChildAt(0) as? TextView
        val newView = flipper.getChildAt(1) as? TextView
        val list = flipper.beans
        if (null != oldView && null != newView && !list.isNullOrEmpty()) {
            // Recycle the view that scrolled out as the next entry
            flipper.removeViewAt(0)
            newView.translationY = 0f
            // Wraps at the end of the list: with three beans and index 2 the next entry is index
            // 0.
            val index = (flipper.index + 1) % list.size
            val bean = list[index]
            oldView.text = bean.title
            oldView.tag = bean.url
            flipper.addView(oldView)
        }
    }
}
