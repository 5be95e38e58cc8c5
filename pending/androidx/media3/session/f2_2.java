/*
 * Consumer that calls one of two MediaControllerImplLegacy static methods, picked by a, with the
 * stored controller and ControllerInfo for each MediaController.Listener passed to accept.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class f2_2 implements Consumer {
  // Selects which listener notification runs.
  public final int a;
  public final MediaControllerImplLegacy b;
  /**
   * Both references are set at construction and reused for every listener.
   */
  public final MediaControllerImplLegacy.ControllerInfo c;

  @Override
  public final void accept(Object listener) {
    switch (this.a) {
      case 0:
        MediaControllerImplLegacy.d(
            this.b,
            this.c,
            (MediaController.Listener) listener);
        return;
      // Any kind other than 0 takes this branch.
      default:
        MediaControllerImplLegacy.n(
            this.b,
            this.c,
            (MediaController.Listener) listener);
    }
  }

  public f2_2(MediaControllerImplLegacy owner, MediaControllerImplLegacy.ControllerInfo controllerInfo, int kind) {
    this.a = kind;
    this.b = owner;
    this.c = controllerInfo;
  }

}
