/*
 * Stand-in for com.singular.sdk.Singular (Singular attribution SDK, com.singular.sdk:singular_sdk,
 * which no served version has). Attribution is not rebuilt: written from the app's calls, it
 * records the configuration and user id, reports init as done, and writes each event, revenue and
 * push token to android.util.Log instead of sending it.
 */
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class Singular {

    private static final String TAG = "Singular";

    private static volatile SingularConfig config;
    private static volatile String customUserId;
    private static volatile boolean trackingOptedIn;

    private Singular() {
    }

    /** Always succeeds: there is no service to reach. */
    public static boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        if (singularConfig != null && singularConfig.customUserId != null) {
            customUserId = singularConfig.customUserId;
        }
        Log.i(TAG, "init done");
        return true;
    }

    public static void trackingOptIn() {
        trackingOptedIn = true;
    }

    public static void setCustomUserId(String id) {
        customUserId = id;
    }

    public static void setFCMDeviceToken(String token) {
        Log.d(TAG, "FCM token " + token);
    }

    public static boolean eventJSON(String name, JSONObject args) {
        Log.d(TAG, "event " + name + " " + args);
        return true;
    }

    public static boolean revenue(String currency, double amount, Object purchase) {
        Log.d(TAG, "revenue " + amount + " " + currency + " " + purchase);
        return true;
    }
}
