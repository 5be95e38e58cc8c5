/*
 * Static helpers that set one option each: a preferred color space for bitmap decoding, and a
 * battery-not-low requirement on a job.
 */
package androidx.media3.session;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class g_2 {
    public static void j(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
    }

    public static void i(JobInfo.Builder builder, boolean batteryNotLow) {
      builder.setRequiresBatteryNotLow(batteryNotLow);
    }

}
