/*
 * Shows or hides the player's side panel by passing the flag and the panel root to
 * PlayerActivity.setPanelVisible.
 */
package app.screen

import to.load.tigtog.ui.PlayerActivity

/** 切换面板显示 */
class ProgressVisibilityHandler(private val fragment: PlayerActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        PlayerActivity.setPanelVisible(fragment, b, fragment.binding?.sidePanel?.root)
    }
}
