/*
 * Lists live genres. initView launches GetLiveGenresCall through Repository on the IO path.
 * LoadGenresSetup sends the response to GenresResultHandler, ResetFlagAction2 and
 * LoadErrorHandler, which update the genres, empty and loading LiveData. Tapping an adapter item
 * opens the channel screen with the item's id and name passed in the intent extras.
 */
package app.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.b.R
import app.base.BaseViewModel
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.databinding.ViewBindingBase
import app.adapter.LiveTypeAdapter
import app.request.ViewModelLauncher
import app.request.ResponseBuilder
import app.repository.Repository
import app.repository.GetLiveGenresCall
import app.config.AppViewModel
import androidx.lifecycle.MutableLiveData
import to.load.tigtog.bean.ChannelData
import to.load.tigtog.ui.TitleViewModel as ChannelActivity

/** 直播列表页 */
class LiveGenresFragment : BaseBindingFragment<ViewBindingBase, BaseViewModel>(R.layout.fragment_item_live, BaseViewModel::class.java) {

    /**
     * Holds the latest genre list, written by GenresResultHandler on success, and null when the
     * response has none.
     */
    @JvmField
    val genres = MutableLiveData<List<ChannelData>?>()

    @JvmField
    val adapter = LiveTypeAdapter()

    /**
     * Cleared to false by ResetFlagAction2 when a request completes.
     */
    @JvmField
    val loading = MutableLiveData<Boolean>()

    /**
     * Starts false so that no empty state shows before the first load.
     */
    @JvmField
    val empty = MutableLiveData(false)

    @JvmField
    val itemClickListener: (View, ChannelData?, Int) -> Unit = ItemClickAction(this)

    /**
     * Binds this fragment as variable 16 and the shared AppViewModel as variable 15 for the
     * layout.
     */
    override fun getBindingVariables(): BindingVariables? =
        BindingVariables(16, this).apply { put(15, AppViewModel.sharedInstance) }

    override fun initView(savedInstanceState: Bundle?) {
        loadGenres()
        adapter.clickAction = itemClickListener
    }

    /**
     * Can be called again to reload, and each call launches a new request with fresh callbacks.
     */
    fun loadGenres() {
        ViewModelLauncher.launchRequestOnIO(this,
            { Repository.callApi(GetLiveGenresCall()) },
            LoadGenresSetup())
    }

    private class ItemClickAction(private val fragment: LiveGenresFragment) : (View, ChannelData?, Int) -> Unit {
        override fun invoke(v: View, item: ChannelData?, position: Int) {
            // A null item is ignored, so nothing opens.
            item?.let {
                val context = fragment.requireContext()
                // 打开频道页，参数通过 Bundle 传入
                val extras = OpenActivityBundleInit(it.id, it.name)
                val intent = Intent(context, ChannelActivity::class.java)
                val bundle = Bundle()
                // OpenActivityBundleInit writes the id and name into the bundle, which is then
                // copied into the intent extras.
                extras.invoke(bundle)
                intent.putExtras(bundle)
                ContextCompat.startActivity(context, intent, null)
            }
        }
    }

    /**
     * It is an inner class so its handlers can be built against the enclosing fragment instance.
     */
    private inner class LoadGenresSetup : (ResponseBuilder<List<ChannelData>?>) -> Unit {
        override fun invoke(builder: ResponseBuilder<List<ChannelData>?>) {
            builder.onSuccess = GenresResultHandler(this@LiveGenresFragment)
            builder.onComplete = ResetFlagAction2(this@LiveGenresFragment)
            builder.onError = LoadErrorHandler(this@LiveGenresFragment)
        }
    }
}
