/*
 * Stand-in for part of the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin 10.x, which no
 * served version has; the served inmobi-ads 7.2.7 jar in the pom is from 2019 and lacks the classes
 * stood in for here, and this adds nothing that jar already has). Ads are not rebuilt.
 * InMobiUnifiedIdService: there is no identity service to reach, so push and reset keep nothing and
 * fetchUnifiedIds reports, on the main thread, no ids with an error saying so. a(...) and b(...)
 * are the minified entries the app/task dispatchers call; they do the same as push and fetch.
 */
package com.inmobi.unifiedId;

import android.os.Handler;
import android.os.Looper;

public final class InMobiUnifiedIdService {

    private InMobiUnifiedIdService() {
    }

    public static void push(InMobiUserDataModel data) {
    }

    public static void reset() {
    }

    public static void fetchUnifiedIds(final InMobiUnifiedIdInterface callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFetchCompleted(null, new Error("InMobi unified id service is not available")));
        }
    }

    public static void a(InMobiUserDataModel data) {
        push(data);
    }

    public static void b(InMobiUnifiedIdInterface callback) {
        fetchUnifiedIds(callback);
    }
}
