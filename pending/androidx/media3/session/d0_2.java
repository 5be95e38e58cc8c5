/*
 * Holds one int and forwards it to a static call through whichever of three interfaces the object
 * is used as: a player Consumer, a listener event, or a per-controller task.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class d0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
  // Value handed on to each of the bundled calls.
  public final int a;

  @Override
  public final void accept(Object player) {
    MediaSessionStub.a1(this.a, (PlayerWrapper) player);
  }

  @Override
  public final void invoke(Object listener) {
    MediaControllerImplBase.l(this.a, (Player.Listener) listener);
  }

  /**
   * The caller's sequence number is passed on unchanged alongside the stored int.
   */
  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int sequenceNumber) {
    MediaSessionImpl.PlayerListener.r(this.a, controllerCb, sequenceNumber);
  }

  /**
   * Each interface method makes exactly one call, so the int is only passed along and never
   * branched on.
   */
  public d0_2(int kind) {
    this.a = kind;
  }

}
