/*
 * Fragment for the VIP family layout. Choosing an MES item through itemModel writes it to
 * vipFamilySelected on the activity-scoped MemberViewModel. The binding also receives this
 * fragment, that view model and the shared AppViewModel.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.adapter.ItemModel
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.DialogBaseBinding
import app.viewmodel.MemberViewModel
import com.b.R
import to.load.tigtog.bean.MES

class VipFamilyFragment : BaseBindingFragment<DialogBaseBinding, BaseViewModel>(
    R.layout.fragment_vip_family,
    BaseViewModel::class.java
) {
    // Shared with the hosting activity
    val viewModel2: MemberViewModel by lazy { createViewModel(MemberViewModel::class.java, requireActivity()) }

    /**
     * viewModel2 resolves lazily on the first selection, and requireActivity throws if this
     * happens while the fragment is detached.
     */
    private val itemModel = ItemModel<MES> { viewModel2.vipFamilySelected.value = it }

    override fun getBindingVariables(): BindingVariables? = BindingVariables(16, this).apply {
        put(1, itemModel)
        put(42, viewModel2)
        put(15, AppViewModel.sharedInstance)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
