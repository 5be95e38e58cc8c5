/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYVideoOptionBuilder: collects the options PagerVideoAdapter and LocalPlayerActivity set, and
 * build(player) applies the ones set to the player view. Options this stand-in has no behaviour
 * for (rotate-view-auto, lock-land, auto-full-with-size, full animation, cache-with-play,
 * orientation utils, surface-error-play, drag text on the seek bar) are accepted and not applied.
 */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {

    private Boolean isTouchWiget;
    private Boolean isTouchWigetFull;
    private Boolean rotateWithSystem;
    private Boolean needLockFull;
    private Boolean looping;
    private Integer dismissControlTime;
    private Integer playPosition;
    private String playTag;
    private String videoTitle;
    private VideoAllCallBack videoAllCallBack;
    private boolean callBackSet;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        this.callBackSet = true;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean needOrientationUtils) {
        return this;
    }

    public GSYVideoOptionBuilder setSurfaceErrorPlay(boolean surfaceErrorPlay) {
        return this;
    }

    public GSYVideoOptionBuilder setShowDragProgressTextOnSeekBar(boolean showDragProgressTextOnSeekBar) {
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        if (isTouchWiget != null) {
            player.setIsTouchWiget(isTouchWiget);
        }
        if (isTouchWigetFull != null) {
            player.setIsTouchWigetFull(isTouchWigetFull);
        }
        if (rotateWithSystem != null) {
            player.setRotateWithSystem(rotateWithSystem);
        }
        if (needLockFull != null) {
            player.setNeedLockFull(needLockFull);
        }
        if (looping != null) {
            player.setLooping(looping);
        }
        if (dismissControlTime != null) {
            player.setDismissControlTime(dismissControlTime);
        }
        if (playPosition != null) {
            player.setPlayPosition(playPosition);
        }
        if (playTag != null) {
            player.setPlayTag(playTag);
        }
        if (videoTitle != null && player.getTitleTextView() != null) {
            player.getTitleTextView().setText(videoTitle);
        }
        if (callBackSet) {
            player.setVideoAllCallBack(videoAllCallBack);
        }
    }
}
