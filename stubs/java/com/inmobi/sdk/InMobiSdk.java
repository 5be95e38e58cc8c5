/*
 * Stand-in for part of the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin 10.x, which no
 * served version has). Unlike the other InMobi stand-ins this class is also in the served
 * inmobi-ads 7.2.7 jar, whose InMobiSdk has none of the members the app calls: this source copy
 * takes its place (a source class wins over the class path when compiling, and target/classes comes
 * before the jars at run time). Ads are not rebuilt.
 * InMobiSdk: isSDKInitialized answers whether an initialisation has completed; c(...) is the
 * minified entry the app/task dispatcher calls to hand the initialisation result to the listener
 * (a null error means success, which also marks the SDK initialised).
 */
package com.inmobi.sdk;

public final class InMobiSdk {

    private static volatile boolean initialized;

    private InMobiSdk() {
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void c(SdkInitializationListener listener, String error) {
        if (error == null) {
            initialized = true;
        }
        if (listener != null) {
            listener.onInitializationComplete(error == null ? null : new Error(error));
        }
    }
}
