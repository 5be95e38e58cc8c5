package to.load.tigtog.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingActivity
import app.config.AppViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.DetailFragmentBinding
import app.databinding.IncludeActorDataBinding
import app.dialog.FeedbackDialog
import app.dialog.LiveFunDialog
import app.dialog.ServerSelectDialog
import app.dialog.VideoCcDialog
import app.dialog.VideoSelectDialog
import app.list.VideoGridAdapter
import app.player2.SettingKeys
import app.screen.CountUpdateHandler
import app.dialog.JoinVipDialog
import app.screen.DownloadAction
import app.screen.MultiObserver
import app.screen.ObserverDispatcher
import app.screen.ProgressChangeHandler
import app.screen.SeasonTabsBinder
import app.screen.SyncSeasonCoroutine
import app.viewmodel.MovieDetailViewModel
import com.b.R
import com.common.database.AppDatabase
import com.common.m3u8.M3U8Downloader
import com.common.m3u8.utils.MUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

/**
 * The movie detail + play screen (layout activity_player) that lists, search, pushes and
 * LaunchActivity open through [Launcher.start]. MovieDetailViewModel loads the movie by its id
 * (getMovieByID) and, for a series, its seasons and episodes (getVideoPart); the play address
 * comes from the video-source service (PlaySourceLoader) and plays in the player
 * (ProfileHeaderView). The observers are the first commit's: ObserverDispatcher (movie loaded ->
 * play address and casts), MultiObserver (source found -> subtitles, clarities, play),
 * SeasonTabsBinder (season tabs) and ProgressChangeHandler (episode chosen -> its subtitles and
 * source). The position played is saved to the movie's row (table_movies) and resumed on the
 * next open.
 */
class PlayerActivity : BaseBindingActivity<DetailFragmentBinding, MovieDetailViewModel>(
    R.layout.activity_player,
    MovieDetailViewModel::class.java
) {
    companion object Launcher {
        /**
         * Opens the screen for movie [id]. episode/source pick the episode and source to play
         * (-1 = the movie's own), fromDownload plays the downloaded copy; genres, genreId, rType,
         * and for live channels type ("live"), typeId and name, are what the opener knows of the
         * item. All of them travel as extras under their own names.
         */
        fun start(
            activity: Context,
            id: Int,
            episode: Int = -1,
            source: Int = -1,
            fromDownload: Boolean = false,
            genres: String? = null,
            genreId: Int = 0,
            rType: String? = null,
            type: String? = null,
            typeId: Int = 0,
            name: String? = null
        ) {
            val intent = Intent(activity, PlayerActivity::class.java)
                .putExtra("id", id)
                .putExtra("episode", episode)
                .putExtra("source", source)
                .putExtra("fromDownload", fromDownload)
                .putExtra("genres", genres)
                .putExtra("genreId", genreId)
                .putExtra("rType", rType)
                .putExtra("type", type)
                .putExtra("typeId", typeId)
                .putExtra("name", name)
            // Started from a non-activity context, the screen needs a task of its own.
            if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        /** Shows the panel [view] when [visible], otherwise hides it (GONE); a null view is ignored. */
        fun setPanelVisible(activity: PlayerActivity, visible: Boolean, view: View?) {
            view?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /** A season tab chosen: its episodes are settled (SyncSeasonCoroutine). */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewModel.selectedSeason.value = tab.position
            lifecycleScope.launch { SyncSeasonCoroutine(this@PlayerActivity, tab.position)() }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        // TabSyncLayoutListener selects the stored tab, which may be the one already selected.
        override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
    }

    private val likeAdapter = VideoGridAdapter().apply {
        onItemClick = { _, movie, _, _ -> movie?.let { start(this@PlayerActivity, it.id, genres = it.genres) } }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val id = intent.getIntExtra("id", 0)
        val strings = AppViewModel.sharedInstance.userInfoState.value
        val binding = binding ?: return
        // A live channel has its name before the movie arrives, and plays in live mode (1) in its
        // category; the category's channels (CountUpdateHandler loads them) are offered by the
        // channel-selection button in LiveFunDialog.
        intent.getStringExtra("name")?.let { binding.tvTitle.text = it }
        if (intent.getStringExtra("type") == "live") {
            viewModel.playMode = 1
            viewModel.channelCategory.value = intent.getIntExtra("typeId", -1)
            findViewById<TextView>(R.id.tv_switch).apply {
                visibility = View.VISIBLE
                text = strings.video_live_channel_selection
                setOnClickListener { LiveFunDialog().show(this@PlayerActivity) }
            }
        }
        binding.profileHeader.backButton?.setOnClickListener { finish() }
        // Download: the free downloads left or VIP (JoinVipDialog, mode 2), then this episode or movie
        // is queued in the download manager (DownloadAction), tagged with the clarity playing.
        findViewById<android.widget.TextView>(R.id.tvDownload)?.apply {
            text = strings.video_download
            setOnClickListener {
                JoinVipDialog.Launcher.show(2, DownloadAction(viewModel, viewModel.currentSource?.name ?: "", DA.Launcher, this@PlayerActivity))
            }
        }
        binding.ccButton.text = strings.video_lange_set
        binding.serverButton.text = strings.video_server
        binding.speedButton.text = strings.video_speed
        binding.definitionButton.text = strings.video_server_line
        binding.feedbackButton.text = strings.video_feedback
        binding.castTitle.text = strings.video_preview_cast_title
        binding.likeTitle.text = strings.video_you_may_also_like
        binding.collectButton.setOnClickListener { viewModel.toggleCollect() }
        // The subtitle panel (VideoCcDialog) fills the screen below the player; the server choice
        // (ServerSelectDialog) rises from the bottom.
        binding.ccButton.setOnClickListener {
            VideoCcDialog(resources.displayMetrics.heightPixels - binding.profileHeader.bottom, viewModel).show(this)
        }
        binding.serverButton.setOnClickListener { ServerSelectDialog().show(this) }
        binding.speedButton.setOnClickListener { showSelection(SettingKeys.keys[0]) }
        binding.definitionButton.setOnClickListener { showSelection(SettingKeys.keys[1]) }
        // The report (FeedbackDialog) names the movie, season and episode; the subtitle reasons
        // are offered for a movie or an episode, not for a live channel.
        binding.feedbackButton.setOnClickListener {
            FeedbackDialog(id, viewModel.selectedSeason.value ?: 0, viewModel.selectedEpisode.value ?: 0,
                viewModel.playMode == 0).show(this)
        }
        binding.episodeList.layoutManager = GridLayoutManager(this, 6)
        binding.episodeList.adapter = viewModel.mainEpisodeAdapter
        binding.actorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.actorList.adapter = viewModel.actorAdapter
        binding.likeList.layoutManager = GridLayoutManager(this, AppViewModel.sharedInstance.spanCount)
        binding.likeList.adapter = likeAdapter

        viewModel.movieDetail.observe(this, ObserverDispatcher(this, 0))
        viewModel.movieDetail.observe(this) { movie ->
            movie ?: return@observe
            binding.tvTitle.text = movie.title
            binding.infoText.text = listOf(movie.getSubtitleLabel(), movie.duration, movie.country)
                .filter { it.isNotBlank() }
                .joinToString(" \u00b7 ")
            binding.descriptionText.text = movie.description
        }
        viewModel.videoSource.observe(this, MultiObserver(this, 0))
        viewModel.channelCategory.observe(this, Observer(CountUpdateHandler(this)))
        viewModel.cachedEpisodes.observe(this) { seasons ->
            setPanelVisible(this, !seasons.isNullOrEmpty(), binding.tabLayout)
            SeasonTabsBinder(this)(seasons)
        }
        viewModel.selectedEpisodeIndex.observe(this) { ProgressChangeHandler(this)(it) }
        viewModel.episodeItems.observe(this) { viewModel.mainEpisodeAdapter.submitList(it?.toMutableList()) }
        viewModel.actorList.observe(this) { actors ->
            setPanelVisible(this, !actors.isNullOrEmpty(), binding.castTitle)
            viewModel.actorAdapter.submitList(actors?.toMutableList())
        }
        // A cast member's tap (MovieDetailViewModel.onActorClick) shows their panel over the page,
        // with their titles (QueryActorAllListCoroutine); a title there opens its own page.
        val actorPanel = DataBindingUtil.inflate<IncludeActorDataBinding>(layoutInflater, R.layout.include_actor_data,
            findViewById(R.id.actorPanel), true)
        actorPanel.lifecycleOwner = this
        actorPanel.setPresenter(viewModel)
        actorPanel.setViewModel(AppViewModel.sharedInstance)
        viewModel.actorMovieAdapter.clickAction = { _, movie, _, _ -> movie?.let { start(this, it.id, name = it.title) } }
        viewModel.actorPanelVisible.observe(this) { setPanelVisible(this, it == true, findViewById(R.id.actorPanel)) }
        viewModel.likeMovies.observe(this) { movies ->
            setPanelVisible(this, !movies.isNullOrEmpty(), binding.likeTitle)
            likeAdapter.submitList(movies?.toMutableList())
        }
        // The subtitle panel's "off" row: the player shows no subtitle until one is chosen again.
        viewModel.subtitleOff.observe(this) { if (it == true) binding.profileHeader.setSubtitle("") }
        viewModel.isCollected.observe(this) {
            binding.collectButton.text = if (it == true) strings.video_collected else strings.video_collect
        }
        setPanelVisible(this, false, binding.castTitle)
        setPanelVisible(this, false, binding.likeTitle)
        if (fromDownload) playDownload(id, intent.getIntExtra("source", -1), intent.getIntExtra("episode", -1))
        viewModel.openPlayer(binding.profileHeader, id, intent.getIntExtra("source", -1),
            intent.getIntExtra("episode", -1), fromDownload)
    }

    /** Opened on a saved copy (the download manager's finished list): it plays that, not the movie's video path. */
    val fromDownload get() = intent.getBooleanExtra("fromDownload", false)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The cast button sends what plays here (CastManager's url and title).
        findViewById<androidx.mediarouter.app.MediaRouteButton>(R.id.btnGoogleCast)?.let { app.cast.callbacks.CastManager.attachButton(it) }
    }

    /**
     * Plays the finished download of movie [id], or of its [season] and [episode] when given: the
     * local playlist of an HLS download, the saved file of an mp4 one.
     */
    private fun playDownload(id: Int, season: Int, episode: Int) {
        val dao = AppDatabase.instance.downloadDao()
        val saved = (if (episode >= 0) dao.findCompletedEpisode(id, season, episode) else dao.findCompletedByVideoId(id)) ?: return
        val path = if (saved.url.contains(".mp4", true)) "file://${MUtils.getSaveFileDirName(saved.url)}/${saved.fileName}.mp4"
            else M3U8Downloader.getInstance().getM3U8Path(saved.url)
        binding?.profileHeader?.setUp(path, false, saved.name)
        binding?.profileHeader?.startPlayLogic()
    }

    /** The speed or clarity choices ([type], a SettingKeys name) in VideoSelectDialog. */
    private fun showSelection(type: String) {
        val player = binding?.profileHeader ?: return
        VideoSelectDialog(1, type).apply { setListener(player) }.show(this)
    }

    /** The player playing now: the fullscreen copy while fullscreen, else the one in the layout. */
    fun getVideoPlayer(): ProfileHeaderView? =
        binding?.profileHeader?.currentPlayer as? ProfileHeaderView ?: binding?.profileHeader

    /**
     * The episode's source failed ([code]): the selection is cleared (RetryEpsAction) and the
     * source is asked for again.
     */
    fun switchSourceOnError(code: Int) {
        viewModel.errorCount++
        viewModel.retryPlay(binding?.profileHeader)
    }

    /**
     * Saves where the title is: its row in table_movies gets the position and duration played, the
     * season and episode, and the time (the play record; a favourite stays one).
     */
    fun recordWatchProgress() {
        val movie = viewModel.movieDetail.value ?: return
        val player = getVideoPlayer() ?: return
        if (viewModel.playMode != 0 || viewModel.playUrl.isEmpty()) return
        AppDatabase.instance.movieDao().refreshCollection(movie.copy(
            progress = player.currentPositionWhenPlaying,
            sumProgress = player.duration,
            seasonsTv = viewModel.selectedSeason.value ?: 0,
            episodesTv = viewModel.selectedEpisode.value ?: 0,
            watchLast = System.currentTimeMillis()
        ))
    }

    override fun onPause() {
        recordWatchProgress()
        super.onPause()
        getVideoPlayer()?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        val player = getVideoPlayer() ?: return
        // Back from a title opened from this one, whose player took the shared one: this title
        // plays again from where it was.
        if (player.gsyVideoManager.listener() !== player) player.playAgain() else player.onVideoResume(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back leaves fullscreen first.
        if (binding?.profileHeader?.backFromFull(this) == true) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Released only while it is this screen's: the screen below may have taken it back.
        getVideoPlayer()?.let { if (it.gsyVideoManager.listener() === it) it.releaseVideos() }
        super.onDestroy()
    }
}
