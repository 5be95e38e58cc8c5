/*
 * Suspending pass-through to getColumnData, with its return type inferred from that call.
 */
package app.repository

suspend fun homeDataByGenreSuspend(genreId: Int, page: Int) =
    Repository.api.getColumnData(genreId, page)
