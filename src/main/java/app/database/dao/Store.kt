package app.database.dao

/**
 * Insert-or-replace of one row of type T.
 */
interface Store<T> {
    fun insert(element: T)
}
