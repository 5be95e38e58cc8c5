/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYVideoViewBridge: what stands between player views and the one engine playing: the view that
 * owns the media now (listener) and the one it came from (lastListener, the small view while the
 * fullscreen copy plays), prepare/start/pause/seek, position and size, the display surface.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

public interface GSYVideoViewBridge {

    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    void prepare(Context context, String url, Map<String, String> headers, boolean looping, float speed);

    void setSpeedPlaying(float speed, boolean soundTouch);

    IPlayerManager getPlayer();

    void start();

    void pause();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getBufferedPercentage();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    void setDisplay(Surface surface);

    void releaseMediaPlayer();
}
