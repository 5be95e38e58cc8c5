package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.b.R
import to.load.tigtog.bean.ActorBean

/** The cast row of the detail screen: one item_actor per actor. */
class ActorAdapter : BindingListAdapter<ActorBean, ViewDataBinding>(R.layout.item_actor, ActorBean.DIFF_CALLBACK) {

    /** Row clicks: the view, the actor and its position. */
    var onItemClick: ((View, ActorBean?, Int) -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: ActorBean?, position: Int) {
        binding.setVariable(BEAN_VARIABLE, item)
    }

    private companion object {
        /** The variable id item_actor's binding (ItemActorBinding) takes its actor under. */
        const val BEAN_VARIABLE = 3
    }
}
