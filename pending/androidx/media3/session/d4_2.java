/*
 * Wraps a MediaSessionLegacyStub and a kind into a SessionTask. When the task runs for a
 * controller, it calls one of three static stub methods with the stub and that controller.
 */
package androidx.media3.session;

public final class d4_2 implements MediaSessionLegacyStub.SessionTask {
  // Selects which of the bundled calls runs.
  public final int a;
  public final MediaSessionLegacyStub b;

  @Override
  public final void run(MediaSession.ControllerInfo controller) {
    switch (this.a) {
      case 0:
        MediaSessionLegacyStub.A(
            this.b, controller);
        return;
      case 1:
        MediaSessionLegacyStub.g(
            this.b, controller);
        return;
      // Every kind other than 0 and 1 takes this branch.
      default:
        MediaSessionLegacyStub.u(
            this.b, controller);
        return;
    }
  }

  /**
   * The controller isn't captured here; it arrives with each run call, so one instance can serve
   * many controllers.
   */
  public d4_2(MediaSessionLegacyStub legacyStub, int kind) {
    this.a = kind;
    this.b = legacyStub;
  }

}
