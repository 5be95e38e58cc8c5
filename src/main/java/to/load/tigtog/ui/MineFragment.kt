/*
 * Shows the user's play records through a MovieListViewModel and reloads them each time the shared
 * VIP flag turns true. Tapping a record opens PlayerActivity with that record's id and genre. On
 * resume, a pending flag in the shared AppViewModel decides whether a VipGuideView is added to the
 * container. The flag is cleared afterwards, so one request shows the guide once. On pause, any
 * views in the container are removed, so the guide does not stay across a pause.
 */
package to.load.tigtog.ui

import android.os.Bundle
import androidx.media3.cast.i_2
import app.adapter.PlayRecordAdapter
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.MineFragmentBindingBase
import app.ui.ext.ResourceUtil
import app.viewmodel.MovieListViewModel as MineViewModel
import com.b.BR
import com.b.R
import to.load.tigtog.ui.view.VipGuideView

class MineFragment :
    BaseBindingFragment<MineFragmentBindingBase, MineViewModel>(
        R.layout.fragment_mine,
        MineViewModel::class.java
    ) {

    val clickHandler = PlayRecordAdapter().apply {
        // Null items are ignored, so a tap on an empty row opens nothing.
        this.clickAction = { _, item, _ ->
            item?.let {
                PlayerActivity.start(requireActivity(), it.id, genreId = it.genreId)
            }
        }
    }
    override fun getBindingVariables(): BindingVariables = BindingVariables(BR.handler, this)
        .put(BR.viewModel, viewModel)
        .put(BR.appViewModel, AppViewModel.sharedInstance)
        .put(BR.clickHandler, clickHandler)

    val itemHeight = ResourceUtil.dp(48).toFloat()
    val aspectRatio = 7f / 12
    val itemSpacing = ResourceUtil.dp(46)

    val scrollListener = i_2(this, 15)

    override fun initView(savedInstanceState: Bundle?) {
        val vip = AppViewModel.sharedInstance.vipStateFlag
        vip.observe(this) { v ->
            if (v) {
                // Only true emissions reload; a false value leaves the current list as it is.
                viewModel.loadData(false)
            }
        }
        binding?.let {
            it.recyclerView.setOnScrollListener(scrollListener)
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.let { b ->
            if (b.container.childCount > 0) {
                b.container.removeAllViews()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val appViewModel = AppViewModel.sharedInstance
        val shouldShowVipDialog = appViewModel.pendingFlagLiveData.value ?: false
        if (shouldShowVipDialog) {
            binding?.let { b ->
                val guide = VipGuideView(requireContext())
                b.container.addView(guide)
            }
        }
        // The flag is cleared even when binding is null, so the request is used up even if no
        // guide could be added.
        appViewModel.pendingFlagLiveData.value = false
    }
}
