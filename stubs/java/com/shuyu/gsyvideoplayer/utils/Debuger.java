/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * Debuger: printfLog writes a debug line to android.util.Log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {

    private Debuger() {
    }

    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", String.valueOf(log));
    }
}
