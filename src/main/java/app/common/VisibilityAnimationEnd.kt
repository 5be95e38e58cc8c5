package app.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Run once a RecyclerView's item animations finish: invisible true makes the list INVISIBLE,
 * false makes it VISIBLE.
 */
class VisibilityAnimationEnd(
    private val view: RecyclerView,
    private val invisible: Boolean,
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }
}

/**
 * Run once a RecyclerView's item animations finish: visible true makes the list VISIBLE, false
 * makes it GONE.
 */
class GoneAnimationEnd(
    private val view: RecyclerView,
    private val visible: Boolean,
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
