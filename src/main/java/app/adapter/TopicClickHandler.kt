/*
 * Passes a non-null clicked GenreBean, such as a hot text item, to the owner's onTopicClick; view
 * and position are ignored.
 */
package app.adapter

import android.view.View
import to.load.tigtog.bean.GenreBean

class TopicClickHandler (private val owner: MovieItemSource) : Function3<View , GenreBean? , Int , Unit> {
    override fun invoke(view: View , item: GenreBean? , position: Int) {
        item?.run {
            owner.onTopicClick?.invoke(item)
        }
    }
}
