/*
 * Click function that drops the view and the position and passes only non-null movies to the
 * owner's onItemClick callback.
 */
package app.adapter

import android.view.View
import to.load.tigtog.bean.Movie

class BeanClickForwarder(
    private val owner: MovieItemSource
) : (View, Movie?, Int) -> Unit {
    override fun invoke(view: View, movie: Movie?, position: Int) {
        if (movie != null) {
            owner.onItemClick?.invoke(movie)
        }
    }
}
