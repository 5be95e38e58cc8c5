/*
 * Lists the completed downloads for one video and season and lets the user either play an episode
 * or, in select mode, tick episodes for deletion. Intent extras supply the video, season and name.
 * A coroutine started by launchOnLifecycle fills viewModel.episodes from the database flow.
 * Adapter clicks either toggle an item's checked flag and adjust selectCount, or launch the
 * player. Observers on selectMode, selectCount and selectAll keep the title and the delete and
 * select-all labels in step, and Back leaves select mode before closing the screen.
 */
package to.load.tigtog.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.b.R
import com.common.database.AppDatabase
import app.adapter.EpisodeAdapter
import app.base.BindingVariables
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.download.DownloadEntity
import app.databinding.ActivityVideoSelectBinding
import app.screen.BaseActivity
import app.text.SpannedTitle
import app.util.launchOnLifecycle
import app.viewmodel.DownloadViewModel
import kotlinx.coroutines.flow.collectLatest

class VideoSelectActivity : BaseActivity<ActivityVideoSelectBinding, DownloadViewModel>(
    R.layout.activity_d_tv,
    DownloadViewModel::class.java
) {
    /**
     * NONE (0) is the fallback when an extra is missing, and videoNameLabel treats a season of 0
     * as no season.
     */
    var videoId = NONE
    var season = NONE
    val adapter = EpisodeAdapter()
    var videoName = ""
    /**
     * The title is replaced by the name label in initView and again whenever selectMode changes.
     */
    val titleText = MutableLiveData<Spanned>()

    companion object {
        private const val NONE = 0
    }

    private fun getSelectionText(selectMode: Boolean): String {
        return if (selectMode) {
            // This throws if userInfoState holds no value when select mode is turned on.
            AppViewModel.sharedInstance.userInfoState.value!!.video_select_content
        } else {
            videoNameLabel()
        }
    }

    override fun getBindingVariables(): BindingVariables? {
        return BindingVariables(16, this).apply {
            put(1, adapter)
            put(42, viewModel)
            put(15, AppViewModel.sharedInstance)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        titleText.value = SpannedTitle.create()

        // Parse parameters from the intent
        intent?.let {
            videoId = it.getIntExtra("videoId", NONE)
            season = it.getIntExtra("season", NONE)
            videoName = it.getStringExtra("videoName") ?: ""
        }

        binding?.apply {
            rvEpisodes.adapter = adapter
            this@VideoSelectActivity.titleText.value = SpannedString(videoNameLabel())
        }

        // In select mode a click flips the item's checked flag and moves selectCount by one, so
        // checking a third item takes the count from 2 to 3. Otherwise the click opens the player
        // for that episode. The position indexes viewModel.episodes, so the adapter's list must be
        // in the same order.
        adapter.listener = { _: View, item: DownloadEntity?, position: Int ->
            item?.let { it ->
                if (viewModel.selectMode.value == true) {
                    val episodeList = viewModel.episodes.value
                    if (it.checked) {
                        episodeList!![position].checked = false
                        viewModel.selectCount.value = viewModel.selectCount.value!! - 1
                    } else {
                        episodeList!![position].checked = true
                        viewModel.selectCount.value = viewModel.selectCount.value!! + 1
                    }
                    // notifyDataSetChanged redraws rows whose checked flag changed inside the
                    // existing objects.
                    adapter.submitList(viewModel.episodes.value)
                    adapter.notifyDataSetChanged()
                } else {
                    PlayerActivity.Launcher.start(
                        this,
                        videoId,
                        it.epsIndex,
                        it.seasonIndex,
                        true,
                    )
                }
            }
        }

        viewModel.selectMode.observe(this){
            // Rows are redrawn only when the mode actually differs from the adapter's.
            if (it != adapter.selectMode) {
                adapter.selectMode = it
                adapter.notifyDataSetChanged()
            }
            titleText.value = SpannedString(getSelectionText(it))
        }

        // A count of 3 gives c_delete_count formatted with 3. The label switches to deselect-all
        // only when every episode is counted, such as 5 of 5.
        viewModel.selectCount.observe(this){
            if (it > 0) {
                viewModel.deleteText.value = DateTextFormatter.format2(AppViewModel.sharedInstance.userInfoState.value!!.c_delete_count, it)
            } else {
                viewModel.deleteText.value = AppViewModel.sharedInstance.userInfoState.value!!.c_delete
            }
            if (it > 0 && it == viewModel.episodes.value?.size) {
                viewModel.selectAllText.value = AppViewModel.sharedInstance.userInfoState.value!!.c_deselect_all
            } else {
                viewModel.selectAllText.value = AppViewModel.sharedInstance.userInfoState.value!!.c_select_all
            }
        }
        // Setting the count here sends the change on through the selectCount observer, which
        // relabels both buttons.
        viewModel.selectAll.observe(this){
            if (it == true) {
                viewModel.selectCount.value = viewModel.episodes.value?.size
            } else {
                viewModel.selectCount.value = 0
            }
        }

        // Fetch episodes for the given video and season directly
        launchOnLifecycle {
            // collectLatest replaces episodes with a fresh mutable copy each time this video's
            // completed downloads for the season change.
            AppDatabase.instance.downloadDao().observeCompletedBySeason(videoId, season).collectLatest { entities: List<DownloadEntity> ->
                viewModel.episodes.value = entities.toMutableList()
            }
        }
    }

    /**
     * A video named "Show" with season 2 gives "Show Season 2".
     */
    private fun videoNameLabel(): String {
        return if (season > 0) {
            "$videoName Season $season"
        } else videoName
    }

    override fun onBackPressed() {
        // Back first leaves select mode, and the selectMode observer then restores the name title.
        if (viewModel.selectMode.value == true) {
            viewModel.selectMode.value = false;
            return;
        }
        super.onBackPressed()
    }
}
