/*
 * Shows or hides the player's expand panel; when hiding, it also puts the expand layout back to
 * state 0 and scrolls its content to the top.
 */
package app.screen

import to.load.tigtog.ui.PlayerActivity

/** 切换展开面板显示，隐藏时收起并滚回顶部 */
class CollapseVisibilityHandler(private val fragment: PlayerActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        PlayerActivity.setPanelVisible(fragment, b, fragment.binding?.expandPanel?.root)
        if (!b) fragment.binding?.expandPanel?.apply {
            expandLayout.setExpandState(0)
            scrollView.scrollTo(0, 0)
        }
    }
}
