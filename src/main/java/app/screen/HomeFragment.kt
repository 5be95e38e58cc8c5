/*
 * Home screen fragment that binds its view model and the shared app view model into the layout and
 * reacts to activity results. Request 100 refreshes the host activity, and request 101 opens the
 * /main/LPlayerActivity route with the returned URI. Each resume reapplies light system bars.
 */
package app.screen

import android.content.Intent
import android.os.Bundle
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.BindingVariables
import app.binding.ProgressBindingBase
import app.config.AppViewModel
import app.ui.ext.WindowStyler
import com.a.R
import com.alibaba.android.arouter.launcher.ARouter
import com.apkfuns.logutils.LogUtils
import to.load.tigtog.ui.BaseActivity

class HomeFragment: BaseBindingFragment<ProgressBindingBase,BaseViewModel>(
    R.layout.fragment_home_a,
    BaseViewModel::class.java) {
    override fun getBindingVariables(): BindingVariables {
        // data binding variable ids
        return BindingVariables(16,this).apply {
            // Per the ids above, 42 receives this fragment's view model and 15 the shared
            // AppViewModel.
            put(42, viewModel)
            put(15, AppViewModel.sharedInstance)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; cancelled or other results are ignored for every request code.
        if(resultCode != -1) return
        when(requestCode){
            // Refreshes only when the host is a BaseActivity; otherwise the safe cast makes this a
            // no-op.
            100 -> (hostActivity as? BaseActivity)?.refreshData()
            101 -> {
                LogUtils.i(data?.data)
                // The URI may be null, in which case "uri" is passed as null to the route.
                ARouter.getInstance().build("/main/LPlayerActivity").withString("uri",data?.data?.toString()).navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, building a new styler over the activity window each time.
        HomeBarConfigLambda(WindowStyler(requireActivity().window))
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
