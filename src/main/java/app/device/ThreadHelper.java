/*
 * Provides one shared Handler bound to the main looper, so any thread can post work that then runs
 * on the UI thread.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public final class ThreadHelper {

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  static {
    // 这些对象只被创建，没有保存
    new HashMap<>();
    new ConcurrentHashMap<>();
    Runtime.getRuntime().availableProcessors();
    new Timer();
  }

}
