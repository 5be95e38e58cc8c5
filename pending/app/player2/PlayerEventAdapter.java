/*
 * Relays video player callbacks to the shared VideoPlayerHolder. Messages, status codes and the
 * prepared event go to its DownloadCallback listener. Quitting fullscreen and preparing also
 * adjust the holder's OrientationUtils, the player activity's view model and the Exo seek mode.
 * Each handler null-checks the holder field it reads, so a callback that arrives before that field
 * is filled in skips that part.
 */
package app.player2;

import androidx.media3.exoplayer.SeekParameters;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.base.BaseBindingActivity;
import app.callback.VideoCallbackAdapter;
import app.viewmodel.MovieDetailViewModel;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerEventAdapter extends VideoCallbackAdapter {

    public final VideoPlayerHolder holder;

    public PlayerEventAdapter(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onMessage(String s, Object... os) {
        DownloadCallback callback = this.holder.listener;
        if (callback != null) {
            // Only the varargs are passed on, and the leading String argument is dropped.
            callback.onMessage(os);
        }
    }

    @Override
    public final void onStatus(String s, Object... os) {
        DownloadCallback callback = this.holder.listener;
        if (callback != null) {
            // With three or more arguments, a code is sent only when the third argument is
            // non-null and the player is Exo-backed; otherwise nothing is sent. With fewer than
            // three arguments, -1 is sent.
            if (os.length >= 3) {
                // Only the Exo player reports the status code as the third argument.
                if (os[2] != null && this.holder.videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                    Object os2 = os[2];
                    // The cast throws ClassCastException if the third argument is not an Integer.
                    this.holder.listener.onStatusChanged((Integer) os2);
                }
            } else {
                callback.onStatusChanged(-1);
            }
        }
    }

    @Override
    public final void onQuitFullscreen(Object... objects) {
        OrientationUtils orientationUtils = this.holder.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public final void onPrepared(String s, Object... objects) {
        DownloadCallback callback = this.holder.listener;
        if (callback != null) {
            callback.onPrepared();
        }
        if (this.holder.orientationUtils != null) {
            GSYBaseVideoPlayer videoPlayer = this.holder.videoPlayer;
            if (videoPlayer != null) {
                this.holder.orientationUtils.setEnable(videoPlayer.isRotateWithSystem());
            }
        }
        BaseBindingActivity controller = this.holder.controller;
        if (controller != null && controller.activeInstance != null) {
            // The cast assumes that the controller's view model is a MovieDetailViewModel.
            MovieDetailViewModel detailViewModel = (MovieDetailViewModel) controller.getViewModel();
            detailViewModel.isAutoPlay = true;
        }
        GSYVideoPlayer videoPlayer = this.holder.videoPlayer;
        if (videoPlayer != null && videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
            try {
                ((Exo2PlayerManager)this.holder.videoPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onComplete() {
        return;
    }

    @Override
    public final void onAutoComplete(String s, Object... objects) {
        return;
    }
}
