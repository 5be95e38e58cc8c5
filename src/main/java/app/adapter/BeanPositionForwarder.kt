/*
 * Passes a movie and its position unchanged to the owner's onItemAction callback when one is set.
 */
package app.adapter

import to.load.tigtog.bean.Movie

class BeanPositionForwarder(
    private val owner: MovieItemSource
) : (Movie, Int) -> Unit {
    override fun invoke(bean: Movie, position: Int) {
        owner.onItemAction?.invoke(bean, position)
    }
}
