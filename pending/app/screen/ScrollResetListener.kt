/*
 * One-shot layout listener that scrolls the drawer's scroll view to the top.
 */
package app.screen

import android.view.ViewTreeObserver
import app.databinding.DrawerMainBinding

class ScrollResetListener(holder: DrawerMainBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    private val holder = holder
    override fun onGlobalLayout() {
        // Removes itself first, so later layouts never reset the scroll again.
        holder.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        holder.scrollView.scrollTo(0, 0)
    }
}
