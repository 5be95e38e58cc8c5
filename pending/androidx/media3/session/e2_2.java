/*
 * Executor over a target picked by a: kinds 0 and 1 post the runnable to an Android Handler, and
 * any other kind passes it with the session to MediaLibrarySessionImpl.D.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class e2_2 implements Executor {
  // Selects how the runnable is dispatched.
  public final int a;
  public final Object b;

  @Override
  public final void execute(Runnable runnable) {
    // Kinds 0 and 1 behave the same, and both require b to be a Handler.
    switch (this.a) {
      case 0:
        ((Handler) this.b).post((Runnable) runnable);
        return;
      case 1:
        ((Handler) this.b).post((Runnable) runnable);
        return;
      default:
        MediaLibrarySessionImpl.D(
            (MediaLibrarySessionImpl) this.b, (Runnable) runnable);
    }
  }

  /**
   * The target's type must match kind, because execute casts without checking.
   */
  public e2_2(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

}
