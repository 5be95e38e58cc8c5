package app.info;

import com.k.p.frame.pojo.VContext;

import app.device2.DeviceInfo2;
import json.JsonHolder;

/**
 * Builds the app-info header that every source request carries.
 */
public final class AppInfo {

    private AppInfo() {
    }

    /**
     * The context's device info (filled by zd.PrepareTask) as JSON, masked and Base64-encoded by
     * DeviceInfo2.xorEncode.
     */
    public static String buildAppInfo(VContext context) {
        return DeviceInfo2.xorEncode(JsonHolder.gson.toJson(context.deviceInfo));
    }
}
