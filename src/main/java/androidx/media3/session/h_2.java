/*
 * Static helpers: two build date-time formatters, and two set single options on Android framework
 * objects.
 */
package androidx.media3.session;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

import java.time.format.DateTimeFormatter;

public final class h_2 {
    /**
     * Each call builds a new formatter; this pattern has no offset field, while n adds Z, which
     * prints the offset in a form such as +0000.
     */
    public static DateTimeFormatter g() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static DateTimeFormatter n() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    /**
     * Stops notifications on this channel from showing a launcher badge.
     */
    public static void i(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The flag decides whether a job built from this builder waits until device storage is not
     * low.
     */
    public static void j(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
