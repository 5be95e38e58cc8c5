/*
 * Stand-in for com.tencent.mmkv.MMKV. The served com.tencent:mmkv AAR needs its native library,
 * which is built for Android devices and does not load on the JVM host, so this keeps the part of
 * the MMKV API the app calls (app/common/Mmkv*.kt, Mmc*Property.kt, AnalyticsTracker, and the
 * stores behind AppConfig) and stores for real in android SharedPreferences, one file per MMKV id.
 * Members: initialize(context), defaultMMKV(), mmkvWithID(id), encode(key, bool/int/long/String),
 * decodeBool/decodeInt/decodeLong/decodeString with defaults, decodeString(key), getString(key, def).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context appContext;

    private final String id;
    private SharedPreferences prefs;

    private MMKV(String id) {
        this.id = id;
    }

    /**
     * Remembers the application context the stores are opened with (stores opened before are
     * opened again from it), and returns the folder the SharedPreferences files live in.
     */
    public static synchronized String initialize(Context context) {
        INSTANCES.clear();
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID);
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    /** A null value removes the key, so it reads back as the default. */
    public boolean encode(String key, String value) {
        SharedPreferences.Editor editor = prefs().edit();
        return (value == null ? editor.remove(key) : editor.putString(key, value)).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** The SharedPreferences-style read the app also uses; the same as decodeString. */
    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            prefs = context().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * The context from initialize(); when a store is used before that call (AppConfig is an object
     * that may be touched first), the running Application is looked up instead.
     */
    private static synchronized Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // falls through to the error below
            }
        }
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize(context) has not been called");
        }
        return appContext;
    }
}
