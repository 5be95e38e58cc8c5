/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYVideoPlayer: the player view type the app names (state constants, the fullscreen copy);
 * getCurrentPlayer is the fullscreen copy while it is up, else this view.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer getCurrentPlayer() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (!mIfCurrentIsFullscreen && activity != null) {
            View full = activity.findViewById(getFullId());
            if (full instanceof GSYVideoPlayer) {
                return (GSYVideoPlayer) full;
            }
        }
        return this;
    }
}
