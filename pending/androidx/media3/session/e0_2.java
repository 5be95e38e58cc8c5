/*
 * Turns a PlayerInfo snapshot into a listener event. When ListenerSet invokes it for each
 * Player.Listener, one of six MediaControllerImplBase static methods receives the snapshot and
 * that listener, picked by a.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class e0_2 implements ListenerSet.Event {
  // Selects which listener notification runs.
  public final int a;
  /**
   * The snapshot is fixed at construction, so every listener in one dispatch receives the same
   * PlayerInfo.
   */
  public final PlayerInfo b;

  @Override
  public final void invoke(Object listener) {
    switch (this.a) {
      case 0:
        MediaControllerImplBase.u(
            this.b, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplBase.v(
            this.b, (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplBase.n(
            this.b, (Player.Listener) listener);
        return;
      case 3:
        MediaControllerImplBase.G(
            this.b, (Player.Listener) listener);
        return;
      case 4:
        MediaControllerImplBase.O(
            this.b, (Player.Listener) listener);
        return;
      // Any kind above 4, or below 0, lands here.
      default:
        MediaControllerImplBase.l0(
            this.b, (Player.Listener) listener);
    }
  }

  /**
   * No range check is made, so kind must match the notification intended.
   */
  public e0_2(PlayerInfo playerInfo, int kind) {
    this.a = kind;
    this.b = playerInfo;
  }

}
