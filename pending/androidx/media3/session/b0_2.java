/*
 * Holds a controller and an integer index for two uses: as a listener event it passes the index to
 * R for each Player.Listener, and as a remote session task it calls U0 or N with the session
 * binder and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class b0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
   public final MediaControllerImplBase b;
   public final int c;
   public final int a;

   public b0_2(final MediaControllerImplBase controller, final int index, final int kind) {
      this.a = kind;
      this.b = controller;
      this.c = index;
   }

   @Override
   public final void invoke(Object listener) {
      MediaControllerImplBase.R(this.b, this.c, (Player.Listener)listener);
   }

   @Override
   public final void run(IMediaSession session, int seq) {
      // Only kind 1 takes U0; kind 0 and every other value go to N.
      if (this.a == 1) {
         MediaControllerImplBase.U0(this.b, this.c, session, seq);
      } else {
         MediaControllerImplBase.N(this.b, this.c, session, seq);
      }
   }
}
