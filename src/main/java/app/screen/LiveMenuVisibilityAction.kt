/*
 * Shows or hides the bottom navigation's live item; a missing binding or item changes nothing.
 */
package app.screen

import com.b.R
import to.load.tigtog.ui.MainActivity

class LiveMenuVisibilityAction(private val fragment: MainActivity) : (Boolean) -> Unit {
    override fun invoke(hasLive: Boolean) {
        fragment.binding?.bottomNavView?.menu?.findItem(R.id.live)?.isVisible = hasLive
    }
}
