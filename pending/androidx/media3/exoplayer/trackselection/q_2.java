/*
 * Comparator with two modes: kind 0 orders VideoTrackInfo objects, and any other kind orders
 * Integer values through DefaultTrackSelector.e.
 */
package androidx.media3.exoplayer.trackselection;

import java.util.Comparator;

public final class q_2 implements Comparator {
   public final int a;

   public q_2(final int kind) {
      this.a = kind;
   }

   @Override
   public final int compare(final Object first, final Object second) {
      // Any nonzero kind, including a negative one, takes the Integer branch.
      if (this.a != 0) {
         return DefaultTrackSelector.e((Integer)first, (Integer)second);
      } else {
         return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo)first, (DefaultTrackSelector.VideoTrackInfo)second);
      }
   }
}
