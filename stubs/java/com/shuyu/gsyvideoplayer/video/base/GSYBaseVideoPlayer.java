/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYBaseVideoPlayer: the player view. It inflates the subclass's layout and finds its parts by id
 * name (start, surface_container, thumb, layout_top, layout_bottom, bottom_progressbar, progress,
 * current, total, title, back, fullscreen, lock_screen, loading), keeps the play state
 * (CURRENT_STATE_*), drives the bridge (getGSYVideoManager()) and shows the state in those parts:
 * controls that hide after a while, a progress timer, touch gestures (seek across, volume on the
 * right, brightness on the left), audio focus, and fullscreen as a copy of the view in the
 * activity's content view.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener,
        View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int SMALL_ID = View.generateViewId();
    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int PROGRESS_INTERVAL_MS = 300;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    /** -1 until setUp; then one of CURRENT_STATE_*. */
    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected Context mContext;
    protected String mUrl = "";
    protected String mTitle = "";
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mCache;
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected boolean mHadPlay;
    protected long mSeekOnStart;
    protected long mCurrentPosition;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected VideoAllCallBack mVideoAllCallBack;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mRotateWithSystem = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    /** Hide the system navigation keys in fullscreen; with mShowVKey (they are showing) ends a touch early. */
    protected boolean mHideKey = true;
    protected boolean mShowVKey;
    protected int mDismissControlTime = 2500;

    protected boolean mTouchingProgressBar;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected float mDownX;
    protected float mDownY;
    protected int mThreshold = 80;
    protected long mDownPosition;
    protected long mSeekTimePosition;
    protected int mGestureDownVolume;
    protected float mBrightnessData = -1f;

    protected AudioManager mAudioManager;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                onGankAudio();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                onLossAudio();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                onLossTransientAudio();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                onLossTransientCanDuck();
                break;
            default:
                break;
        }
    };
    private AudioManager.OnAudioFocusChangeListener focusListenerInUse;

    protected View mStartButton;
    protected View mTopContainer;
    protected View mBottomContainer;
    protected View mLockScreen;
    protected View mLoadingProgressBar;
    protected View mThumbImageViewLayout;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected ViewGroup mTextureViewContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected GSYRenderView mTextureView;
    protected Surface mSurface;
    protected GestureDetector mGestureDetector;

    private boolean fullHidStatusBar;
    private boolean fullHidActionBar;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setTextAndProgress(0, false);
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private final Runnable dismissTask = this::clearControlsForState;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout inflated into this view. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int layout = getLayoutId();
        if (layout != 0) {
            View.inflate(context, layout, this);
        }
        mStartButton = find("start");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mLockScreen = find("lock_screen");
        mLoadingProgressBar = find("loading");
        mThumbImageViewLayout = find("thumb");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        View container = find("surface_container");
        mTextureViewContainer = container instanceof ViewGroup ? (ViewGroup) container : null;
        View progress = find("progress");
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
        View bottomProgress = find("bottom_progressbar");
        mBottomProgressBar = bottomProgress instanceof ProgressBar ? (ProgressBar) bottomProgress : null;
        mCurrentTimeTextView = findText("current");
        mTotalTimeTextView = findText("total");
        mTitleTextView = findText("title");

        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
            if (mFullscreenButton instanceof ImageView) {
                int image = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
                if (image != 0) {
                    ((ImageView) mFullscreenButton).setImageResource(image);
                }
            }
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setClickable(true);
            mTextureViewContainer.setOnTouchListener(this);
        }
        mGestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    protected View find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id != 0 ? findViewById(id) : null;
    }

    private TextView findText(String idName) {
        View view = find(idName);
        return view instanceof TextView ? (TextView) view : null;
    }

    // ---- the media this view owns -------------------------------------------------------------

    /** The bridge this view plays through; subclasses return the app's own. */
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Releases what the bridge plays. */
    public void releaseVideos() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (bridge != null) {
            bridge.releaseMediaPlayer();
        }
    }

    private boolean ownsMedia(GSYVideoViewBridge bridge) {
        return bridge != null && bridge.listener() == this;
    }

    /**
     * Sets what to play; returns false, and changes nothing, when this URL is already playing here.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (isInPlayingState() && url != null && url.equals(mUrl) && ownsMedia(getGSYVideoManager())) {
            return false;
        }
        mUrl = url == null ? "" : url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mCurrentPosition = 0;
        if (mTitleTextView != null && title != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (bridge == null) {
            return;
        }
        GSYMediaPlayerListener previous = bridge.listener();
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        bridge.setListener(this);
        bridge.setLastListener(null);
        requestAudioFocus();
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        bridge.prepare(getContext(), mUrl, mMapHeadData, mLooping, mSpeed);
    }

    /** Puts a render view in the surface container, or hands the existing surface to the bridge. */
    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView != null && mTextureView.renderView != null
                && mTextureView.renderView.getRenderView().getParent() == mTextureViewContainer) {
            GSYVideoViewBridge bridge = getGSYVideoManager();
            if (mSurface != null && ownsMedia(bridge)) {
                bridge.setDisplay(mSurface);
            }
            return;
        }
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, this);
    }

    /** Lays the render view out again, for the current GSYVideoType show type. */
    protected void changeTextureViewShowType() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (ownsMedia(bridge)) {
            bridge.setDisplay(surface);
        }
    }

    /** A new frame was drawn. */
    public void onSurfaceUpdated(Surface surface) {
    }

    public void onSurfaceDestroyed(Surface surface) {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (ownsMedia(bridge) && surface == mSurface) {
            bridge.setDisplay(null);
        }
        if (surface == mSurface) {
            mSurface = null;
        }
    }

    public int getCurrentVideoWidth() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        return ownsMedia(bridge) ? bridge.getCurrentVideoWidth() : 0;
    }

    public int getCurrentVideoHeight() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        return ownsMedia(bridge) ? bridge.getCurrentVideoHeight() : 0;
    }

    protected void startAfterPrepared() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (bridge == null) {
            return;
        }
        bridge.start();
        if (mSeekOnStart > 0) {
            bridge.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        startProgressTimer();
    }

    /** Where the next start seeks to once prepared (ms). */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** The speed of what plays now, and of what plays next. */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (bridge != null && ownsMedia(bridge)) {
            bridge.setSpeedPlaying(speed, soundTouch);
        }
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void seekTo(long position) {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING && ownsMedia(bridge)) {
            long duration = bridge.getDuration();
            long target = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
            bridge.seekTo(target);
            mCurrentPosition = target;
        } else {
            mSeekOnStart = Math.max(0, position);
        }
    }

    public long getCurrentPositionWhenPlaying() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING && ownsMedia(bridge)) {
            mCurrentPosition = bridge.getCurrentPosition();
        }
        return mCurrentPosition;
    }

    public long getDuration() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        return ownsMedia(bridge) ? bridge.getDuration() : 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Preparing, playing, buffering or paused. */
    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    /** Stops and releases what this view plays and goes back to the normal state. */
    public void onVideoReset() {
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (ownsMedia(bridge)) {
            bridge.releaseMediaPlayer();
        }
        mCurrentPosition = 0;
        abandonAudioFocus();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Start / pause / resume / replay, by state: what the start button does. */
    public void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    // ---- GSYMediaPlayerListener -----------------------------------------------------------------

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPlay = true;
        startAfterPrepared();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    @Override
    public void onAutoCompletion() {
        cancelProgressTimer();
        mCurrentPosition = 0;
        abandonAudioFocus();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        cancelProgressTimer();
        abandonAudioFocus();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onError(int what, int extra) {
        cancelProgressTimer();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                mBackUpPlayingBufferState = mCurrentState;
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        changeTextureViewShowType();
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    @Override
    public void onVideoPause() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (ownsMedia(bridge) && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mCurrentPosition = bridge.getCurrentPosition();
            bridge.pause();
            mBackUpPlayingBufferState = -1;
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (ownsMedia(bridge) && mCurrentState == CURRENT_STATE_PAUSE) {
            if (seek && mCurrentPosition > 0) {
                bridge.seekTo(mCurrentPosition);
            }
            requestAudioFocus();
            bridge.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            startProgressTimer();
        }
    }

    // ---- audio focus ----------------------------------------------------------------------------

    protected void requestAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            abandonAudioFocus();
            focusListenerInUse = onAudioFocusChangeListener;
            mAudioManager.requestAudioFocus(focusListenerInUse, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    protected void abandonAudioFocus() {
        if (mAudioManager != null && focusListenerInUse != null) {
            mAudioManager.abandonAudioFocus(focusListenerInUse);
            focusListenerInUse = null;
        }
    }

    protected void onGankAudio() {
    }

    protected void onLossAudio() {
        mHandler.post(this::onVideoPause);
    }

    protected void onLossTransientAudio() {
        onVideoPause();
    }

    protected void onLossTransientCanDuck() {
    }

    // ---- state shown in the controls --------------------------------------------------------------

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                cancelDismissControlViewTimer();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToCompleteShow();
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setProgress(100);
                }
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showParts(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull && top == VISIBLE ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToNormal() {
        showParts(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showParts(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        showParts(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showParts(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingClear() {
        showParts(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        showParts(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseClear() {
        showParts(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        showParts(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        showParts(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showParts(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteClear() {
        showParts(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showParts(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    /** The start button shows play or pause: selected while playing. */
    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    private void showControlsForState() {
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                return;
        }
        startDismissControlViewTimer();
    }

    private void clearControlsForState() {
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPrepareingClear();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingClear();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseClear();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingClear();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteClear();
                break;
            default:
                break;
        }
    }

    /** A tap on the video: shows the controls, or hides them when they are up. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            cancelDismissControlViewTimer();
            clearControlsForState();
        } else {
            showControlsForState();
        }
    }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        mHandler.postDelayed(dismissTask, mDismissControlTime);
    }

    protected void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(dismissTask);
    }

    protected void startProgressTimer() {
        cancelProgressTimer();
        mHandler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
    }

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(progressTask);
    }

    /** Shows the current position and duration; secProgress is a buffered percentage floor. */
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        int progress = duration > 0 ? (int) Math.min(100, position * 100 / duration) : 0;
        GSYVideoViewBridge bridge = getGSYVideoManager();
        int buffered = ownsMedia(bridge) ? Math.max(secProgress, bridge.getBufferedPercentage()) : secProgress;
        setProgressAndTime(progress, buffered, position, duration, forceChange);
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        boolean move = !mTouchingProgressBar || forceChange;
        if (mProgressBar != null) {
            if (move) {
                mProgressBar.setProgress((int) progress);
            }
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mBottomProgressBar != null) {
            if (move) {
                mBottomProgressBar.setProgress((int) progress);
            }
            mBottomProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mCurrentTimeTextView != null && move) {
            mCurrentTimeTextView.setText(stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null && totalTime > 0) {
            mTotalTimeTextView.setText(stringForTime(totalTime));
        }
    }

    private static String stringForTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- clicks, seek bar, touch gestures -------------------------------------------------------

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                exitFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            exitFullscreen();
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setSelected(mLockCurScreen);
            if (mLockCurScreen) {
                clearControlsForState();
                setViewShowState(mLockScreen, VISIBLE);
            } else {
                showControlsForState();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        long duration = getDuration();
        if (seekBar != null && duration > 0) {
            seekTo(seekBar.getProgress() * duration / 100);
        }
        startDismissControlViewTimer();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) {
            return false;
        }
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            mGestureDetector.onTouchEvent(event);
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchSurfaceDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                float deltaY = event.getY() - mDownY;
                boolean gestures = (mIfCurrentIsFullscreen && mIsTouchWigetFull) || (!mIfCurrentIsFullscreen && mIsTouchWiget);
                if (gestures && !mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY, event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startDismissControlViewTimer();
                touchSurfaceUp();
                startProgressTimer();
                break;
            default:
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return false;
    }

    protected void touchSurfaceDown(float x, float y) {
        mDownX = x;
        mDownY = y;
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** Decides, once per gesture, whether a move seeks (across), or sets brightness or volume (up/down). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX < mThreshold && absDeltaY < mThreshold) {
            return;
        }
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        if (absDeltaX >= mThreshold) {
            if (isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING && getDuration() > 0) {
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            }
        } else if (mDownX < getWidth() * 0.5f) {
            mBrightness = true;
            mBrightnessData = currentBrightness();
        } else if (mAudioManager != null) {
            mChangeVolume = true;
            mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        if (mChangePosition) {
            long duration = getDuration();
            mSeekTimePosition = Math.max(0, Math.min(duration, (long) (mDownPosition + deltaX * duration / width)));
            long progress = duration > 0 ? mSeekTimePosition * 100 / duration : 0;
            setProgressAndTime(progress, 0, mSeekTimePosition, duration, true);
        } else if (mChangeVolume) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int change = (int) (-deltaY * 3 * max / height);
            int volume = Math.max(0, Math.min(max, mGestureDownVolume + change));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            showVolumeDialog(-deltaY, max > 0 ? volume * 100 / max : 0);
        } else if (mBrightness) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                float brightness = Math.max(0.01f, Math.min(1f, mBrightnessData + (-deltaY / height)));
                params.screenBrightness = brightness;
                activity.getWindow().setAttributes(params);
                showBrightnessDialog(brightness);
            }
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition) {
            seekTo(mSeekTimePosition);
        }
        if (mChangeVolume) {
            dismissVolumeDialog();
        }
        if (mBrightness) {
            dismissBrightnessDialog();
        }
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** A double tap: play or pause, once something has played. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    private float currentBrightness() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        float brightness = activity != null ? activity.getWindow().getAttributes().screenBrightness : -1f;
        if (brightness < 0) {
            int system = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
            brightness = system / 255f;
        }
        return brightness;
    }

    /** Feedback while a gesture changes the volume; the stand-in shows none (subclasses may). */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    /** Feedback while a gesture changes the brightness (0..1); the stand-in shows none. */
    protected void showBrightnessDialog(float percent) {
    }

    protected void dismissVolumeDialog() {
    }

    protected void dismissBrightnessDialog() {
    }

    /** The activity this view is in, or its own context outside one. */
    protected Context getActivityContext() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity != null ? activity : getContext();
    }

    // ---- options --------------------------------------------------------------------------------

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public int getShrinkImageRes() {
        return drawable("video_shrink");
    }

    public int getEnlargeImageRes() {
        return drawable("video_enlarge");
    }

    private int drawable(String name) {
        return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }

    // ---- fullscreen -------------------------------------------------------------------------------

    public int getSmallId() {
        return SMALL_ID;
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    /**
     * Plays on in a copy of this view (made with its (Context, Boolean) constructor) laid over the
     * activity's content; actionBar / statusBar hide those bars meanwhile. Returns the copy.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        hideBars(activity, actionBar, statusBar);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public (Context, Boolean) constructor for fullscreen", e);
        }
        full.setId(getFullId());
        cloneState(this, full);
        full.mIfCurrentIsFullscreen = true;
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (full.mBackButton != null) {
            full.mBackButton.setVisibility(VISIBLE);
            full.mBackButton.setOnClickListener(full);
        }
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (bridge != null && ownsMedia(bridge)) {
            bridge.setLastListener(this);
            bridge.setListener(full);
            full.addTextureView();
        }
        full.setStateAndUi(full.mCurrentState);
        if (full.isInPlayingState()) {
            full.startProgressTimer();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves fullscreen from the fullscreen copy: the view it came from takes the media back. */
    protected void exitFullscreen() {
        GSYVideoViewBridge bridge = getGSYVideoManager();
        GSYMediaPlayerListener last = bridge != null ? bridge.lastListener() : null;
        if (last != null) {
            last.onBackFullscreen();
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Leaves fullscreen if this view's fullscreen copy is up; true when it was. */
    public boolean backFromFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(getFullId());
        if (full == null) {
            return false;
        }
        GSYVideoViewBridge bridge = getGSYVideoManager();
        GSYMediaPlayerListener last = bridge != null ? bridge.lastListener() : null;
        if (last != null) {
            last.onBackFullscreen();
        } else {
            content.removeView(full);
        }
        return true;
    }

    protected void clearFullscreenLayout() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        restoreBars(activity);
        resolveNormalVideoShow(old, content, old instanceof GSYVideoPlayer ? (GSYVideoPlayer) old : null);
    }

    /** Removes the fullscreen copy oldF from vp and carries its state back into this view. */
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.cancelProgressTimer();
            gsyVideoPlayer.cancelDismissControlViewTimer();
            cloneState(gsyVideoPlayer, this);
            mIfCurrentIsFullscreen = false;
        }
        GSYVideoViewBridge bridge = getGSYVideoManager();
        if (bridge != null && (bridge.listener() == gsyVideoPlayer || bridge.listener() == null)) {
            bridge.setListener(this);
        }
        if (bridge != null) {
            bridge.setLastListener(null);
        }
        if (isInPlayingState() || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            addTextureView();
        }
        setStateAndUi(mCurrentState);
        if (isInPlayingState()) {
            startProgressTimer();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Landscape opens fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && activity.findViewById(getFullId()) == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (mIfCurrentIsFullscreen) {
                exitFullscreen();
            } else {
                backFromFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setIsLand(0);
            }
        }
    }

    private void hideBars(Activity activity, boolean actionBar, boolean statusBar) {
        fullHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullHidActionBar = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                fullHidActionBar = true;
            }
        }
    }

    private void restoreBars(Activity activity) {
        if (fullHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullHidStatusBar = false;
        }
        if (fullHidActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
            fullHidActionBar = false;
        }
    }

    /** Copies the play state and options between a view and its fullscreen copy. */
    protected static void cloneState(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mCurrentState = from.mCurrentState;
        to.mBackUpPlayingBufferState = from.mBackUpPlayingBufferState;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mHadPlay = from.mHadPlay;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mDismissControlTime = from.mDismissControlTime;
        if (to.mTitleTextView != null && from.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitleTextView.getText());
        }
    }
}
