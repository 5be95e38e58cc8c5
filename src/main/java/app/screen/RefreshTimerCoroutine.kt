/*
 * Every five seconds, advances the ticker's index and starts its fade, until the given scope stops
 * being active.
 */
package app.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import to.load.tigtog.ui.BeanTickerView

suspend fun refreshTimer(scope: CoroutineScope, owner: BeanTickerView): Unit {
    while (scope.isActive) {
        delay(5000L)
        owner.index = owner.index + 1
        owner.startFade()
    }
}
