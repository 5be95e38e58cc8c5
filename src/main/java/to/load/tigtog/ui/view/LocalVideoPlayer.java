/*
 * A StandardGSYVideoPlayer for local playback. It adds 10-second rewind and forward arrows, a
 * restart button, custom volume and brightness dialogs, and its own play and pause images.
 * Playback state lives in the shared manager that VideoManagerHolder keeps under the key "LV", and
 * getGSYVideoManager, releaseVideos and backFromFull all use that key. init wires the views and
 * registers this player with the start icon, so showing or hiding that icon toggles the arrows.
 * videoUrl must be set through setVideoUrl before the restart button is used.
 */
package to.load.tigtog.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.apkfuns.logutils.LogUtils;
import com.b.R;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import manager.VideoManagerHolder;

import app.ui.ext.ResourceUtil;
import app.ui.ext.ViewExtKt;

public class LocalVideoPlayer extends StandardGSYVideoPlayer implements View.OnClickListener, PlayStateImageView.VisibilityListener {

    public View loadingView;
    public PlayStateImageView startView;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public Button restartButton;
    public LinearLayout loadingLayout;
    /**
     * This is the source that the restart button passes to setUp; it is null until setVideoUrl is
     * called.
     */
    public String videoUrl;
    public ImageView volumeIcon;
    public ProgressBar brightnessProgress;

    /**
     * start 开始播放控制图标显示和隐藏的回调
     *
     * @param visibility start 图标的可见性
     */
    @Override
    public void onVisibilityChange(int visibility) {
        // Arrows appear only while playing, when buffering has started, or when paused, and in
        // those states restart and loading are hidden. In other states a visible start icon
        // changes nothing. A hidden icon makes both arrows INVISIBLE, so they keep their layout
        // space.
        if (visibility == View.VISIBLE) {
            if (getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING || getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING_BUFFERING_START ||
                    getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                leftArrow.setVisibility(View.VISIBLE);
                rightArrow.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
            }
        } else {
            leftArrow.setVisibility(View.INVISIBLE);
            rightArrow.setVisibility(View.INVISIBLE);
        }
    }

    public LocalVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LocalVideoPlayer(Context context) {
        super(context);
    }

    public LocalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // This replaces the player's audio-focus listener with one that ignores every focus
        // change.
        onAudioFocusChangeListener = new NoOpAudioFocusListener();
        // setShowType is static, so this show type applies to every GSY player, not just this one.
        GSYVideoType.setShowType(0);
        loadingView = findViewById(R.id.v_load);
        startView = findViewById(R.id.start);
        leftArrow = findViewById(R.id.iv_video_left);
        rightArrow = findViewById(R.id.iv_video_right);
        restartButton = findViewById(R.id.bt_restart);
        loadingLayout = findViewById(R.id.loading);
        LinearLayout linearLayout = findViewById(R.id.ly_center);
        // Registering here makes onVisibilityChange run whenever the start icon is shown or
        // hidden.
        startView.setPlayLister(this);
        // These clicks are debounced by 500 ms and all arrive in onClick below.
        ViewExtKt.setDebouncedClickListener(restartButton, 500, this);
        ViewExtKt.setDebouncedClickListener(leftArrow, 500, this);
        ViewExtKt.setDebouncedClickListener(rightArrow, 500, this);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The application context is assigned to the "LV" manager on every call before the same
        // manager is returned.
        VideoManagerHolder.getManager("LV").appContext = getContext().getApplicationContext();
        return VideoManagerHolder.getManager("LV");
    }


    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        LogUtils.i("changeUiToNormal");
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // After completion the text and progress are reset with setTextAndProgress(0, true), for
        // both the shown and the cleared control states.
        setTextAndProgress(0, true);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setTextAndProgress(0, true);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LogUtils.i("播放: %s ,%s ", getCurrentState(), isInPlayingState());

    }


    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtils.i("暂停 %s");
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    public void hideControls() {
        // Playback is stopped only when the loading layout is not already showing. If the player
        // is playing or paused, it pauses, resets, releases the "LV" manager, cancels the progress
        // timer and switches to the clear preparing UI. The restart, loading, arrow and start
        // views are hidden in every case.
        if (loadingLayout.getVisibility() == View.INVISIBLE || loadingLayout.getVisibility() == View.GONE) {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoPause();
                onVideoReset();
                releaseVideos();
                cancelProgressTimer();
                changeUiToPrepareingClear();
            }
            loadingLayout.setVisibility(View.VISIBLE);
        }
        restartButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.INVISIBLE);
        startView.setVisibility(View.INVISIBLE);

    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        LogUtils.i("缓冲");
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    public void onGankAudio() {
        super.onGankAudio();
    }

    @Override
    public void onLossAudio() {
        super.onLossAudio();
    }

    @Override
    public void onLossTransientAudio() {
        super.onLossTransientAudio();
    }

    @Override
    public void onLossTransientCanDuck() {
        super.onLossTransientCanDuck();
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Only the playing state gets the pause image; every other state, including an error,
            // gets the play image.
            if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_rewrite);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_rewrite);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_rewrite);
            }
        }
    }

    @Override
    public void releaseVideos() {
        // Release goes through VideoManagerHolder by the "LV" key rather than through the base
        // player's manager.
        VideoManagerHolder.releaseManager("LV");
    }

    @Override
    public int getSmallId() {
        return VideoManagerHolder.smallId;
    }


    @Override
    public int getFullId() {
        return VideoManagerHolder.fullId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.local_video_land;
    }


    @Override
    public boolean backFromFull(Context context) {
        boolean ret = false;
        // This looks for the full-screen player view by getFullId inside the activity's content
        // view. If it is found, the "LV" manager's last listener is told to leave fullscreen and
        // true is returned. False means no full-screen view exists.
        View full = ((ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content)).findViewById(getFullId());
        if (full != null) {
            ret = true;
            if (VideoManagerHolder.getManager("LV").lastListener() != null) {
                VideoManagerHolder.getManager("LV").lastListener().onBackFullscreen();
            }
        }
        return ret;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.bt_restart) {
            // hideControls runs first so that current playback is stopped and released before
            // setUp reloads videoUrl (with caching on and an empty title) and playback starts
            // again.
            hideControls();
            setUp(videoUrl, true, "");
            startPlayLogic();
        } else if (i == R.id.iv_video_left) {
            // Seeking is skipped after auto-completion. Otherwise the current position moves by
            // 10000 ms; for example, from 65000 the left arrow seeks to 55000 and the right arrow
            // to 75000.
            if (mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                seekTo(getCurrentPositionWhenPlaying() - 10000L); // 快退10秒
            }
        } else if (i == R.id.iv_video_right) {
            if (mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                seekTo(getCurrentPositionWhenPlaying() + 10000L);  // 快进10秒
            }
        }
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }


    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int getShrinkImageRes() {
        // The shrink and enlarge buttons both use img_video_full.
        return com.fenvatra.R.drawable.img_video_full;
    }

    @Override
    public int getEnlargeImageRes() {
        return com.fenvatra.R.drawable.img_video_full;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The player returned by super is cast to LocalVideoPlayer. Only if it has already played
        // is show type 0 applied again and the render view re-laid out, so the video fits the
        // full-screen size.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        LocalVideoPlayer localVideoPlayer = (LocalVideoPlayer) gsyBaseVideoPlayer;
        if (localVideoPlayer.mHadPlay) {
            GSYVideoType.setShowType(0);
            localVideoPlayer.changeTextureViewShowType();
            if (localVideoPlayer.mTextureView != null && localVideoPlayer.mTextureView.renderView != null)
                ((IGSYRenderView) localVideoPlayer.mTextureView.renderView).getRenderView().requestLayout();

        }
        return localVideoPlayer;
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // When returning from fullscreen, the same show type is applied again and the render view
        // re-laid out, but only if there is a player and playback has started.
        if (gsyVideoPlayer != null && mHadPlay) {
            GSYVideoType.setShowType(0);
            changeTextureViewShowType();
            if (mTextureView != null && mTextureView.renderView != null)
                ((IGSYRenderView) mTextureView.renderView).getRenderView().requestLayout();
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        // The dialog is built once and then reused. Its window flags make it not focusable, not
        // touch modal and not touchable, so gestures keep reaching the player. It is placed at the
        // player's top-left screen position with the player's width and height.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getActivityContext()).inflate(R.layout.video_volume_dialog1, null);
            if (localView.findViewById(getVolumeProgressId()) instanceof ProgressBar) {
                mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(getVolumeProgressId()));
                if (mVolumeProgressDrawable != null && mDialogVolumeProgressBar != null) {
                    mDialogVolumeProgressBar.setProgressDrawable(mVolumeProgressDrawable);
                }
            }
            // volumeIcon is assigned only while the dialog is being built, so the icon thresholds
            // below depend on this lookup finding iv_volume.
            volumeIcon = localView.findViewById(R.id.iv_volume);
            mVolumeDialog = new Dialog(getActivityContext(), com.shuyu.gsyvideoplayer.R.style.video_style_dialog_progress);
            mVolumeDialog.setContentView(localView);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mVolumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.START;
            localLayoutParams.width = getWidth();
            localLayoutParams.height = getHeight();
            int[] location = new int[2];
            getLocationOnScreen(location);
            localLayoutParams.x = location[0];
            localLayoutParams.y = location[1];
            mVolumeDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        if (mDialogVolumeProgressBar != null) {
            mDialogVolumeProgressBar.setProgress(volumePercent);
        }
        // Above 70 the icon is img_volume1, from 41 to 70 it is img_volume2, from 1 to 40 it is
        // img_volume3, and 0 or less shows img_volume_close. For example, exactly 70 shows
        // img_volume2.
        if (volumePercent > 70) {
            volumeIcon.setImageResource(com.fenvatra.R.drawable.img_volume1);
        } else if (40 < volumePercent) {
            volumeIcon.setImageResource(com.fenvatra.R.drawable.img_volume2);
        } else if (volumePercent > 0) {
            volumeIcon.setImageResource(com.fenvatra.R.drawable.img_volume3);
        } else {
            volumeIcon.setImageResource(com.fenvatra.R.drawable.img_volume_close);
        }
    }

    @Override
    public void showBrightnessDialog(float percent) {
        // The brightness dialog is built once like the volume dialog, but its gravity anchors it
        // at TOP|END.
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getActivityContext()).inflate(R.layout.video_brightness1, null);
            brightnessProgress = localView.findViewById(R.id.pro_video_brightness);
            brightnessProgress.setProgressDrawable(ResourceUtil.getDrawableRes(R.drawable.video_dialog_progress_voice));
            mBrightnessDialog = new Dialog(getActivityContext(), com.shuyu.gsyvideoplayer.R.style.video_style_dialog_progress);
            mBrightnessDialog.setContentView(localView);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mBrightnessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mBrightnessDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.END;
            localLayoutParams.width = getWidth();
            localLayoutParams.height = getHeight();
            int[] location = new int[2];
            getLocationOnScreen(location);
            localLayoutParams.x = location[0];
            localLayoutParams.y = location[1];
            mBrightnessDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        if (brightnessProgress != null) {
            // percent is scaled by 100 and truncated, so 0.456 gives a progress of 45.
            brightnessProgress.setProgress((int) (percent * 100));
        }
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        super.touchDoubleUp(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Outside fullscreen, every intercept check asks the parent not to intercept, so the
        // player keeps its drag gestures inside a scrolling parent.
        if (!isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * AudioFocusChangeListener 的空实现
     */
    public static final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        /**
         * Every audio-focus change is ignored.
         */
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    }
}
