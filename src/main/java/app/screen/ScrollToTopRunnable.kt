/*
 * Runnable that smoothly scrolls the search result list back to position 0.
 */
package app.screen

import app.binding.SearchListBinding

/** 列表滚动到顶部 */
class ScrollToTopRunnable(private val binding: SearchListBinding) : Runnable {
    override fun run() {
        binding.resultList.smoothScrollToPosition(0)
    }
}
