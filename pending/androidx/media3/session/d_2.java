/*
 * Bundles several small callbacks under one int selector a. There is a Bundleable.Creator that
 * rebuilds one of four session types from a Bundle, a Consumer that acts on a PlayerWrapper, a
 * listener event, a per-controller task that reports a rendered first frame, and a player task
 * that sets media items. Only fromBundle and accept read a; the other three methods behave the
 * same for every kind.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class d_2 implements Bundleable.Creator, ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer, MediaSessionStub.MediaItemsWithStartPositionPlayerTask {
  // Selects which of the bundled calls runs.
  public final int a;

  /**
   * Ignores a and hands the player and items straight to MediaUtils.
   */
  @Override
  public final void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
    MediaUtils.setMediaItemsWithStartIndexAndPosition(player, mediaItemsWithStartPosition);
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    switch (this.a) {
      case 0:
        return
            androidx.media3.session.ConnectionRequest.a(bundle);
      case 7:
        return androidx.media3.session.PlayerInfo.a(bundle);
      case 8:
        return androidx.media3.session.LibraryResult.c(bundle);
      // Kind 0 maps to ConnectionRequest and 7 and 8 map to their own types; every other value,
      // including the kinds accept uses, falls to SessionCommand.
      default:
        return
            androidx.media3.session.SessionCommand.a(bundle);
    }
  }

  @Override
  public final void accept(Object player) {
    // Kind 3 skips to the next item directly, while 4 and every other value go to MediaSessionStub
    // helpers.
    switch (this.a) {
      case 3:
        ((PlayerWrapper) player).seekToNext();
        return;
      case 4:
        MediaSessionStub.y0(
            (PlayerWrapper) player);
        return;
      default:
        MediaSessionStub.R0(
            (PlayerWrapper) player);
        return;
    }
  }

  /**
   * The caller's sequence number is passed on unchanged.
   */
  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int sequenceNumber) throws RemoteException {
    controllerCb.onRenderedFirstFrame(sequenceNumber);
  }

  @Override
  public final void invoke(Object listener) {
    MediaControllerImplBase.o(
        (Player.Listener) listener);
  }

  public d_2(int kind) {
    this.a = kind;
  }

}
