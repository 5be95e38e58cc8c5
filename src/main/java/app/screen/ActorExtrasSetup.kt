package app.screen

import android.os.Bundle
import to.load.tigtog.bean.ActorBean

/**
 * Extras of the actor page (VideoPlayerActivity): the actor under "bean", the key that screen
 * reads.
 */
class ActorExtrasSetup(private val actor: ActorBean) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("bean", actor)
    }
}
