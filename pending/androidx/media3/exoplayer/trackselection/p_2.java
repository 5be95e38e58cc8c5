/*
 * Comparator with a single ordering for VideoTrackInfo objects, delegating to the same method d_2
 * uses for kind 1.
 */
package androidx.media3.exoplayer.trackselection;

import java.util.Comparator;

public final class p_2 implements Comparator {
   @Override
   public final int compare(final Object first, final Object second) {
      return DefaultTrackSelector.VideoTrackInfo.h((DefaultTrackSelector.VideoTrackInfo)first, (DefaultTrackSelector.VideoTrackInfo)second);
   }
}
