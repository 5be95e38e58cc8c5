/*
 * Shows a paged list of channels for the "typeId" intent extra and opens the player when one is
 * tapped. initView requests the first page, hooks the click callback into the adapter and sets the
 * title from the "name" extra. Paging works through page: the binding writes a delta,
 * getChannelList turns it into currentPage and launches the request on IO. The result goes to
 * handler objects given this screen. The LiveData fields are exposed to the layout through
 * getBindingVariables.
 */
package to.load.tigtog.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.adapter.ChannelItemSource
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ShareDialogBindingBase
import app.repository.Repository
import app.repository.GetLiveListContinuation
import app.request.ViewModelLauncher
import app.screen.BaseActivity as ScreenBaseActivity
import com.channel.BR
import com.channel.R
import to.load.tigtog.bean.ChannelData

class TitleViewModel : ScreenBaseActivity<ShareDialogBindingBase, BaseViewModel>(R.layout.activity_channel_list, BaseViewModel::class.java) {
    val channelsLiveData: MutableLiveData<List<ChannelData>?> = MutableLiveData()
    val nameLiveData: MutableLiveData<String?> = MutableLiveData()
    val listAdapter = ChannelItemSource()
    val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val errorLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val hasMoreLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Pages are numbered from 1, and a reload resets to 1.
     */
    private var currentPage: Int = 1
    /** The list can always be pulled to reload. */
    val refreshEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    /** Set by the binding as a delta: 0 reloads from the first page (refresh, retry), 1 loads the next one. */
    var page: Int
        get() = currentPage
        set(pageDelta) = getChannelList(pageDelta)
    /**
     * A null channel does nothing; the position is ignored, and the typeId and name extras are
     * forwarded with defaults 0 and "".
     */
    val itemClickCallback: ((View, ChannelData?, Int) -> Unit)? = { view, channel, _ ->
        channel?.apply {
            PlayerActivity.start(
                this@TitleViewModel, id,
                type = "live",
                typeId = intent?.getIntExtra("typeId", 0) ?: 0,
                name = intent?.getStringExtra("name") ?: ""
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getChannelList(0)
        with(listAdapter) {
            clickAction = itemClickCallback
        }
        nameLiveData.value = intent?.getStringExtra("name")
    }

    // A delta of 0 reloads from the first page, otherwise the page advances by the delta
    private fun getChannelList(pageDelta: Int) {
        // Example: on page 2, a delta of 1 requests page 3, while a delta of 0 requests page 1
        // from any page.
        currentPage = when (pageDelta) {
            0 -> 1
            else -> currentPage + pageDelta
        }
        ViewModelLauncher.launchRequestOnIO(this, {
            Repository.callApi(GetLiveListContinuation(intent?.getIntExtra("typeId", 0) ?: 0, 0, currentPage))
        }) {
            // The success and completion handlers receive the delta, so they can tell a reload
            // from a next-page load; the error handler receives only the screen.
            onSuccess = ChannelListResultHandler(pageDelta, this@TitleViewModel)
            onError = ChannelListErrorHandler(this@TitleViewModel)
            onComplete = ChannelListCompleteAction(pageDelta, this@TitleViewModel)
        }
    }

    override fun getBindingVariables(): BindingVariables? {
        // Binds the adapter, the view model and the shared AppViewModel to the layout variables.
        return BindingVariables(16, this).apply {
            put(BR.listAdapter, listAdapter)
            put(BR.viewModel, viewModel)
            put(BR.global, AppViewModel.sharedInstance)
        }
    }
}
