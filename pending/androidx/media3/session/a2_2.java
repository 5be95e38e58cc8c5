/*
 * Holds one argument and implements five callback interfaces, each method casting that argument to
 * the type its delegate needs. Which method the caller invokes decides what the argument is:
 * playback parameters applied to a player, an error sent to a player listener, a rating for a
 * session command, available commands for a controller, or one of several values pushed to a
 * controller callback. Only the ControllerCb run method reads the kind; the others ignore it.
 */
package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class a2_2 implements ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer {
   public final int a;
   public final Object b;

   public a2_2(final Object argument, final int kind) {
      this.a = kind;
      this.b = argument;
   }

   @Override
   public final void accept(final Object player) {
      MediaSessionStub.A0((PlaybackParameters)this.b, (PlayerWrapper)player);
   }

   @Override
   public final void invoke(Object listener) {
      MediaControllerImplLegacy.l((PlaybackException)this.b, (Player.Listener)listener);
   }

   @Override
   public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
      return MediaSessionStub.T0((Rating)this.b, session, controller, seq);
   }

   @Override
   public final void run(MediaControllerImplBase controller) {
      MediaControllerStub.u0((Player.Commands)this.b, controller);
   }

   @Override
   public final void run(MediaSession.ControllerCb callback, int seq) {
      // Kinds 2 through 6 select the list, session, device info, metadata or tracks update; any
      // other kind, including 0 and 1, is treated as track selection parameters.
      switch(this.a) {
      case 2:
         MediaSessionImpl.g((List)this.b, callback, seq);
         break;
      case 3:
         MediaSessionImpl.h((MediaSessionImpl)this.b, callback, seq);
         break;
      case 4:
         MediaSessionImpl.PlayerListener.v((DeviceInfo)this.b, callback, seq);
         break;
      case 5:
         MediaSessionImpl.PlayerListener.p((MediaMetadata)this.b, callback, seq);
         break;
      case 6:
         MediaSessionImpl.PlayerListener.t((Tracks)this.b, callback, seq);
         break;
      default:
         MediaSessionImpl.PlayerListener.s((TrackSelectionParameters)this.b, callback, seq);
      }

   }
}
