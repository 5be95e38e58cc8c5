package app.database.dao

import kotlinx.coroutines.flow.Flow
import to.load.tigtog.bean.Movie

/**
 * table_movies: play history (play_time), favourites (collection_time) and resume position
 * (watchLast). Implemented by VideoDao.
 */
interface MovieDao {
    fun findById(id: Int): Movie?

    fun isCollected(element: Movie): Boolean

    fun getAllPlayed(): Flow<List<Movie>>

    fun getRecentPlayed(): Flow<List<Movie>>

    fun getCollectedMovies(): Flow<List<Movie>>

    fun getLastWatched(): Flow<Movie?>

    fun findWatchedById(id: Int): Movie?

    fun insertMovie(element: Movie)

    fun insertMovies(list: ArrayList<Movie>)

    fun addToCollection(element: Movie)

    fun refreshCollection(movie: Movie)

    fun removeFromCollection(element: Movie)

    fun clearPlayTime(element: Movie)

    fun recordWatchTime(element: Movie)

    fun updateMovies(obj: ArrayList<Movie>)

    /** Takes each movie out of the favourites (a played one stays in the history). */
    fun deleteFavorites(list: List<Movie>) = list.forEach { removeFromCollection(it) }

    /** Takes each movie out of the history (a favourite one stays collected). */
    fun deleteHistory(list: List<Movie>) = list.forEach { clearPlayTime(it) }
}
