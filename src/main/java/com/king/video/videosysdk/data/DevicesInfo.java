package com.king.video.videosysdk.data;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.base.App;
import app.config.AppConfig;

/** The device fields that every request to the video CDN service carries, read once. */
public class DevicesInfo {
    private static DevicesInfo instance;

    public String app_ver = "";
    public String os_ver = Build.VERSION.RELEASE;
    public String country = Locale.getDefault().getCountry();
    public String lang = Locale.getDefault().getLanguage();
    public String resolution;
    public String deviceNo = AppConfig.INSTANCE.getDeviceId();

    private DevicesInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        try {
            App app = App.getInstance();
            app_ver = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
    }

    public static synchronized DevicesInfo getInstance() {
        if (instance == null) {
            instance = new DevicesInfo();
        }
        return instance;
    }
}
