/*
 * Static helpers that each wrap one platform call. They build an immutable foreground-service
 * PendingIntent, read a sticky broadcast, create a picture-in-picture params builder, make a
 * millisecond timestamp formatter and set a file's modification time.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.format.DateTimeFormatter;

public final class f_2 {

  /**
   * FLAG_IMMUTABLE stops other apps that send this PendingIntent from altering its Intent.
   */
  public static PendingIntent a(
      Context context, int requestCode, Intent intent) {
    return PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * With a null receiver no broadcasts are delivered; the call only returns the current sticky
   * Intent that matches the filter, or null if there is none.
   */
  public static Intent c(Context context, IntentFilter intentFilter) {
    return context.registerReceiver(
        /* receiver= */ null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static PictureInPictureParams.Builder b() {
    return new PictureInPictureParams.Builder();
  }

  /**
   * Uses 24-hour hours and three-digit milliseconds, so 2:03:07 p.m. plus 5 ms prints as
   * 14:03:07.005 after the date.
   */
  public static DateTimeFormatter h() {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
  }

  /**
   * Throws IOException if the file's time can't be updated.
   */
  public static void i(Path path, FileTime lastModifiedTime) throws IOException {
    Files.setLastModifiedTime(path, lastModifiedTime);
  }
}
