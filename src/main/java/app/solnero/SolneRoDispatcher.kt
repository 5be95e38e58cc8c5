/*
 * Notifies the SolneRoListener objects found on root and every view below it, since allViews
 * includes root itself.
 */
package app.solnero

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

object SolneRoDispatcher {

    val listenerHolderTag = R.id.pooling_container_listener_holder_tag
    val isSolneRoTag = R.id.is_pooling_container_tag

    fun dispatchDetach(root: View) {
        for (descendant in root.allViews) {
            // A view without a holder gets an empty one stored under the tag, so every visited
            // view ends up with a holder.
            val holder = descendant.getTag(listenerHolderTag) as ListenerHolder?
                ?: ListenerHolder().also { newHolder ->
                    descendant.setTag(listenerHolderTag, newHolder)
                }
            // Listeners are called in reverse list order.
            for (i in holder.listeners.lastIndex downTo 0) {
                holder.listeners[i].onDetached()
            }
        }
    }

}
