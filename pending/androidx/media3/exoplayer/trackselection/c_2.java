/*
 * Comparator whose ordering is chosen by the constructor's kind: 0 compares lists of audio
 * selections, 1 compares VideoTrackInfo objects, and any other kind compares Integer values
 * through DefaultTrackSelector. Arguments must be of the type the chosen kind expects.
 */
package androidx.media3.exoplayer.trackselection;

import java.util.Comparator;
import java.util.List;

public final class c_2 implements Comparator {
   public final int a;

   public c_2(final int kind) {
      this.a = kind;
   }

   @Override public final int compare(Object first, Object second) {
      switch(this.a) {
      case 0:
         return DefaultTrackSelector.AudioTrackInfo.compareSelections((List)first, (List)second);
      case 1:
         return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo)first, (DefaultTrackSelector.VideoTrackInfo)second);
      default:
         return DefaultTrackSelector.b((Integer)first, (Integer)second);
      }
   }
}
