package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Carries one payload b and a selector a, and implements six interfaces so the same shape can act
 * as a listener event, remote-session task, controller task, async function, per-controller task
 * or session task. Each method casts b to the type its call needs, and only invoke and the
 * controller-task run read a. A payload that doesn't fit the interface it is used through fails
 * only as a ClassCastException when that method runs.
 */
public final class e1_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, AsyncFunction, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
  // Selects which of the bundled calls runs.
  public final int a;
  public final Object b;

  /**
   * Returns whatever MediaSessionStub.n1 returns, reading b as a MediaItem without checking a.
   */
  @Override
  public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
    return MediaSessionStub.n1(
            (MediaItem) this.b, sessionImpl, controllerInfo, sequenceNumber);
  }

  /**
   * Kind 4 reads b as a ConnectionState; every other kind treats b as a SessionPositionInfo.
   */
  @Override
  public final void run(MediaControllerImplBase controller) {
    switch (this.a) {
      case 4:
        MediaControllerStub.y0(
            (ConnectionState) this.b, controller);
        return;
      default:
        MediaControllerStub.n0(
            (SessionPositionInfo) this.b, controller);
    }
  }

  /**
   * Kind 0 reads b as PlaybackParameters, kind 2 as the legacy ControllerInfo, and any other kind
   * as a PlaybackException.
   */
  @Override
  public final void invoke(Object listener) {
    switch (this.a) {
      case 0:
        MediaControllerImplBase.g(
            (PlaybackParameters) this.b,
            (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplLegacy.j(
            (MediaControllerImplLegacy.ControllerInfo) this.b, (Player.Listener) listener);
        return;
      default:
        MediaControllerImplLegacy.t(
            (PlaybackException) this.b,
            (Player.Listener) listener);
    }
  }

  @Override
  public final void run(MediaSession.ControllerCb cb, int index) {
    MediaSessionImpl.e((Player.Commands) this.b, cb, index);
  }

  /**
   * Used as an AsyncFunction, the returned future comes from MediaLibraryServiceLegacyStub.d, with
   * b as the stub.
   */
  @Override
  public final ListenableFuture apply(Object libraryResult) {
    return
        MediaLibraryServiceLegacyStub.d(
            (MediaLibraryServiceLegacyStub) this.b,
            (LibraryResult) libraryResult);
  }

  /**
   * b is the SurfaceCallback passed as the call's first argument.
   */
  @Override
  public final void run(IMediaSession iSession, int sequenceNumber) {
    MediaControllerImplBase.SurfaceCallback.b(
        (MediaControllerImplBase.SurfaceCallback) this.b, iSession, sequenceNumber);
  }

  public e1_2(Object payload, int kind) {
    this.a = kind;
    this.b = payload;
  }

}
