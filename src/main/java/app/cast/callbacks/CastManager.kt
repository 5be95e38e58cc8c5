/*
 * Keeps one shared set of details about the media to cast and drives Google Cast around it. Route
 * buttons registered through attachButton are held weakly and share one touch listener. On
 * release, that listener shows GoogleCastDialog for a connected session, forwards a click to the
 * buttons otherwise, or shows a loading toast when no url is set yet. SessionListener rechecks the
 * connection after session events and passes RestartCastAction to JoinVipDialog when a session is
 * connected and not resumed from suspension. startCast reads the title, url, progress and subtitle
 * fields, so callers set them first; reset clears them along with the weak references.
 */
package app.cast.callbacks

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import app.common.ActivityStack
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppViewModel
import app.dialog.GoogleCastDialog
import app.dialog.JoinVipDialog
import java.lang.ref.WeakReference
import to.load.tigtog.ui.MainApplication

object CastManager {

    /**
     * Set back to true on every getSessionManager call and to false only when obtaining the
     * CastContext throws, so it reflects the latest attempt.
     */
    var castAvailable = true
    var sourceType: Int = 0
    var title: String? = null
    var url: String? = null
    /**
     * Start position handed to setCurrentTime in the load request, in milliseconds.
     */
    var progress: Long = 0
    var subtitleName: String? = null
    var subtitleUrl: String? = null
    /**
     * Passed to GoogleCastDialog; reset leaves it and sourceType unchanged.
     */
    var isLive: Boolean = false

    var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Weak references keep the singleton from holding views alive; cleared entries stay in the
     * list until reset.
     */
    val buttonRefs: ArrayList<WeakReference<MediaRouteButton>> = ArrayList()
    val touchListener = TouchListener()
    val sessionListener = SessionListener()

    class TouchListener : View.OnTouchListener {

        private var moved = false;

        // Returns true for every event, so the button's own touch handling never runs and the cast
        // behaviour comes only from the ACTION_UP branch.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = true
                }
                MotionEvent.ACTION_UP -> {
                    if (moved) {
                        if (!url.isNullOrBlank()) {

                            // A connected session gets the dialog with its device name; otherwise
                            // the registered buttons receive a click.
                            val castSession = getSessionManager()?.currentCastSession
                            if (castSession != null && castSession.isConnected) {
                                val activity = ActivityStack.topActivity()
                                // Null when the top activity is not a FragmentActivity.
                                val fragmentActivity = (activity as? FragmentActivity)
                                GoogleCastDialog(
                                        isLive,
                                        getSessionManager()?.currentCastSession?.castDevice?.friendlyName,
                                        ShowCastAction,
                                        DisconnectAction,
                                ).showInActivity(fragmentActivity)
                            }
                            else {
                                // performClick runs each live button's own click handling even
                                // though its touches were consumed above.
                                buttonRefs.forEach { it.get()?.performClick() }
                            }
                        }
                        else {
                            // Reached when url is null or blank, so there is nothing to cast yet.
                            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.config().c_loading)
                        }
                    }
                    return true
                }
                MotionEvent.ACTION_MOVE -> moved = true
                else -> {}
            }
            return true
        }
    }


    class SessionListener : SessionManagerListener<CastSession> {

        /**
         * Handed to the dialog by updateCastState; runs startCast with the fields as they are at
         * the moment it is invoked.
         */
        object RestartCastAction: () -> Unit {
            override fun invoke() {
                startCast()
            }
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            LogUtils.w("onSessionEnded ${error}")
            updateCastState(false)
        }

        override fun onSessionEnding(session: CastSession) {
            LogUtils.i("onSessionEnding")
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            LogUtils.w("onSessionResumeFailed ${error}")
            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.config().cast_connect_google_cast_fail)
            updateCastState(false)
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            LogUtils.i("onSessionResumed wasSuspended = $wasSuspended")
            // A resume after suspension passes true, so updateCastState skips the dialog; a resume
            // without suspension passes false.
            updateCastState(wasSuspended)
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            LogUtils.i("onSessionResuming $sessionId")
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            LogUtils.w("onSessionStartFailed ${error}")
            ToastUtil.showTypedToast(0, "Connect Google Cast Fail")
            updateCastState(false)
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            LogUtils.i("onSessionStarted")
            updateCastState(false)
        }

        override fun onSessionStarting(session: CastSession) {
            LogUtils.i("onSessionStarting")
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            LogUtils.i("onSessionSuspended")
        }

        /**
         * Reads the connection from the session manager instead of trusting the event, so the end
         * and failure callbacks show nothing unless a session is in fact connected. Example:
         * onSessionStarted with a connected session gives isConnected true and wasSuspend false,
         * so the dialog opens.
         */
        private fun updateCastState(wasSuspend: Boolean) {
            val isConnected = getSessionManager()?.currentCastSession?.isConnected ?: false
            LogUtils.i("onStateChanged isConnected = $isConnected")
            if (isConnected && !wasSuspend) {
                JoinVipDialog.Launcher.show(1, RestartCastAction)
            }
        }

    }

    /**
     * stopCast is forwarded to endCurrentSession; DisconnectAction passes true so playback on the
     * receiver stops as well.
     */
    fun disconnect(stopCast: Boolean) {
        LogUtils.i("disconnect stopCast = $stopCast")
        getSessionManager()?.endCurrentSession(stopCast)
    }


    /**
     * A null or blank url returns without logging. Otherwise the start event is logged before the
     * session is checked, so a missing session or media client logs start and then fail through
     * onCastFailed.
     */
    fun startCast() {
        LogUtils.i("startCast\ntitle = $title\nurl = $url\nprogress = $progress")
        if (url.isNullOrBlank()) {
            return
        }
        AnalyticsTracker.logCastEvent("google", "start", sourceType, title, url)

        val castSession: CastSession? = getSessionManager()?.currentCastSession
        val mediaClient = castSession?.remoteMediaClient
        if (mediaClient == null) {
            onCastFailed("mediaClient is null")
            return
        }
        val mediaLoadBuilder = MediaLoadRequestData.Builder()
        LogUtils.i("subtitleUrl = ${subtitleUrl}")

        // At most one text track, id 1, marked as captions, added only when a subtitle url is set.
        val mediaTracks = if (subtitleUrl.isNullOrEmpty())
            emptyList()
        else
            listOf(
                    MediaTrack.Builder(1, MediaTrack.TYPE_TEXT)
                            .setName(subtitleName)
                            .setSubtype(MediaTrack.SUBTYPE_CAPTIONS)
                            .setContentId(subtitleUrl)
                            .build()
            )

        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, title ?: "Unknown")

        // The content type follows the url ending: "a.mp4" gives video/mp4, while "a.m3u8" or any
        // other ending gives the HLS type.
        val mediaInfo = MediaInfo.Builder(url ?: "")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(if (url?.endsWith(".mp4") == true) "video/mp4" else "application/x-mpegURL")
            .setMediaTracks(mediaTracks)
            .setMetadata(movieMetadata)
            .build()

        // With autoplay on, playback begins at progress once the load succeeds.
        val requestData = mediaLoadBuilder.setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .setCurrentTime(progress)
            .build()

        // The load result goes to MediaChannelResultCallback, which is given the same client.
        mediaClient.load(requestData).setResultCallback(MediaChannelResultCallback(mediaClient))
    }

    fun onCastFailed(errorMessage: String?) {
        ToastUtil.showTypedToast(1, AppViewModel.sharedInstance.userInfoState.config().cast_fail)
        AnalyticsTracker.logCastEvent("google", "fail", sourceType, title, url, errorMessage)
    }

    /**
     * Clears the weak references and media fields; sourceType, isLive and castAvailable keep their
     * values.
     */
    fun reset() {
        buttonRefs.forEach {
            it.clear()
        }
        buttonRefs.clear()
        activityRef?.clear()
        activityRef = null

        title = null
        url = null
        progress = 0
        subtitleName = null
        subtitleUrl = null
    }

    /**
     * Any Throwable from CastContext yields null, and every caller here reaches the manager
     * through safe calls.
     */
    fun getSessionManager(): SessionManager? {
        return try {
            castAvailable = true
            CastContext.getSharedInstance(MainApplication.getInstance()).sessionManager
        }
        catch (e: Throwable) {
            LogUtils.w(e)
            castAvailable = false
            null
        }
    }

    /**
     * Dedupes by identity, so attaching the same button twice keeps one reference. The shared
     * touch listener replaces any earlier one, and CastButtonFactory connects the button to Cast
     * route selection.
     */
    fun attachButton(btn: MediaRouteButton) {
        if (!buttonRefs.any { it.get() === btn }) {
            buttonRefs.add(WeakReference(btn))
        }

        btn.setOnTouchListener(touchListener)

        CastButtonFactory.setUpMediaRouteButton(MainApplication.getInstance(), btn)
    }

}
