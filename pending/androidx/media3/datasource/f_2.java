/*
 * Predicate that casts its input to String and delegates to HttpDataSource.
 */
package androidx.media3.datasource;

import app.util.Predicate;

public final class f_2 implements Predicate {
   @Override
   public final boolean apply(final Object value) {
      return HttpDataSource.a((String)value);
   }
}
