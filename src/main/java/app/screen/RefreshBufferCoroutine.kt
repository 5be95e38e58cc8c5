/*
 * Waits bufferTimeOut seconds, then records watch progress and sets the player's bufferState to 1.
 */
package app.screen

import app.config.AppConfig
import kotlinx.coroutines.delay
import to.load.tigtog.ui.PlayerActivity

class RefreshBufferCoroutine(private val model: PlayerActivity) {

    // 超时后，进入缓冲中
    suspend fun run() {
        // Cancelling the coroutine during this delay skips both later steps.
        delay(AppConfig.bufferTimeOut * 1000L)
        // 记录
        model.recordWatchProgress()
        // 开始缓冲
        model.viewModel.bufferState = 1
    }
}
