/*
 * Groups small callbacks under a selector a. A Bundleable.Creator chooses among six session types
 * by kind, and a Consumer either clears a PlayerWrapper's items or moves back one item. Two fixed
 * tasks forward a rendered-first-frame signal and set media items with a start position. Only
 * fromBundle and accept read a.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Consumer;

public final class e_2 implements Bundleable.Creator, MediaControllerStub.ControllerTask, Consumer, MediaSessionStub.MediaItemsWithStartPositionPlayerTask {
  // Selects which of the bundled calls runs.
  public final int a;

  /**
   * Ignores a and calls the controller directly.
   */
  @Override
  public final void run(MediaControllerImplBase controller) {
    controller.onRenderedFirstFrame();
  }

  @Override
  public final void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
    MediaUtils.setMediaItemsWithStartIndexAndPosition(player, mediaItemsWithStartPosition);
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    // Kinds 1 to 4, and any value outside 0 to 8, fall through to SessionToken, as do the kinds
    // accept uses.
    switch (this.a) {
      case 0:
        return
            androidx.media3.session.ConnectionState.a(bundle);
      case 5:
        return
            androidx.media3.session.CommandButton.a(bundle);
      case 6:
        return
            androidx.media3.session.LibraryResult.d(bundle);
      case 7:
        return
            androidx.media3.session.PlayerInfo.BundlingExclusions.a(bundle);
      case 8:
        return androidx.media3.session.SessionCommands.a(bundle);
      default:
        return androidx.media3.session.SessionToken.b(bundle);
    }
  }

  @Override
  public final void accept(Object player) {
    // Only kind 2 clears the items; every other kind, including 0, seeks to the previous item.
    switch (this.a) {
      case 2:
        ((PlayerWrapper) player).clearMediaItems();
        return;
      default:
        ((PlayerWrapper) player).seekToPrevious();
    }
  }

  public e_2(int kind) {
    this.a = kind;
  }

}
