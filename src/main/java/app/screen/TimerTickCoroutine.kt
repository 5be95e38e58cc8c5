/*
 * Loops while the scope is active: waits five seconds, moves the ticker to its next index and
 * starts the fade.
 */
package app.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import to.load.tigtog.ui.BeanTickerView

suspend fun timerTick(scope: CoroutineScope, owner: BeanTickerView): Unit {
    while (scope.isActive) {
        delay(5000L)
        owner.index = owner.index + 1
        owner.startFade()
    }
}
