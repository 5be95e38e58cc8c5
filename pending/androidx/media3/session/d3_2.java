/*
 * Adapts a target object into an Executor whose dispatch is picked by a. Kinds 0 and 1 hand the
 * runnable and the session to two MediaLibrarySessionImpl static methods, and any other kind posts
 * it to an Android Handler.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class d3_2 implements Executor {
  // Selects how the runnable is dispatched.
  public final int a;
  public final Object b;

  @Override
  public final void execute(Runnable runnable) {
    switch (this.a) {
      case 0:
        MediaLibrarySessionImpl.C(
            (MediaLibrarySessionImpl) this.b, (Runnable) runnable);
        return;
      case 1:
        MediaLibrarySessionImpl.G(
            (MediaLibrarySessionImpl) this.b, (Runnable) runnable);
        return;
      // Posting queues the runnable on the Handler's looper thread rather than running it on the
      // caller's thread.
      default:
        ((Handler) this.b).post((Runnable) runnable);
        return;
    }
  }

  /**
   * b must be a MediaLibrarySessionImpl for kinds 0 and 1 and a Handler otherwise, or execute
   * throws a ClassCastException.
   */
  public d3_2(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

}
