/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYVideoType: the process-wide show type (0 = fit the video inside the view, any other value =
 * fill the view, cropping) and the render type (0: this stand-in always draws on a TextureView).
 */
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    private static int showType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }

    public static int getRenderType() {
        return 0;
    }
}
