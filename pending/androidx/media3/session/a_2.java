/*
 * Runnable that packs a target and one argument so a static call can run later, with the kind
 * picking the receiving method and the types the two fields are cast to. Kind 0 pairs a session
 * with controller info, 1 a legacy controller with a compat token, 2 and 3 go to the legacy
 * library stub, 4 to the legacy session stub with a ResultReceiver, and any other kind pairs a
 * session stub with a controller.
 */
package androidx.media3.session;

import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class a_2 implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;

   public a_2(final int kind, final Object target, final Object argument) {
      this.a = kind;
      this.b = target;
      this.c = argument;
   }

   @Override
   public final void run() {
      switch(this.a) {
      case 0:
         ConnectedControllersManager.b((MediaSessionImpl)this.b, (MediaSession.ControllerInfo)this.c);
         break;
      case 1:
         MediaControllerImplLegacy.y((MediaControllerImplLegacy)this.b, (MediaSessionCompat.Token)this.c);
         break;
      case 2:
         MediaLibraryServiceLegacyStub.p((com.google.common.util.concurrent.m_2)this.b, (androidx.media.a_2.l_2)this.c);
         break;
      case 3:
         MediaLibraryServiceLegacyStub.b((com.google.common.util.concurrent.p_2)this.b, (List)this.c);
         break;
      case 4:
         MediaSessionLegacyStub.c((com.google.common.util.concurrent.m_2)this.b, (ResultReceiver)this.c);
         break;
      default:
         MediaSessionStub.t1((MediaSessionStub)this.b, (IMediaController)this.c);
      }

   }
}
