/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYTextureView: the TextureView the video is drawn on. It reports its surface to the player
 * view (available, updated on each frame, destroyed) and sizes itself to the video: fitted inside
 * the container for show type 0, filling it (cropped) for any other GSYVideoType show type.
 */
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYTextureView extends TextureView implements IGSYRenderView, TextureView.SurfaceTextureListener {

    private final GSYBaseVideoPlayer player;
    private Surface surface;

    public GSYTextureView(Context context, GSYBaseVideoPlayer player) {
        super(context);
        this.player = player;
        setSurfaceTextureListener(this);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        player.onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        Surface old = surface;
        surface = null;
        player.onSurfaceDestroyed(old);
        if (old != null) {
            old.release();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        player.onSurfaceUpdated(surface);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int videoWidth = player.getCurrentVideoWidth();
        int videoHeight = player.getCurrentVideoHeight();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float scaleX = (float) width / videoWidth;
        float scaleY = (float) height / videoHeight;
        float scale = GSYVideoType.getShowType() == 0 ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        setMeasuredDimension(Math.round(videoWidth * scale), Math.round(videoHeight * scale));
    }
}
