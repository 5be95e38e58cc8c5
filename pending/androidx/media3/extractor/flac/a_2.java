/*
 * ExtractorsFactory whose kind selects the format: 0 returns FLAC extractors, 1 MP3 extractors,
 * and any other value MPEG-TS extractors. Only createExtractors reads the kind, which is fixed at
 * construction.
 */
package androidx.media3.extractor.flac;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.ts.TsExtractor;

public final class a_2 implements ExtractorsFactory {
   public final int a;

   public a_2(final int kind) {
      this.a = kind;
   }

   @Override
   public final Extractor[] createExtractors() {
      switch(this.a) {
      case 0:
         return FlacExtractor.a();
      case 1:
         return Mp3Extractor.a();
      default:
         return TsExtractor.a();
      }
   }
}
