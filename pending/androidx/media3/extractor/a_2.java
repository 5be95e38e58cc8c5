/*
 * ExtractorsFactory whose kind picks the extractor array returned: kind 0 uses the interface's own
 * default list, kind 1 fragmented MP4, and any other value AC-4.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;

public final class a_2 implements ExtractorsFactory {
   public final int a;

   public a_2(final int kind) {
      this.a = kind;
   }

   @Override
   public final Extractor[] createExtractors() {
      switch(this.a) {
      case 0:
         return ExtractorsFactory.a();
      case 1:
         return FragmentedMp4Extractor.a();
      default:
         return Ac4Extractor.a();
      }
   }
}
