/*
 * Suspending wrapper that passes the movie ID unchanged to getMovieById.
 */
package app.repository

suspend fun queryMovieDataSuspend(movieId: Int) = Repository.api.getMovieById(movieId)
