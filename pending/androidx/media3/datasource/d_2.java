/*
 * Adapts a header-map entry filter to the Predicate interface by casting each input to Map.Entry.
 */
package androidx.media3.datasource;

import app.util.Predicate;

import java.util.Map;

public final class d_2 implements Predicate {
   @Override
   public final boolean apply(final Object entry) {
      return DefaultHttpDataSource.NullFilteringHeadersMap.h((Map.Entry)entry);
   }
}
