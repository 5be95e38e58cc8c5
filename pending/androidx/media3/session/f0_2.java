/*
 * Listener event that hands a fixed PlayerInfo snapshot and each Player.Listener to one of five
 * MediaControllerImplBase static methods, chosen by a when ListenerSet invokes it.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class f0_2 implements ListenerSet.Event {
  // Selects which listener notification runs.
  public final int a;
  /**
   * Never reassigned, so one instance can be dispatched to many listeners.
   */
  public final PlayerInfo b;

  @Override
  public final void invoke(Object listener) {
    switch (this.a) {
      case 0:
        MediaControllerImplBase.W0(
            this.b, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplBase.b0(
            this.b, (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplBase.F0(
            this.b, (Player.Listener) listener);
        return;
      case 3:
        MediaControllerImplBase.e(
            this.b, (Player.Listener) listener);
        return;
      // Kinds 4 and up, and negative kinds, all take this branch.
      default:
        MediaControllerImplBase.l1(
            this.b, (Player.Listener) listener);
    }
  }

  /**
   * No range check is made on kind.
   */
  public f0_2(PlayerInfo playerInfo, int kind) {
    this.a = kind;
    this.b = playerInfo;
  }

}
