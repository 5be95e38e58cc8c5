/*
 * On click, resets the shared holder's orientation handling and then opens the holder's video
 * player in window fullscreen over the player activity.
 */
package app.player2;

import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.base.BaseBindingActivity;

public final class FullscreenClickListener implements View.OnClickListener {
    public final VideoPlayerHolder holder;

    public FullscreenClickListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        OrientationUtils orientationUtils = this.holder.orientationUtils;
        if (orientationUtils != null) {
            // The land state is reset to 0 before resolveByClick runs, so the click is resolved
            // starting from that state.
            orientationUtils.setIsLand(0);
            this.holder.orientationUtils.resolveByClick();
        }
        BaseBindingActivity controller = this.holder.controller;
        // Fullscreen needs the activity instance as its context, so it is skipped while
        // activeInstance is null.
        if (controller != null && controller.activeInstance != null) {
            this.holder.videoPlayer.startWindowFullscreen(controller.activeInstance, true, true);
        }
    }
}
