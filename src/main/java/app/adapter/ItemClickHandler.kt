/*
 * Passes a non-null clicked Movie from a nested row to the owner's onItemClick; view and position
 * are ignored.
 */
package app.adapter

import android.view.View
import to.load.tigtog.bean.Movie

class ItemClickHandler (private val owner: MovieItemSource) : Function3<View , Movie? , Int , Unit> {
    override fun invoke(view: View , item: Movie? , position: Int) {
        item?.run {
            owner.onItemClick?.invoke(item)
        }
    }
}
