/*
 * Suspends while Repository.callApi runs init(), returning its nullable Unit result.
 */
package app.screen

import app.repository.Repository

internal class ClearClickCoroutine {
    suspend fun run(): Unit? = Repository.callApi { init() }


}
