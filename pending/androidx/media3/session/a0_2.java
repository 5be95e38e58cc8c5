/*
 * RemoteSessionTask that forwards the session binder and sequence number, together with the stored
 * controller, to one of five MediaControllerImplBase static methods: kinds 0 through 3 each pick
 * their own method, and any other kind goes to V.
 */
package androidx.media3.session;

public final class a0_2 implements MediaControllerImplBase.RemoteSessionTask {
   public final MediaControllerImplBase b;
   public final int a;

   public a0_2(final MediaControllerImplBase controller, final int kind) {
      this.a = kind;
      this.b = controller;
   }

   @Override
   public final void run(IMediaSession session, int seq) {
      switch(this.a) {
      case 0:
         MediaControllerImplBase.q(this.b, session, seq);
         break;
      case 1:
         MediaControllerImplBase.H0(this.b, session, seq);
         break;
      case 2:
         MediaControllerImplBase.g0(this.b, session, seq);
         break;
      case 3:
         MediaControllerImplBase.a(this.b, session, seq);
         break;
      // Negative or out-of-range kinds reach this branch rather than failing.
      default:
         MediaControllerImplBase.V(this.b, session, seq);
      }

   }
}
