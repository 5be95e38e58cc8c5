/*
 * Shows the VIP scheme list. It binds itself, its view model, a list adapter and the shared
 * AppViewModel into the layout, restyles the window bars on each resume, and loads schemes only
 * when none are held yet.
 */
package app.screen

import android.os.Bundle
import com.a.BR
import com.a.R
import app.adapter.ListModel
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.binding.ListBindingBase
import app.config.AppViewModel
import app.ui.ext.WindowStyler
import app.viewmodel.MediaViewModel
import to.load.tigtog.bean.MES

class MediaFragment : BaseBindingFragment<ListBindingBase, MediaViewModel>(R.layout.fragment_vip_a, MediaViewModel::class.java) {


    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(BR.handler, this)
            .put(BR.viewModel, viewModel)
            .put(BR.adapter, vipObserver)
            .put(BR.acc, AppViewModel.sharedInstance)
    }


    override fun onResume() {
        super.onResume()
        WindowBarConfigurer.instance.invoke(WindowStyler(requireActivity().window))
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (viewModel.schemes.value.isNullOrEmpty()) {
            viewModel.refreshSchemes()
        }
    }

    /**
     * Clicking an item stores its MES as the view model's selected scheme.
     */
    val vipObserver = ListModel { mes: MES ->
        viewModel.selectedScheme.value = mes
    }
}
