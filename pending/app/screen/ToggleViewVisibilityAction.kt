/*
 * Shows or hides the player's subtitle view: true hides it, and false shows it and starts its
 * timer.
 */
package app.screen

import to.load.tigtog.ui.PlayerActivity

class ToggleViewVisibilityAction(owner: PlayerActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        val hide = it as Boolean
        if (hide) {
            // Drops the timer's queued messages before hiding, so queued ones are not handled
            // while the view is hidden.
            owner.getVideoPlayer()
                ?.subtitleView
                ?.timer
                ?.handler
                ?.removeMessages(2184)
            owner.getVideoPlayer()
                ?.subtitleView
                ?.visibility = 8
        } else {
            owner.getVideoPlayer()?.subtitleView?.visibility = 0
            owner.getVideoPlayer()
                ?.subtitleView
                ?.timer
                ?.start()
        }
    }
}
