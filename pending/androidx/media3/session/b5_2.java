/*
 * Implements five callback interfaces, so one class can stand in wherever a player consumer, a
 * notification id provider, a listener event, a bundle creator or a start-position task is
 * expected. Only getNotificationId reads the kind; every other method behaves the same for any
 * kind.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class b5_2 implements MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer, DefaultMediaNotificationProvider.NotificationIdProvider, ListenerSet.Event, Bundleable.Creator {
   public final int a;

   public b5_2(final int kind) {
      this.a = kind;
   }

   @Override
   public final void accept(final Object player) {
      MediaSessionStub.N0((PlayerWrapper)player);
   }

   @Override
   public final Bundleable fromBundle(final Bundle bundle) {
      // Rebuilds LibraryParams from a bundle whatever the kind.
      return MediaLibraryService.LibraryParams.a(bundle);
   }

   @Override
   public final int getNotificationId(MediaSession session) {
      // Kind 2 takes the id from DefaultMediaNotificationProvider itself; any other kind uses its
      // Builder's method.
      switch(this.a) {
      case 2:
         return DefaultMediaNotificationProvider.a(session);
      default:
         return DefaultMediaNotificationProvider.Builder.a(session);
      }
   }

   @Override
   public final void invoke(Object listener) {
      ((Player.Listener)listener).onRenderedFirstFrame();
   }

   @Override
   public final void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition position) {
      // Applies the given items and start position to the player through MediaUtils.
      MediaUtils.setMediaItemsWithStartIndexAndPosition(player, position);
   }
}
