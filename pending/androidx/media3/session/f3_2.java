/*
 * Runnable holding an owner, an int and two objects, which later calls either a
 * MediaNotificationManager static method or a MediaSessionLegacyStub static method, picked by a.
 */
package androidx.media3.session;

import androidx.media.r_2;

public final class f3_2 implements Runnable {
  // Selects which of the bundled calls runs.
  public final int a;
  /**
   * c's type must match a: a MediaNotificationManager for kind 0, and a MediaSessionLegacyStub
   * otherwise.
   */
  public final Object c;
  /**
   * Passed as the second argument to either call.
   */
  public final int b;
  public final Object d;
  public final Object e;

  @Override
  public final void run() {
    switch (this.a) {
      case 0:
        MediaNotificationManager.f(
            (MediaNotificationManager) this.c, this.b, (MediaSession) this.d,
            (MediaNotification) this.e);
        return;
      default:
        MediaSessionLegacyStub.o(
            (MediaSessionLegacyStub) this.c, this.b, (r_2.b_2) this.d,
            (MediaSessionLegacyStub.SessionTask) this.e);
    }
  }

  /**
   * The argument order differs from the field names: owner is stored in c and the int in b.
   */
  public f3_2(Object owner, int index, Object session, Object payload, int kind) {
    this.a = kind;
    this.c = owner;
    this.b = index;
    this.d = session;
    this.e = payload;
  }

}
