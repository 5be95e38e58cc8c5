/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * VideoAllCallBack: the events a player view reports to the callback set with
 * setVideoAllCallBack / GSYVideoOptionBuilder; objects are the title and the player view.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    default void onStartPrepared(String url, Object... objects) {
    }

    default void onPrepared(String url, Object... objects) {
    }

    default void onAutoComplete(String url, Object... objects) {
    }

    default void onPlayError(String url, Object... objects) {
    }

    default void onEnterFullscreen(String url, Object... objects) {
    }

    default void onQuitFullscreen(String url, Object... objects) {
    }
}
