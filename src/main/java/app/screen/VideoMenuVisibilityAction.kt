/*
 * Shows or hides the bottom navigation's video item; a missing binding or item changes nothing.
 */
package app.screen

import com.b.R
import to.load.tigtog.ui.MainActivity

class VideoMenuVisibilityAction(private val fragment: MainActivity) : (Boolean) -> Unit {
    override fun invoke(hasVideo: Boolean) {
        fragment.binding?.bottomNavView?.menu?.findItem(R.id.video)?.isVisible = hasVideo
    }
}
