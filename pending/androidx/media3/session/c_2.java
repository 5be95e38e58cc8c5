/*
 * Packs one of four static calls and its arguments into a Runnable, so the call can be handed to
 * an executor or handler and run later. The int field a picks the call in run(), and fields b to e
 * carry the arguments, which are cast back to each call's types only when run() executes.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 implements Runnable {
  // Selects which of the bundled calls runs.
  public final int a;
  /**
   * These are untyped argument slots whose real types depend on a; a wrong pairing shows up only
   * as a ClassCastException inside run().
   */
  public final Object b;
  public final Object c;
  public final Object d;
  public final Object e;

  @Override
  public final void run() {
    switch (this.a) {
      case 0:
        // Kind 0 passes e before d, which matches the first constructor, since it stores the
        // record in e and the second flag in d.
        ConnectedControllersManager.a(
            (ConnectedControllersManager) this.b,
            (AtomicBoolean) this.c,
            (ConnectedControllersManager.ConnectedControllerRecord) this.e,
            (AtomicBoolean) this.d);
        return;
      case 1:
        MediaLibraryServiceLegacyStub.e(
            (MediaLibraryServiceLegacyStub) this.b,
            (MediaSession.ControllerInfo) this.c,
            (androidx.media.a_2.l_2)
                this.d,
            (String)
                this.e);
        return;
      case 2:
        MediaLibrarySessionImpl.u((MediaLibrarySessionImpl) this.b, (ListenableFuture) this.c,
            (MediaSession.ControllerCb) this.d, (String) this.e);
        return;
      // Any kind other than 0, 1 or 2 falls here, so the general constructor with an out-of-range
      // kind still runs the MediaSessionStub call.
      default:
        MediaSessionStub.W0((MediaSessionImpl) this.b, (com.google.common.util.concurrent.p_2) this.c,
            (Consumer) this.d, (ListenableFuture) this.e);
        return;
    }
  }

  /**
   * Fixes the kind at 0, so this caller never passes a selector.
   */
  public c_2(ConnectedControllersManager manager, AtomicBoolean flag, ConnectedControllersManager.ConnectedControllerRecord record,
      AtomicBoolean done) {
    this.a = 0;
    this.b = manager;
    this.c = flag;
    this.e = record;
    this.d = done;
  }

  /**
   * Used for kinds 1 to 3; arguments are stored in call order without any type check.
   */
  public c_2(Object target, Object first, Object second, Object third, int kind) {
    this.a = kind;
    this.b = target;
    this.c = first;
    this.d = second;
    this.e = third;
  }

}
