/*
 * Holds two payloads b and c with a selector a and implements five task interfaces, each casting
 * the payloads to the types its call expects. Two methods use a to choose between two calls, and
 * the other three always make one call. An instance carries the payloads for one intended use, and
 * calling a method that expects other types fails in its casts.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public final class g1_2 implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
  // Selects which of the bundled calls runs.
  public final int a;
  public final Object b;
  public final Object c;

  /**
   * Kind 1 applies a PlayerInfo with its bundling exclusions; any other kind passes
   * SessionCommands with Player.Commands.
   */
  @Override
  public final void run(MediaControllerImplBase controller) {
    switch (this.a) {
      case 1:
        MediaControllerStub.r0(
            (PlayerInfo) this.b,
            (PlayerInfo.BundlingExclusions) this.c,
            controller);
        return;
      default:
        MediaControllerStub.p0(
            (SessionCommands) this.b, (Player.Commands) this.c,
            controller);
    }
  }

  @Override
  public final void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.s(
            (MediaSessionLegacyStub) this.b, (MediaDescriptionCompat) this.c, controller);
  }

  /**
   * b supplies the controller and c the MediaItem, and a is unused.
   */
  @Override
  public final void run(IMediaSession iSession, int sequenceNumber) {
    MediaControllerImplBase.w(
        (MediaControllerImplBase) this.b, (MediaItem) this.c, iSession, sequenceNumber);
  }

  /**
   * Kind 5 pairs the session task with a MediaItemPlayerTask, and any other kind with a
   * MediaItemsWithStartPositionPlayerTask, so the two helpers differ only in the player task type
   * they receive.
   */
  @Override
  public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
    switch (this.a) {
      case 5:
        return
            MediaSessionStub.h1(
                (MediaSessionStub.SessionTask) this.b,
                (MediaSessionStub.MediaItemPlayerTask)
                    this.c,
                sessionImpl, controllerInfo, sequenceNumber);
      default:
        return
            MediaSessionStub.X0(
                (MediaSessionStub.SessionTask) this.b,
                (MediaSessionStub.MediaItemsWithStartPositionPlayerTask)
                    this.c,
                sessionImpl, controllerInfo, sequenceNumber);
    }
  }

  /**
   * The caller's index is passed on unchanged with the command and its Bundle.
   */
  @Override
  public final void run(MediaSession.ControllerCb cb, int index) {
    MediaSessionImpl.n((SessionCommand) this.b, (Bundle) this.c,
            cb, index);
  }

  public g1_2(int kind, Object first, Object second) {
    this.a = kind;
    this.b = first;
    this.c = second;
  }

}
