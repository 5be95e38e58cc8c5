/*
 * ExtractorsFactory that returns AMR extractors for kind 0 and ADTS extractors for every other
 * kind, so one class serves as two factories.
 */
package androidx.media3.extractor.amr;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.AdtsExtractor;

public final class a_2 implements ExtractorsFactory {
   public final int a;

   public a_2(final int kind) {
      this.a = kind;
   }

   @Override
   public final Extractor[] createExtractors() {
      switch(this.a) {
      case 0:
         return AmrExtractor.a();
      default:
         return AdtsExtractor.a();
      }
   }
}
