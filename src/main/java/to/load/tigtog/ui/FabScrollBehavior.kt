package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Behavior of FilterActivity's back-to-top button: hideButton slides it below the bottom edge,
 * showButton slides it back. [hiding] and [showing] are true while the matching animation runs
 * and are cleared when it ends (or at once when hideButton is called without animation).
 */
class FabScrollBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    var hiding = false
    var showing = false

    fun hideButton(view: View, animate: Boolean) {
        if (hiding) return
        val margin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val offset = (view.height + margin).toFloat()
        view.animate().cancel()
        showing = false
        if (!animate) {
            // Not laid out yet (height 0): hide it instead, showButton makes it visible again.
            if (offset == 0f) view.visibility = View.INVISIBLE
            view.translationY = offset
            return
        }
        hiding = true
        view.animate().translationY(offset).setDuration(200L).withEndAction { hiding = false }.start()
    }

    fun showButton(view: View) {
        if (showing) return
        view.animate().cancel()
        hiding = false
        showing = true
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(200L).withEndAction { showing = false }.start()
    }
}
