/*
 * Wraps a legacy controller as two ListenerSet callbacks: a per-listener event that calls r, and
 * an iteration-finished event that calls p with the listener and the FlagSet the ListenerSet
 * supplies.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class c2_2 implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
   public final MediaControllerImplLegacy a;

   public c2_2(final MediaControllerImplLegacy controller) {
      this.a = controller;
   }

   @Override
   public final void invoke(Object listener) {
      MediaControllerImplLegacy.r(this.a, (Player.Listener)listener);
   }

   @Override
   public final void invoke(final Object listener, final FlagSet flags) {
      MediaControllerImplLegacy.p(this.a, (Player.Listener)listener, flags);
   }
}
