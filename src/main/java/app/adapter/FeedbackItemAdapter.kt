/*
 * Shows ContentRecord items in item_feedback rows and hands each non-null record to the binding's
 * setAvatarItem.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.AvatarItemBinding
import com.b.R
import to.load.tigtog.bean.ContentRecord

class FeedbackItemAdapter : BindingListAdapter<ContentRecord, AvatarItemBinding>(R.layout.item_feedback, ContentRecord) {

    override fun bindItem(holder: BindingViewHolder<AvatarItemBinding>, binding: AvatarItemBinding, it: ContentRecord?, position: Int) {
        with(binding as AvatarItemBinding) {
            val record = it as ContentRecord?
            if (record != null) {
                setAvatarItem(record)
            }
        }
    }
}
