/*
 * Executor that runs each task by posting it to the wrapped Handler, so tasks execute on the
 * thread that Handler's looper belongs to.
 */
package androidx.media3.exoplayer.trackselection;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class o_2 implements Executor {
   public final Handler a;

   public o_2(Handler handler) {
      this.a = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      this.a.post(runnable);
   }
}
