package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import app.databinding.ProductPriceBinding
import com.b.R
import to.load.tigtog.bean.MES

/**
 * The VIP plan list of the individual and family pages (rows of item_vip_scheme, bound by
 * PriceBinding). One plan is selected at a time and shown selected (bold); when the list is first
 * bound the first plan is selected, and tapping another plan selects it. Every new selection is
 * handed to onSelect, which the pages use to write the chosen plan into the shared view model.
 */
@Suppress("FINAL_UPPER_BOUND")
class ItemModel<T : MES>(private val onSelect: (T) -> Unit) :
    BindingListAdapter<MES, ProductPriceBinding>(R.layout.item_vip_scheme, MES.differCallback) {

    /** -1 until a plan is selected. */
    private var selectedPosition = -1

    override var clickAction: ((View, MES?, Int) -> Unit)? = { _, plan, position ->
        // Tapping the selected plan again changes nothing.
        if (plan != null && position != selectedPosition) {
            val previous = selectedPosition
            selectedPosition = position
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(position)
            select(plan)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun select(plan: MES) = onSelect(plan as T)

    override fun bindItem(holder: BindingViewHolder<ProductPriceBinding>, binding: ProductPriceBinding, item: MES?, position: Int) {
        if (selectedPosition == -1 && position == 0 && item != null) {
            selectedPosition = 0
            select(item)
        }
        binding.setBold(position == selectedPosition)
        binding.setProduct(item)
    }
}
