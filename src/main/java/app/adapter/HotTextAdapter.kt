/*
 * Lists GenreBean items in item_home_hot_text rows, showing each genre's name, and passes
 * GenreBean.itemDiffCallback to the list adapter.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.SingleTextBinding
import com.b.R
import to.load.tigtog.bean.GenreBean

class HotTextAdapter : BindingListAdapter<GenreBean, ViewDataBinding>(R.layout.item_home_hot_text, GenreBean.itemDiffCallback) {

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, it: GenreBean?, position: Int) {
        with(binding as SingleTextBinding) {
            // A null item sets the label text to null.
            labelView.text = (it as GenreBean?)?.name
        }
    }
}
