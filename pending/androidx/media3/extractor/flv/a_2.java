/*
 * ExtractorsFactory covering four container formats by kind: 0 gives FLV, 1 Ogg, 2 AC-3, and any
 * other value WAV extractors. The kind is final, so one instance always yields the same format
 * family.
 */
package androidx.media3.extractor.flv;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class a_2 implements ExtractorsFactory {
   public final int a;

   public a_2(final int kind) {
      this.a = kind;
   }

   @Override
   public final Extractor[] createExtractors() {
      switch(this.a) {
      case 0:
         return FlvExtractor.a();
      case 1:
         return OggExtractor.a();
      case 2:
         return Ac3Extractor.a();
      default:
         return WavExtractor.a();
      }
   }
}
