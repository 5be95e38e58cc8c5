package adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.SettingsBinding

/**
 * The single-choice list of the language screen: one row ([layoutId]) per (code, name) pair, filled
 * by [binder]; [selectedIndex] is the marked row, and a row tap goes to [selectionHandler].
 */
class LanguageAdapter(layoutId: Int, private val binder: LanguageItemBinder, clickEnabled: Boolean) :
    BindingListAdapter<Pair<String, String>, ViewDataBinding>(layoutId, PairDiff, clickEnabled, false, null, null) {

    var selectedIndex = -1

    /** The row tap handler (view, item, position): the list's click action. */
    var selectionHandler: ((android.view.View, Pair<String, String>?, Int) -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Pair<String, String>?, position: Int) =
        binder(binding, item, position == selectedIndex)

    private object PairDiff : DiffUtil.ItemCallback<Pair<String, String>>() {
        override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem.first == newItem.first
        override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
    }
}

/** Fills a language row (item_language): the language's name, marked when the row is [selected]. */
class LanguageItemBinder : (ViewDataBinding, Pair<String, String>?, Boolean) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Pair<String, String>?, selected: Boolean) {
        if (item == null || binding !is SettingsBinding) return
        binding.setLabel(item.second)
        binding.setFlag(selected)
    }
}
