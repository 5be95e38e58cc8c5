/*
 * Supplies an object on each get(): kind 0 delegates to DataSourceBitmapLoader, and any other kind
 * builds a new DefaultLoadControl.
 */
package androidx.media3.datasource;

import androidx.media3.exoplayer.DefaultLoadControl;

import app.util.Supplier;

public final class b_2 implements Supplier {
   public final int a;

   public b_2(final int kind) {
      this.a = kind;
   }

   @Override public final Object get() {
      switch(this.a) {
      case 0:
         return DataSourceBitmapLoader.a();
      default:
         return new DefaultLoadControl();
      }
   }
}
