/*
 * Runnable that applies one deferred action to the stored object, chosen by kind: static calls on
 * a legacy controller or a session for 0 and 1, release() on a SequencedFutureManager or a
 * MediaController for 2 and 3, and quit() on a HandlerThread otherwise.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class b2_2 implements Runnable {
   public final int a;
   public final Object b;

   public b2_2(final Object target, final int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      switch(this.a) {
      case 0:
         MediaControllerImplLegacy.c((MediaControllerImplLegacy)this.b);
         break;
      case 1:
         MediaSessionImpl.s((MediaSessionImpl)this.b);
         break;
      case 2:
         ((SequencedFutureManager)this.b).release();
         break;
      case 3:
         ((MediaController)this.b).release();
         break;
      // Any unlisted kind casts the target to HandlerThread.
      default:
         ((HandlerThread)this.b).quit();
      }

   }
}
