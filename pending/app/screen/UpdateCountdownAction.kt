/*
 * Pushes an ad countdown value into two places: the player's countdown layout, only while it is
 * fullscreen, and the activity's countdown binding. Both layouts are shown only while the count is
 * above zero.
 */
package app.screen

import app.ui.ext.setVisibleIf
import to.load.tigtog.ui.PlayerActivity

class UpdateCountdownAction(owner: PlayerActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        val count = it as Int
        val binding = owner.binding

        // Zero still writes the text "0" but hides the layouts; a negative count hides them and
        // leaves the old text.
        if (count >= 0) {
            if (binding?.playerView?.isIfCurrentIsFullscreen() == true) {
                owner.getVideoPlayer()?.adCountDownLayout?.let {
                    setVisibleIf(it, count > 0)
                }
                owner.getVideoPlayer()?.adCountDownText?.text = count.toString()
            }

            owner.binding?.adCountDownBinding?.let {
                setVisibleIf(it.root, count > 0)
                it.textView.text = count.toString()
            }

        } else {

            if (binding?.playerView?.isIfCurrentIsFullscreen() == true) {
                owner.getVideoPlayer()?.adCountDownLayout?.let {
                    setVisibleIf(it, false)
                }
            }

            owner.binding?.adCountDownBinding?.let {
                setVisibleIf(it.root, false)
            }
        }
    }
}
