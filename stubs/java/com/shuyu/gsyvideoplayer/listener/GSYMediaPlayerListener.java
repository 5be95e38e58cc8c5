/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * GSYMediaPlayerListener: what the playing media reports to the player view that owns it (the
 * bridge's listener()), and the pause/resume/leave-fullscreen calls the app makes on that owner.
 * onInfo carries android.media.MediaPlayer's MEDIA_INFO_BUFFERING_START / _END codes.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    /** Another view took the media over: go back to the normal state. */
    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume(boolean seek);
}
