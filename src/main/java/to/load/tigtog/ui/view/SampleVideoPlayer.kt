/*
 * Adapts the GSY standard player for the video pager. It uses the cover layout, the shared manager
 * kept in VideoManagerHolder under "MultiSampleVideo", vertical padding from the view model, and
 * its own audio-focus listener. Control visibility depends on byStartedClick: automatic state
 * changes hide the bottom container and start button, while a surface tap or a seek-bar drag sets
 * the flag so the inherited toggling can show them, until changeUiToNormal clears it. The
 * thumbnail is hidden only by direct visibility writes once a surface appears, because
 * setViewShowState refuses to hide it. onTouch handles surface touches itself and then feeds
 * gestureDetector1, where a confirmed single tap calls touchDoubleUp.
 */
package to.load.tigtog.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.b.R
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import app.config.AppViewModel
import player.AudioFocusListener
import manager.VideoManagerHolder

class SampleVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Assigned in init from the thumbImage view; it is null before init runs.
     */
    var mCoverImage: ImageView? = null

    /** The cover image (thumbImage), as the pager adapter reads it. */
    val coverImage: ImageView? get() = mCoverImage

    /**
     * Assigned in each constructor after super returns. All three constructors build the same
     * listener, so a change must be made in all three.
     */
    var gestureDetector1: GestureDetector

    /**
     * Set to true by a surface tap or a seek-bar drag. While it is true, the playing and buffering
     * states leave the bottom container and start button as the base class set them.
     */
    var byStartedClick: Boolean = false

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {
        // Only onSingleTapConfirmed adds behaviour here; the double-tap and long-press overrides
        // just defer to the base listener.
        gestureDetector1 = GestureDetector(this.context?.applicationContext,  object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                touchDoubleUp(e)
                return super.onSingleTapConfirmed(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return super.onDoubleTap(e)
            }

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }
        })
    }
    constructor(context: Context?) : super(context) {
        gestureDetector1 = GestureDetector(this.context?.applicationContext,  object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                touchDoubleUp(e)
                return super.onSingleTapConfirmed(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return super.onDoubleTap(e)
            }

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }
        })
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        gestureDetector1 = GestureDetector(this.context?.applicationContext,  object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                touchDoubleUp(e)
                return super.onSingleTapConfirmed(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return super.onDoubleTap(e)
            }

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }
        })
    }

    override fun init(context: Context?) {
        super.init(context)

        // This is a static setter on GSYVideoType, so it changes the show type for every GSY
        // player, not just this instance.
        GSYVideoType.setShowType(4);

        // The cast throws if the layout has no thumbImage or if that view is not an ImageView.
        mCoverImage = findViewById<View>(R.id.thumbImage) as ImageView

        // Same padding above and below the video surface, taken from the shared view model.
        val surfaceContainer = findViewById<View>(R.id.surface_container)!!
        val padding = AppViewModel.sharedInstance.videoPadding
        surfaceContainer.setPadding(0, padding, 0, padding)


        // Shows the thumbnail layout for states -1, 0 and 7 and leaves it unchanged for every
        // other state.
        mThumbImageViewLayout?.also { vg ->
            when(mCurrentState) {
                -1, 0, 7 -> {
                    vg.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Replaces the inherited audio-focus listener with AudioFocusListener.
        onAudioFocusChangeListener = AudioFocusListener()

    }

    /**
     * Sets the application context on the manager keyed "MultiSampleVideo" and returns the manager
     * for that key. releaseVideos releases the same key, so players share one manager through the
     * holder.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge? {
        VideoManagerHolder.getManager("MultiSampleVideo").context = context.applicationContext.applicationContext
        return VideoManagerHolder.getManager("MultiSampleVideo")
    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout_cover
    }

    override fun releaseVideos() {
        VideoManagerHolder.releaseManager("MultiSampleVideo")
    }

    /**
     * Clears the flag so the next playback starts with its controls hidden again.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        byStartedClick = false
    }

    /**
     * Unlike the playing state, preparing hides the controls whether or not the user has
     * interacted.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Debuger.printfLog("Sample changeUiToPlayingShow")

        // The thin bottom progress bar stays visible while the full controls are hidden.
        setViewShowState(mBottomProgressBar, View.VISIBLE)

        if (!byStartedClick) {
            setViewShowState(mBottomContainer, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
        }
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // The thumbnail layout may only be shown through this method, never hidden.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    /**
     * State 2 sets the pause-rewrite image but hides the button. State 7 and every other state
     * show the short-pause image and make the button visible.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                2 -> {
                    imageView.setImageResource(R.drawable.video_click_pause_rewrite)
                    imageView.visibility = View.GONE
                }
                7 -> {
                    imageView.setImageResource(R.drawable.video_short_pause)
                    imageView.visibility = View.VISIBLE
                }
                else -> {
                    imageView.setImageResource(R.drawable.video_short_pause)
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // With a locked fullscreen, a tap only reveals the lock button; it neither sets
        // byStartedClick nor toggles the other controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, View.VISIBLE)
            return
        }
        byStartedClick = true
        super.onClickUiToggle(e)
    }

    override fun onSurfaceAvailable( surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // For render types other than 0, the thumbnail is hidden as soon as a surface exists. With
        // type 0, hiding waits for onSurfaceUpdated.
        if ( GSYVideoType.getRenderType() != 0) {
            mThumbImageViewLayout?.also { view ->
                if (view.visibility == View.VISIBLE) {
                    // Visibility is set directly because setViewShowState will not hide the
                    // thumbnail layout.
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Down records the start point. Up or cancel restarts the hide and progress timers. Move sends
     * deltas measured from the down point to the move logic. The method returns true only on up or
     * cancel when mHideKey and mShowVKey are both set, which also skips the gesture detector for
     * that event; every other event reaches gestureDetector1 and returns false.
     */
    override fun onTouch( v: View, event: MotionEvent): Boolean {
        when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchSurfaceDown(event.x, event.y)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    startDismissControlViewTimer()
                    touchSurfaceUp()
                    startProgressTimer()
                    if (mHideKey && mShowVKey) return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - mDownX
                    val deltaY = event.y - mDownY
                    val absDeltaX = Math.abs(deltaX)
                    val absDeltaY = Math.abs(deltaY)
                    // The absolute deltas are passed on only while none of mChangePosition,
                    // mChangeVolume or mBrightness is set. For example, a move from (100, 200) to
                    // (60, 205) gives deltaX -40 and passes 40 and 5.
                    if ((mIfCurrentIsFullscreen && mIsTouchWigetFull)
                            || (mIsTouchWiget && !mIfCurrentIsFullscreen)) {
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
                        }
                    }
                    // The signed deltas and the raw y are passed on every move, whether or not the
                    // block above ran.
                    touchSurfaceMove(deltaX, deltaY, event.y)
                }
        }

        gestureDetector1.onTouchEvent(event)
        return false
    }

    override fun onSurfaceUpdated( surface: Surface?) {
        super.onSurfaceUpdated(surface)
        mThumbImageViewLayout?.also { view->
            if (view.visibility == View.VISIBLE) {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Once prepared, the full controls are always hidden and only the bottom progress bar is
     * shown.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.VISIBLE);
    }

    /**
     * A seek-bar drag counts as user interaction, so later playing and buffering updates leave the
     * controls alone.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    companion object {

        @JvmField
        val DEFAULT_TOUCH_FLAG = 0
    }
}
