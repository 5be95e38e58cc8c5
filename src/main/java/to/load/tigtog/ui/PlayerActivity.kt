package to.load.tigtog.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingActivity
import app.base.BaseViewModel
import app.databinding.DetailFragmentBinding
import app.repository.Repository
import app.repository.queryMovieDataSuspend
import com.common.database.AppDatabase
import com.common.m3u8.M3U8Downloader
import com.common.m3u8.utils.MUtils
import com.b.R
import com.norvonor.net.entity.ApiResponse
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import kotlinx.coroutines.launch
import to.load.tigtog.bean.Movie

/**
 * The movie detail + play screen (layout activity_player) that lists, search, pushes and
 * LaunchActivity open through [Launcher.start]: it loads the movie by its id (getMovieByID),
 * shows its title, date/genres line and description, and plays its video path in the player.
 */
class PlayerActivity : BaseBindingActivity<DetailFragmentBinding, BaseViewModel>(
    R.layout.activity_player,
    BaseViewModel::class.java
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

    /** The movie shown, null until getMovieByID answers. */
    var movie: Movie? = null

    override fun initView(savedInstanceState: Bundle?) {
        val id = intent.getIntExtra("id", 0)
        binding?.player?.backButton?.setOnClickListener { finish() }
        // A live channel has its name before the movie arrives.
        intent.getStringExtra("name")?.let { binding?.titleText?.text = it }
        if (id <= 0) {
            Toast.makeText(this, getString(R.string.fail), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        if (fromDownload) playDownload(id, intent.getIntExtra("source", -1), intent.getIntExtra("episode", -1))
        lifecycleScope.launch {
            val result = Repository.callApi { queryMovieDataSuspend(id) }
            val loaded = (result as? ApiResponse.Success)?.data
            if (loaded == null) {
                Toast.makeText(this@PlayerActivity, getString(R.string.fail), Toast.LENGTH_SHORT).show()
                return@launch
            }
            showMovie(loaded)
        }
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
        binding?.player?.setUp(path, false, saved.name)
        binding?.player?.startPlayLogic()
    }

    /** Fills the detail texts and starts playing the movie's video path, if it has one. */
    private fun showMovie(loaded: Movie) {
        movie = loaded
        // What the cast button sends (CastManager.startCast).
        app.cast.callbacks.CastManager.url = loaded.videoPath
        app.cast.callbacks.CastManager.title = loaded.title
        binding?.apply {
            titleText.text = loaded.title
            infoText.text = listOf(loaded.getSubtitleLabel(), loaded.duration, loaded.country)
                .filter { it.isNotBlank() }
                .joinToString(" \u00b7 ")
            descriptionText.text = loaded.description
            if (loaded.videoPath.isNotBlank() && !fromDownload) {
                player.setUp(loaded.videoPath, false, loaded.title)
                player.startPlayLogic()
            }
        }
    }

    /** The player playing now: the fullscreen copy while fullscreen, else the one in the layout. */
    fun getVideoPlayer(): GSYVideoPlayer? = binding?.player?.currentPlayer

    override fun onPause() {
        super.onPause()
        getVideoPlayer()?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        getVideoPlayer()?.onVideoResume(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back leaves fullscreen first.
        if (binding?.player?.backFromFull(this) == true) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        binding?.player?.releaseVideos()
        super.onDestroy()
    }
}
