/*
 * Task holding one target and a long position that serves both session stubs: the full-stub run
 * treats the target as a MediaItem and returns k1's result, while the legacy run treats it as the
 * legacy stub. Each object only works through the run that matches its target's type.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class c4_2 implements MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
   public final Object b;
   public final long a;

   public c4_2(final Object target, final long position) {
      this.b = target;
      this.a = position;
   }

   @Override
   public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
      return MediaSessionStub.k1((MediaItem)this.b, this.a, session, controller, seq);
   }

   @Override
   public final void run(MediaSession.ControllerInfo controller) {
      MediaSessionLegacyStub.f((MediaSessionLegacyStub)this.b, this.a, controller);
   }
}
