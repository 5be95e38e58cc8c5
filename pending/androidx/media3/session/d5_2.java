/*
 * Captures a session, a controller and two payloads into a Runnable that later makes one of two
 * MediaSessionStub calls. Each constructor fixes the kind, so the overload chosen decides which
 * call run() makes and how d and e are cast.
 */
package androidx.media3.session;

import java.util.List;

public final class d5_2 implements Runnable {
  // Selects which of the bundled calls runs.
  public final int a;
  public final MediaSessionImpl b;
  /**
   * d and e hold different types per kind: a MediaSessionStub and an IMediaController for kind 0,
   * and a MediaItemPlayerTask and a List for kind 1.
   */
  public final Object d;
  public final MediaSession.ControllerInfo c;
  public final Object e;

  @Override
  public final void run() {
    switch (this.a) {
      case 0:
        // Kind 0 passes the stub first, then the controller, then the session, an order unlike the
        // kind 1 call.
        MediaSessionStub.u0(
            (MediaSessionStub) this.d,
            this.c,
            this.b,
            (IMediaController) this.e);
        return;
      default:
        MediaSessionStub.E1(
            this.b,
            this.c,
            (MediaSessionStub.MediaItemPlayerTask)
                this.d,
            (List) this.e);
        return;
    }
  }

  /**
   * Sets kind 0, so only this overload can produce the u0 call.
   */
  public d5_2(MediaSessionStub task, MediaSession.ControllerInfo controllerInfo, MediaSessionImpl sessionImpl, IMediaController payload) {
    this.a = 0;
    this.d = task;
    this.c = controllerInfo;
    this.b = sessionImpl;
    this.e = payload;
  }

  public d5_2(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, MediaSessionStub.MediaItemPlayerTask task, List payload) {
    this.a = 1;
    this.b = sessionImpl;
    this.d = task;
    this.c = controllerInfo;
    this.e = payload;
  }

}
