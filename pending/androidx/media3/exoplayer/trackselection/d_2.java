/*
 * Comparator that picks one of four orderings from its kind: 0 compares lists of video selections,
 * 1 and 2 compare VideoTrackInfo objects through two different delegate methods, and any other
 * kind compares Format objects through BaseTrackSelection. Arguments of the wrong type throw
 * ClassCastException.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;

import java.util.Comparator;
import java.util.List;

public final class d_2 implements Comparator {
   public final int a;

   public d_2(final int kind) {
      this.a = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.a) {
      case 0:
         return DefaultTrackSelector.VideoTrackInfo.compareSelections((List)first, (List)second);
      case 1:
         return DefaultTrackSelector.VideoTrackInfo.h((DefaultTrackSelector.VideoTrackInfo)first, (DefaultTrackSelector.VideoTrackInfo)second);
      case 2:
         return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo)first, (DefaultTrackSelector.VideoTrackInfo)second);
      default:
         return BaseTrackSelection.a((Format)first, (Format)second);
      }
   }
}
