/*
 * Listener event that calls one of three MediaControllerImplLegacy static methods, chosen by a,
 * with a fixed legacy ControllerInfo and each Player.Listener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class g2_2 implements ListenerSet.Event {
  // Selects which listener notification runs.
  public final int a;
  /**
   * Shared by every listener in one dispatch.
   */
  public final MediaControllerImplLegacy.ControllerInfo b;

  @Override
  public final void invoke(Object listener) {
    switch (this.a) {
      case 0:
        MediaControllerImplLegacy.v(
            this.b, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplLegacy.k(
            this.b, (Player.Listener) listener);
        return;
      // Kinds other than 0 and 1 land here.
      default:
        MediaControllerImplLegacy.b(
            this.b, (Player.Listener) listener);
    }
  }

  public g2_2(MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.a = kind;
    this.b = info;
  }

}
