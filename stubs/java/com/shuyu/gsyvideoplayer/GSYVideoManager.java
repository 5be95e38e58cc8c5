/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYVideoManager: a bridge (GSYVideoViewBridge) over one engine from PlayerFactory. instance() is
 * the shared one player views use unless they return their own; the app keeps its own per key.
 * context, when set, is the context the engine is made with.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Map;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager instance;

    public Context context;

    private IPlayerManager player;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private Surface surface;

    /** Hands the engine's events to whichever view owns the media when they arrive. */
    private final GSYMediaPlayerListener relay = new GSYMediaPlayerListener() {
        @Override
        public void onPrepared() {
            if (listener != null) {
                listener.onPrepared();
            }
        }

        @Override
        public void onAutoCompletion() {
            if (listener != null) {
                listener.onAutoCompletion();
            }
        }

        @Override
        public void onCompletion() {
            if (listener != null) {
                listener.onCompletion();
            }
        }

        @Override
        public void onError(int what, int extra) {
            if (listener != null) {
                listener.onError(what, extra);
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            if (listener != null) {
                listener.onInfo(what, extra);
            }
        }

        @Override
        public void onVideoSizeChanged() {
            if (listener != null) {
                listener.onVideoSizeChanged();
            }
        }

        @Override
        public void onBackFullscreen() {
            if (listener != null) {
                listener.onBackFullscreen();
            }
        }

        @Override
        public void onVideoPause() {
            if (listener != null) {
                listener.onVideoPause();
            }
        }

        @Override
        public void onVideoResume(boolean seek) {
            if (listener != null) {
                listener.onVideoResume(seek);
            }
        }
    };

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public void prepare(Context context, String url, Map<String, String> headers, boolean looping, float speed) {
        releaseMediaPlayer();
        Context use = this.context != null ? this.context : context.getApplicationContext();
        player = PlayerFactory.getPlayManager();
        player.initVideoPlayer(use, url, headers, looping, speed, relay);
        if (surface != null) {
            player.showDisplay(surface);
        }
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (player != null) {
            player.setSpeedPlaying(speed, soundTouch);
        }
    }

    @Override
    public IPlayerManager getPlayer() {
        return player;
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return player != null ? player.getBufferedPercentage() : 0;
    }

    @Override
    public int getCurrentVideoWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.showDisplay(surface);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
