/*
 * Single-choice list of MES plans that highlights one row at a time and reports the selected plan
 * through onItemSelected. The click listener highlights the tapped row through its binding, then
 * asks for the previously selected row to be rebound. bindItem works out each row's highlight from
 * selectedPosition and fills in the discount label.
 */
package app.adapter

import adapter.BindingListAdapter

import adapter.BindingViewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.DetailBindingBase
import com.a.R
import to.load.tigtog.bean.MES
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ListModel(private val onItemSelected: (mes: MES)-> Unit) : BindingListAdapter<MES, DetailBindingBase>(R.layout.item_vip_scheme_a, MES.differCallback) {

    /**
     * -1 means nothing is selected yet, and bindItem then selects position 0.
     */
    private var selectedPosition = -1

    /**
     * The setter ignores assignments, so the built-in selection listener stays in place.
     */
    override var clickAction: ((view: View, data: MES?, position: Int) -> Unit)?
        get() = clickListener
        set(_) {}

    private val clickListener: (View, MES?, Int) -> Unit = listener@{ view, mes, position ->
        if (mes == null) {
            return@listener
        }
        val binding = DataBindingUtil.getBinding<DetailBindingBase>(view)
        if (binding == null) {
            return@listener
        }
        // Tapping the row that is already highlighted does nothing, so onItemSelected fires only
        // on a change.
        if (binding.highlighted != true) {
            binding.setHighlighted(true)

            val i = selectedPosition
            selectedPosition = position
            notifyItemChanged(i)

            onItemSelected(mes)
        }
    }

    override fun bindItem(holder: BindingViewHolder<DetailBindingBase>, binding: DetailBindingBase, item: MES?, position: Int) {
        binding as DetailBindingBase
        val mes = item as MES?

        if (mes == null) {
            return
        }

        // Nothing selected yet: the first item becomes the selected one
        if (selectedPosition == -1) {
            if (position == 0) {
                selectedPosition = 0
                binding.setHighlighted(true)

                onItemSelected(mes)
            } else {
                if (binding.highlighted == true) {
                    binding.setHighlighted(false)
                }
            }
        } else {
            val highlighted = selectedPosition == position
            if (binding.highlighted != highlighted) {
                binding.setHighlighted(highlighted)
            }
        }

        binding.setDetailItem(mes)

        // Discount fraction, floored to two decimals with a '.' separator so toFloat can parse it:
        // old price 100 and price 75 give 0.25 and 25; old price 30 and price 20 give 0.333, then
        // "0.33", then 33.
        val value: Float = (mes.oldPrice - mes.price) / mes.oldPrice

        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        decimalFormat.roundingMode = RoundingMode.FLOOR
        val text = decimalFormat.format(value.toDouble())
        val percent = (text.toFloat() * 100).toInt()
        binding.setTitleValue("($percent% off)")

    }

}
