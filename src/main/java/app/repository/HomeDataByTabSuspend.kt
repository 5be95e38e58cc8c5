/*
 * Suspending wrapper that passes the tab, page and page size unchanged to getMainData.
 */
package app.repository

suspend fun homeDataByTabSuspend(tabId: Int, page: Int, pageSize: Int) =
    Repository.api.getMainData(tabId, page, pageSize)
