/*
 * Pairs two payloads b and c with a selector a and implements six interfaces, so one class can act
 * as a listener event, remote-session task, Consumer, per-controller task, legacy session task or
 * session task. Each method casts b and c to the types its call needs. The per-controller run and
 * accept read a, while the other four ignore it. An instance must be built with payloads that fit
 * the interface it will be used through, since casts fail only when the method runs.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class g0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, Consumer, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
  // Selects which of the bundled calls runs.
  public final int a;
  public final Object b;
  public final Object c;

  /**
   * Returns MediaSessionStub.i1's result, reading b as a String and c as a Rating.
   */
  @Override
  public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
    return MediaSessionStub.i1(
            (String) this.b, (Rating) this.c, sessionImpl, controllerInfo, sequenceNumber);
  }

  /**
   * Kind 5 sends a SessionCommand with its Bundle; any other kind passes two PlayerWrapper values.
   */
  @Override
  public final void run(MediaSession.ControllerCb cb, int sequenceNumber) {
    switch (this.a) {
      case 5:
        MediaSessionImpl.k(
            (SessionCommand) this.b, (Bundle) this.c, cb, sequenceNumber);
        return;
      default:
        MediaSessionImpl.a(
            (PlayerWrapper) this.b, (PlayerWrapper) this.c, cb, sequenceNumber);
    }
  }

  /**
   * The session and sequence number come from the caller, b supplies the controller, and c
   * supplies the PlaybackParameters.
   */
  @Override
  public final void run(IMediaSession iSession, int sequenceNumber) {
    MediaControllerImplBase.A((MediaControllerImplBase) this.b, (PlaybackParameters) this.c, iSession, sequenceNumber);
  }

  @Override
  public final void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.a(
            (MediaSessionLegacyStub) this.b, (Rating) this.c, controller);
  }

  /**
   * Kind 2 pairs the controller with a Bundle, kind 3 with SessionCommands, and any other kind
   * with a PendingIntent.
   */
  @Override
  public final void accept(Object listener) {
    switch (this.a) {
      case 2:
        MediaControllerImplBase.B(
            (MediaControllerImplBase) this.b, (Bundle) this.c, (MediaController.Listener) listener);
        return;
      case 3:
        MediaControllerImplBase.p(
            (MediaControllerImplBase) this.b, (SessionCommands) this.c, (MediaController.Listener) listener);
        return;
      default:
        MediaControllerImplBase.c1(
            (MediaControllerImplBase) this.b, (PendingIntent) this.c,
            (MediaController.Listener) listener);
    }
  }

  /**
   * Reads b as a MediaItem and c as a PlayerInfo, whatever a is.
   */
  @Override
  public final void invoke(Object listener) {
    MediaControllerImplBase.f(
            (MediaItem) this.b, (PlayerInfo) this.c, (Player.Listener) listener);
  }

  public g0_2(int kind, Object first, Object second) {
    this.a = kind;
    this.b = first;
    this.c = second;
  }

}
