/*
 * Passes a genre, which may be null, on to the owner's onTopicClick callback when one is set.
 */
package app.adapter

import to.load.tigtog.bean.GenreBean

class BeanCallbackForwarder(
    private val owner: MovieItemSource
) : (GenreBean?) -> Unit {
    override fun invoke(genre: GenreBean?) {
        owner.onTopicClick?.invoke(genre)
    }
}
