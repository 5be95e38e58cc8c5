/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * IjkPlayerManager: only the log level MainApplication sets. The ijkplayer engine itself is native
 * code no served package has, so it is not an engine here; MainApplication plays through
 * Exo2PlayerManager.
 */
package com.shuyu.gsyvideoplayer.player;

public final class IjkPlayerManager {

    private static int logLevel;

    private IjkPlayerManager() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
