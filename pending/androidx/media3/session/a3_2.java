/*
 * Executor that hands each runnable, with the stored session, to one of two
 * MediaLibrarySessionImpl methods: kind 0 uses E and every other kind uses x.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class a3_2 implements Executor {
   public final int a;
   public final MediaLibrarySessionImpl b;

   public a3_2(final MediaLibrarySessionImpl session, final int kind) {
      this.a = kind;
      this.b = session;
   }

   @Override
   public final void execute(Runnable runnable) {
      if (this.a != 0) {
         MediaLibrarySessionImpl.x(this.b, runnable);
      } else {
         MediaLibrarySessionImpl.E(this.b, runnable);
      }
   }
}
