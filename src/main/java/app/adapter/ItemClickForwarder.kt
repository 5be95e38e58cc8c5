package app.adapter

import to.load.tigtog.bean.Movie

/**
 * Passes a tapped banner Movie to owner.onItemClick, which is read at each call. Does nothing while
 * it is unset.
 */
class ItemClickForwarder(
    private val owner: MovieItemSource
) : (Movie) -> Unit {
    override fun invoke(movie: Movie) {
        owner.onItemClick?.invoke(movie)
    }
}
