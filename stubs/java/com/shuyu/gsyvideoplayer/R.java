/*
 * Stand-in for com.shuyu.gsyvideoplayer.R, the resource class of GSYVideoPlayer (see
 * com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), which no served package has, so no R is
 * generated for it. The one resource the app names: the style of the gesture dialogs
 * (LocalVideoPlayer's volume and brightness dialogs), here the framework's translucent
 * dialog-without-title theme.
 */
package com.shuyu.gsyvideoplayer;

public final class R {

    private R() {
    }

    public static final class style {
        public static final int video_style_dialog_progress = android.R.style.Theme_Translucent_NoTitleBar;

        private style() {
        }
    }
}
