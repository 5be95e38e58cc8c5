/*
 * A lazily created single holder shared by the player listeners. It carries the download callback,
 * orientation helper, player view and player activity that those listeners read.
 */
package app.player2;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;

import to.load.tigtog.ui.MainApplication;
import to.load.tigtog.ui.PlayerActivity;
import to.load.tigtog.ui.ProfileHeaderView;

public final class VideoPlayerHolder {
    public DownloadCallback listener;
    public static VideoPlayerHolder instance;
    public OrientationUtils orientationUtils;
    public ProfileHeaderView videoPlayer;
    public PlayerActivity controller;

    public static VideoPlayerHolder getInstance() {
        // The first call creates the instance, and later calls return the same object. Its fields
        // stay null until other code assigns them.
        if (instance == null) {
            VideoPlayerHolder holder = new VideoPlayerHolder();
            MainApplication app = MainApplication.Companion.getInstance();
            File file = MainApplication.Companion.getInstance().getExternalCacheDir();
            // Prefers the external cache directory and falls back to the internal one when the
            // external directory is unavailable.
            if (file == null) {
                file = MainApplication.Companion.getInstance().getCacheDir();
            }
            File fld = new File(file, "video");
            instance = holder;
        }
        return instance;
    }
}
