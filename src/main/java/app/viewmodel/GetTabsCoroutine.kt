/*
 * Suspends on Repository.callApi with a HomeTabsContinuation and returns the result untyped.
 */
package app.viewmodel

import app.repository.HomeTabsContinuation
import app.repository.Repository

suspend fun getTabsCoroutine(): Any? =
        Repository.callApi(HomeTabsContinuation())
