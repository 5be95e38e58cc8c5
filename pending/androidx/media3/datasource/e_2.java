/*
 * Predicate over header names that casts each input to String before delegating.
 */
package androidx.media3.datasource;

import app.util.Predicate;

public final class e_2 implements Predicate {
   @Override
   public final boolean apply(final Object name) {
      return DefaultHttpDataSource.NullFilteringHeadersMap.a((String)name);
   }
}
