/*
 * Runnable that captures a notification manager, a session, a collection, a provider callback and
 * a boolean, then forwards all five to MediaNotificationManager.b when run.
 */
package androidx.media3.session;

public final class g3_2 implements Runnable {
  public final MediaNotificationManager a;
  public final MediaSession b;
  public final com.google.common.collect.f_2 c;
  /**
   * Declared as the Callback interface, while the constructor takes p2_2, which must therefore be
   * assignable to it.
   */
  public final MediaNotification.Provider.Callback d;
  public final boolean e;

  @Override
  public final void run() {
    MediaNotificationManager.b(
        this.a, this.b, this.c,
        (MediaNotification.Provider.Callback)
            this.d,
        this.e);
  }

  public g3_2(MediaNotificationManager manager, MediaSession session, com.google.common.collect.f_2 items, p2_2 callback, boolean forceUpdate) {
    this.a = manager;
    this.b = session;
    this.c = items;
    this.d = callback;
    this.e = forceUpdate;
  }

}
