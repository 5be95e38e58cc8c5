/*
 * Fragment hosting the live genres screen in a child container, plus a banner in its left frame
 * that is added on resume for non-VIP users and removed on pause.
 */
package app.screen

import android.os.Bundle
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.FramePairBinding
import com.b.R
import to.load.tigtog.ui.view.BannerAdContainer

class LiveFragment : BaseBindingFragment<FramePairBinding, BaseViewModel>(
    layoutId = R.layout.fragment_live,
    viewModelClass = BaseViewModel::class.java
) {



    override fun onPause() {
        super.onPause()

        // Removing on pause keeps each resume from stacking another banner; a missing binding
        // counts as zero children.
        if(binding?.frameLeft?.childCount ?: 0 > 0){
            binding?.frameLeft?.removeAllViews()
        }
    }

    override fun onResume() {
        super.onResume()

        if(AppViewModel.sharedInstance.nonVipFlag.value!!){
            binding?.frameLeft?.addView(BannerAdContainer(requireContext()))
        }
    }

    /**
     * The child fragment is tagged and back-stacked under its class simple name, and state loss is
     * tolerated on commit.
     */
    override fun initView(savedInstanceState: Bundle?) {
      childFragmentManager.beginTransaction()
          .replace(R.id.id_fragment, LiveGenresFragment(), LiveGenresFragment::class.java.simpleName)
          .addToBackStack(LiveGenresFragment::class.java.simpleName)
          .commitAllowingStateLoss()
    }

    // binding variable ids: 16 for this fragment, 15 for the app view model
    override fun getBindingVariables(): BindingVariables {
       val variables = BindingVariables(16, this)
        variables.put(15, AppViewModel.sharedInstance)
        return variables
    }


}
