/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * IPlayerManager: one media engine, as the bridge (GSYVideoManager) drives it; PlayerFactory
 * makes it. Events go to the listener given to initVideoPlayer.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.Map;

public interface IPlayerManager {

    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                         float speed, GSYMediaPlayerListener listener);

    /** Changes the speed of what plays now. */
    void setSpeedPlaying(float speed, boolean soundTouch);

    void showDisplay(Surface surface);

    void start();

    void pause();

    void release();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getBufferedPercentage();

    int getVideoWidth();

    int getVideoHeight();
}
