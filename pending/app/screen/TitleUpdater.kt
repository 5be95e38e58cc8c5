/*
 * Observer callback that shows an actor's introduction in the player's profile panel and then
 * posts a follow-up task to the text view; a null actor or missing binding does nothing.
 */
package app.screen

import app.databinding.ProfileDialogBinding
import app.task.ValueTaskRunnable
import to.load.tigtog.bean.ActorBean
import to.load.tigtog.ui.PlayerActivity

class TitleUpdater(
    private val fragment: PlayerActivity
) : Function1<ActorBean?, Unit> {

    override fun invoke(ab: ActorBean?) {
        ab?:return
        val et = fragment.binding?:return
        et.profileBinding?.also {
            bindProfile(it,ab)
        }
    }

    private fun bindProfile(it: ProfileDialogBinding, ab: ActorBean) {
        val text = ab.introduce
        it.introduceText.text = text
        // Posting queues the task behind the current UI work, so it runs after the new text is
        // set.
        it.introduceText.post(ValueTaskRunnable(4, it, ab))
    }

}
