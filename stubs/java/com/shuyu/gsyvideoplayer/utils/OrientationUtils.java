/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * OrientationUtils: turns the activity between portrait and landscape for a player view.
 * resolveByClick toggles, backToProtVideo returns to portrait, setIsLand sets what the next toggle
 * starts from (0 = portrait). While enabled it also follows the device sensor, when the player
 * rotates with the system and the system's auto-rotate is on; releaseListener stops that.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener sensor;
    private int isLand;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        this.sensor = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                followSensor(rotation);
            }
        };
        sensor.enable();
    }

    public void setIsLand(int isLand) {
        this.isLand = isLand;
    }

    public void resolveByClick() {
        if (isLand == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = 1;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    public void backToProtVideo() {
        if (isLand > 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            sensor.enable();
        } else {
            sensor.disable();
        }
    }

    public void releaseListener() {
        sensor.disable();
    }

    private void followSensor(int rotation) {
        if (!enable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (player != null && player.isRotateWithSystem() && !systemAutoRotate()) {
            return;
        }
        if (rotation <= 10 || rotation >= 350) {
            if (isLand > 0) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isLand = 0;
            }
        } else if (rotation >= 260 && rotation <= 280) {
            if (isLand != 1) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isLand = 1;
            }
        } else if (rotation >= 80 && rotation <= 100) {
            if (isLand != 2) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                isLand = 2;
            }
        }
    }

    private boolean systemAutoRotate() {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
