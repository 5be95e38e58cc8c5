/*
 * Remote session task binding a controller and a list, and forwarding both with the session binder
 * and sequence number to a1 for kind 0 or to E for any other kind.
 */
package androidx.media3.session;

import java.util.List;

public final class c1_2 implements MediaControllerImplBase.RemoteSessionTask {
   public final MediaControllerImplBase b;
   public final List c;
   public final int a;

   public c1_2(final int kind, final List items, final MediaControllerImplBase controller) {
      this.a = kind;
      this.b = controller;
      this.c = items;
   }

   @Override
   public final void run(IMediaSession session, int seq) {
      if (this.a != 0) {
         MediaControllerImplBase.E(this.b, this.c, session, seq);
      } else {
         MediaControllerImplBase.a1(this.b, this.c, session, seq);
      }
   }
}
