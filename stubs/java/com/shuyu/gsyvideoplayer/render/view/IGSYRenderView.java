/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * IGSYRenderView: the view the video is drawn on.
 */
package com.shuyu.gsyvideoplayer.render.view;

import android.view.View;

public interface IGSYRenderView {

    View getRenderView();
}
