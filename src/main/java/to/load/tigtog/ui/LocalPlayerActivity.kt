/*
 * Plays a single video given by URI in a GSYVideoPlayer view, opened through the route
 * /main/LPlayerActivity or a plain intent. initView paints the window and system bars black,
 * resolves the URI from the intent data or extras, configures the player with
 * GSYVideoOptionBuilder and starts playback. It then sets a title from the title extra or, for
 * non-http URIs, from the content provider. The lifecycle overrides forward pause, resume,
 * configuration changes and release to the player and to the shared GSYVideoManager listener.
 * orientationUtils is shared by back handling, rotation and destroy.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import app.base.BaseViewModel
import app.common.ActivityStack
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.apkfuns.logutils.LogUtils
import com.main.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.screen.BaseActivity
import app.screen.VideoPlayerListener
import androidx.core.content.ContentResolverCompat
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.common.ToastUtil
import app.ui.ext.ResourceUtil
import app.ui.ext.WindowStyler
import app.databinding.ActivityLPlayerBinding
import com.norvonor.R as ArchR
import com.b.R as PlayerR
import com.common.R as CommonR

@Route(path = "/main/LPlayerActivity")
class LocalPlayerActivity : BaseActivity<ActivityLPlayerBinding, BaseViewModel>(R.layout.activity_l_player,
    BaseViewModel::class.java) {
    /**
     * Any injected value is replaced in initView: the intent's data string wins, and the uri extra
     * is read only when that string is null.
     */
    @Autowired
    @JvmField
    var uri: String? = null

    /**
     * Built on first use (back press, rotation or destroy) and bound to whatever binding?.player
     * is at that moment.
     */
    val orientationUtils by lazy {
        OrientationUtils(this, binding?.player)
    }

    private val videoBuilder by lazy {
        GSYVideoOptionBuilder()
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        val systemBars = WindowStyler(window)
        val barWindow = systemBars.window
        barWindow.statusBarColor = Color.BLACK
        barWindow.navigationBarColor = Color.BLACK
        val controller = systemBars.insetsController
        // Turning the light-appearance flags off makes the status and navigation icons draw light
        // against the black bars.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
        // A VIEW intent carrying data supplies dataString; a routed launch without data falls back
        // to the uri extra.
        uri = intent?.dataString
        if (uri == null) {
            uri = intent?.getStringExtra("uri")
        }
        LogUtils.i("uri = $uri")
        // A missing or blank URI shows a failure toast and closes the screen before any player
        // setup.
        if (uri.isNullOrBlank()) {
            ToastUtil.show(ArchR.string.fail)
            finish()
            return
        }
        binding?.player?.let { player ->

            player.setDialogProgressColor(
                ResourceUtil.getColor(CommonR.color.colorAccent),
                ResourceUtil.getColor(CommonR.color.colorWhite)
            )
            player.setDialogVolumeProgressBar(ResourceUtil.getDrawable(PlayerR.drawable.video_dialog_progress_voice))
            player.setDialogProgressBar(ResourceUtil.getDrawable(PlayerR.drawable.video_dialog_progress_rewrite))

            // These options enable touch gestures in both normal and full-screen mode, switch off
            // automatic and system rotation, and hide the controls after 4000 ms without
            // interaction. VideoPlayerListener receives all playback callbacks, and build(player)
            // applies the options to the view.
            binding?.player?.let { player ->
                videoBuilder
                    .setIsTouchWiget(true)
                    .setIsTouchWigetFull(true)
                    .setRotateViewAuto(false)
                    .setRotateWithSystem(false)
                    .setShowDragProgressTextOnSeekBar(true)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setCacheWithPlay(false)
                    .setNeedOrientationUtils(false)
                    .setSurfaceErrorPlay(false)
                    .setDismissControlTime(4000)
                    .setVideoAllCallBack(VideoPlayerListener(this, player)).build(player)


                player.getFullscreenButton()
                    .setOnClickListener{
                        // Enters GSY's window full-screen mode with both the action bar and status
                        // bar flags set to false.
                        player.startWindowFullscreen(this, false, false)
                    }

                player.backButton.setOnClickListener{
                    onBackPressed()
                }

                // The empty title passed here is replaced by the title logic further down;
                // startPlayLogic then begins playback.
                player.setUp(
                    uri, true, ""
                )
                player.startPlayLogic()


            }
        }
        val title = intent.getStringExtra("title")
        // Long titles, whether from the extra or the media store, are cut to one line ending in an
        // ellipsis.
        binding?.player?.titleTextView?.apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        when {
            // Title order: the title extra comes first, http URIs keep the empty title, and any
            // other URI, such as a content URI, is queried for a name.
            !title.isNullOrEmpty() -> {
                binding?.player?.titleTextView?.let {
                    it.text = title
                }
            }
            uri != null && uri!!.startsWith("http") -> { }
            else -> {
                // A failing content query is ignored
                runCatching {
                    // Because runCatching is inline, these returns leave initView entirely, not
                    // just the lambda.
                    val uri = this@LocalPlayerActivity.uri ?: return
                    val parsedUri = Uri.parse(uri) ?: return
                    // Only the media TITLE and DISPLAY_NAME columns are requested. A provider
                    // without one of them makes getColumnIndexOrThrow throw, and the catch below
                    // logs that exception.
                    val cursor = ContentResolverCompat.query(
                        contentResolver,
                        parsedUri,
                        arrayOf(MediaStore.Images.ImageColumns.TITLE, MediaStore.Video.VideoColumns.DISPLAY_NAME),
                        null,
                        null,
                        null,
                        null
                    ) ?: return
                    cursor.use {
                        try {
                            // On an empty cursor, moveToFirst returns false and the following
                            // getString throws, which ends in the catch below.
                            it.moveToFirst()
                            val titleIndex = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE)
                            var videoTitle = it.getString(titleIndex)
                            if (videoTitle == null) { // Use file name
                                val displayNameIndex = it.getColumnIndexOrThrow(
                                    MediaStore.Video.VideoColumns.DISPLAY_NAME
                                )
                                videoTitle = it.getString(displayNameIndex)
                            }
                            if (videoTitle != null) {
                                binding?.player?.titleTextView?.let {
                                    it.text = videoTitle
                                }
                                LogUtils.i("title = $videoTitle")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }

    /**
     * Portrait is restored through orientationUtils first. MainActivity is started and super
     * closes the screen only when ActivityStack reports this activity is not the top visible one;
     * otherwise the press does nothing more.
     */
    override fun onBackPressed() {
        orientationUtils.backToProtVideo()
        if (!ActivityStack.isTopVisible(this)) {
            startActivity(Intent(this, MainActivity::class.java))
            //退出
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // An exception from the player's rotation handling is swallowed so it does not propagate
        // out of the configuration change.
        try {
            binding?.player?.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }catch (ignored: Exception){

        }

    }

    override fun onDestroy() {
        // Playback is released and the callback reference dropped before the orientation listener
        // is released, so VideoPlayerListener receives nothing once destroy has begun.
        binding?.player?.releaseVideos()
        binding?.player?.setVideoAllCallBack(null)
        orientationUtils.releaseListener()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The GSYVideoManager listener is the currently active player, if there is one. Forwarding
        // pause and resume to it makes playback follow the activity's visibility.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume(false)
        }
    }
}
