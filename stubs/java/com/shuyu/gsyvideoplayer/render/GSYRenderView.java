/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYRenderView: holds the player view's render view (renderView, which LocalVideoPlayer lays out
 * again after a fullscreen switch) and puts it, centred, in the surface container.
 */
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYRenderView {

    public IGSYRenderView renderView;

    public void addView(Context context, ViewGroup container, GSYBaseVideoPlayer player) {
        GSYTextureView view = new GSYTextureView(context, player);
        renderView = view;
        ViewGroup.LayoutParams params;
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relative.addRule(RelativeLayout.CENTER_IN_PARENT);
            params = relative;
        } else if (container instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        container.addView(view, 0, params);
    }

    public void requestLayout() {
        if (renderView != null) {
            renderView.getRenderView().requestLayout();
        }
    }
}
