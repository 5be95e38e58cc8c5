/*
 * Runnable that clicks the preview screen's action view twice in a row, if present.
 */
package app.screen

import to.load.tigtog.ui.PreviewDetailActivity

class ClickTwiceTask(val target: PreviewDetailActivity) : Runnable {
    override fun run() {
        // 连续模拟两次点击
        target.binding?.actionView?.performClick()
        target.binding?.actionView?.performClick()
    }
}
