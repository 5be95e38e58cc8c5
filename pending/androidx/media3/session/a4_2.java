/*
 * Session task that binds a legacy stub and an integer value, and on run passes both with the
 * controller to e when kind is 0 or to v for any other kind.
 */
package androidx.media3.session;

public final class a4_2 implements MediaSessionLegacyStub.SessionTask {
   public final int a;
   public final MediaSessionLegacyStub b;
   public final int c;

   public a4_2(final MediaSessionLegacyStub stub, final int value, final int kind) {
      this.a = kind;
      this.b = stub;
      this.c = value;
   }

   @Override
   public final void run(MediaSession.ControllerInfo controller) {
      if (this.a != 0) {
         MediaSessionLegacyStub.v(this.b, controller, this.c);
      } else {
         MediaSessionLegacyStub.e(this.b, controller, this.c);
      }
   }
}
