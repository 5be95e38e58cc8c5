/*
 * Holds a list of MES plans, the chosen plan and its price label, and reloads the plans.
 * refreshSchemes first asks AppViewModel for a feedback refresh. It then starts one request whose
 * builder SchemeRefreshStarter wires to a success handler and a completion handler.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.config.AppViewModel
import app.repository.Repository
import app.repository.vipSchemeContinuation
import app.request.ResponseBuilder
import app.request.ViewModelLauncher
import app.ui.ext.ResourceUtil
import com.a.R
import to.load.tigtog.bean.MES

class MediaViewModel : BaseViewModel() {

    val schemes = MutableLiveData<List<MES>>()

    val selectedScheme = MutableLiveData<MES>()

    /**
     * Recomputed on each selection by formatting a_btn_launch_pay with the plan's googleUnit and
     * googlePrice.
     */
    val priceText = selectedScheme.map { scheme ->

        ResourceUtil.getStringRes(R.string.a_btn_launch_pay, scheme.googleUnit, scheme.googlePrice)
    }

    val refreshing = MutableLiveData<Boolean>()

    fun refreshSchemes() {

        AppViewModel.sharedInstance.refreshFeedbackMsg(true)

        ViewModelLauncher.launchRequestInViewModel(this, {

            Repository.callApi { vipSchemeContinuation(false) }
        }, action = SchemeRefreshStarter(this))
    }

}

class SchemeRefreshStarter(val viewModel: MediaViewModel) : (Any?) -> Unit {

    /**
     * Assumes the builder is a ResponseBuilder of MES lists, so any other type fails the cast.
     */
    override fun invoke(builder: Any?) {

        (builder as ResponseBuilder<List<MES>>).let {

            it.onSuccess = SchemesLoadedHandler(viewModel)

            it.onComplete = SchemeRefreshFinisher(viewModel)
        }
    }
}
