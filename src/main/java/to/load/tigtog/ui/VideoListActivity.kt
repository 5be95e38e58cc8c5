/*
 * Lists either the play history (type 1) or the collected movies (any other type) from the local
 * database, with an edit mode for selecting and deleting entries. A database flow feeds
 * viewModel.videoList. editMode drives the adapter's edit flag and the window bar style. Edit mode
 * is switched off when the list becomes empty or when back is pressed, and switching it off clears
 * every selection. Re-assigning videoList to its own value is used to make observers redraw after
 * a selection changes.
 */
package to.load.tigtog.ui

import android.annotation.SuppressLint
import android.os.Bundle
import adapter.CategoryItemModel as VideoListAdapter
import app.base.BindingVariables
import app.config.AppViewModel
import app.ext.FragmentLauncher as CoroutineHelper
import app.databinding.ActivityVideoListBinding
import app.screen.BaseActivity
import app.ui.ext.createWindowStyler
import app.viewmodel.VideoListViewModel
import com.b.BR
import com.b.R
import com.common.database.AppDatabase
import kotlinx.coroutines.flow.collectLatest

@SuppressLint("NotifyDataSetChanged")
class VideoListActivity: BaseActivity<ActivityVideoListBinding, VideoListViewModel>(
    R.layout.activity_video_list,
    VideoListViewModel::class.java) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var type = 1

    /**
     * select writes videoList back unchanged; LiveData still dispatches on every setValue, so
     * bound views redraw with the new selection flags.
     */
    @JvmField
    val adapter =
        VideoListAdapter(
            enableCollection = true,
            enableDelete = true,
            watched = { bean, _ ->
                PlayerActivity.Launcher.start(
                    this@VideoListActivity,
                    id = bean.id
                )
            },
            select = {
                viewModel.videoList.value = viewModel.videoList.value
            }
        )

    override fun getBindingVariables(): BindingVariables? = BindingVariables(16, this)
        .apply {
            this.put(BR.viewModel, viewModel)
            this.put(BR.adapter, adapter)
            this.put(BR.global, AppViewModel.sharedInstance)
        }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 1, so the play history is shown by default.
        type = intent?.getIntExtra("type", 1) ?: 1
        // The !! operators throw if userInfoState holds no value when the screen opens.
        viewModel.homeList.value = if (type == 1) {
            AppViewModel.sharedInstance.userInfoState.value!!.home_play_record
        } else {
            AppViewModel.sharedInstance.userInfoState.value!!.home_collection
        }
        // 注册事件
        viewModel.editMode.observe(this) {
            // 编辑模式
            if (it) {
                // notifyDataSetChanged runs only when the flag actually flips, so repeated true
                // values do not rebind every row.
                if (true != adapter.isEditMode) {
                    adapter.isEditMode = true
                    adapter.notifyDataSetChanged()
                }
                PrimaryColorBar.PRIMARY_BAR(createWindowStyler(this))
            } else {
                // 取消所有选中
                viewModel.videoList.value?.forEach { video ->
                    video.selected = false
                }
                // 刷新数据
                viewModel.videoList.value = viewModel.videoList.value
                // 默认模式
                if (adapter.isEditMode) {
                    adapter.isEditMode = false
                    adapter.notifyDataSetChanged()
                }
                // Leaving edit mode swaps the bar style back from PRIMARY_BAR to WINDOW_BAR.
                WindowBackgroundBar.WINDOW_BAR(createWindowStyler(this))
            }
        }
        CoroutineHelper.launch(this) {
            // The DAO flow is chosen once from type; collectLatest cancels the previous block
            // whenever a newer list arrives.
            if (type == 1) AppDatabase.instance.movieDao().getAllPlayed() else {
                AppDatabase.instance.movieDao().getCollectedMovies()
            }.collectLatest {
                viewModel.videoList.value = it
                // 如果现在没有数据了，就取消编辑模式
                if (it.isEmpty() && true == viewModel.editMode.value) {
                    // Setting false here triggers the editMode observer, which clears selections
                    // and takes the adapter out of edit mode.
                    viewModel.editMode.value = false
                }
            }
        }
    }

    override fun onBackPressed() {
        // The first back press only leaves edit mode; the activity closes on a press made outside
        // edit mode.
        if (viewModel.editMode.value == true) {
            viewModel.editMode.value = false
            return
        }
        super.onBackPressed()
    }
}
