/*
 * Adapter that binds each non-null ContentRecord into an item_feedback_a row through setBean. The
 * ContentRecord companion serves as the diff callback.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.binding.ItemHeaderBaseBinding
import com.a.R
import to.load.tigtog.bean.ContentRecord

class FeedbackAdapter : BindingListAdapter<ContentRecord, ItemHeaderBaseBinding>(R.layout.item_feedback_a, ContentRecord) {
    override fun bindItem(holder: BindingViewHolder<ItemHeaderBaseBinding>, binding: ItemHeaderBaseBinding, item: ContentRecord?, position: Int) {
        val feedbackBinding = binding as ItemHeaderBaseBinding
        // A null item leaves the row's binding as it was last bound.
        val record = item as ContentRecord?
        if (record != null) {
            feedbackBinding.setBean(record)
        }
    }


}
