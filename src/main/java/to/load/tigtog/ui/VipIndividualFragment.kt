/*
 * Fragment for the VIP individual layout. Choosing an MES item writes it to vipIndividualSelected
 * on the activity-scoped MemberViewModel held in viewModel3. The binding also receives this
 * fragment, viewModel3 and the shared AppViewModel.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.adapter.ItemModel
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.AbstractBinding
import app.viewmodel.MemberViewModel
import com.b.R
import to.load.tigtog.bean.MES

class VipIndividualFragment : BaseBindingFragment<AbstractBinding, MemberViewModel>(
    R.layout.fragment_vip_individual,
    MemberViewModel::class.java
) {
    // Shared with the hosting activity
    val viewModel3: MemberViewModel by lazy { createViewModel(MemberViewModel::class.java, requireActivity()) }

    /**
     * viewModel3 resolves lazily on the first selection, and requireActivity throws if this
     * happens while the fragment is detached.
     */
    private val itemModel = ItemModel<MES> { viewModel3.vipIndividualSelected.value = it }

    override fun getBindingVariables(): BindingVariables? = BindingVariables(16, this).apply {
        put(1, itemModel)
        put(42, viewModel3)
        put(15, AppViewModel.sharedInstance)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
