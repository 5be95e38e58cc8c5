/*
 * Suspending pass-through that sends the page number unchanged to getVideoCasts.
 */
package app.repository

suspend fun queryActorListSuspend(page: Int) = Repository.api.getVideoCasts(page)
