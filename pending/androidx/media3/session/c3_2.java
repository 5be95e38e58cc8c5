/*
 * Runnable that binds a library session and one more object so that z (kind 0) or w (any other
 * kind) can be called later with both.
 */
package androidx.media3.session;

public final class c3_2 implements Runnable {
   public final com.google.common.util.concurrent.m_2 c;
   public final int a;
   public final MediaLibrarySessionImpl b;

   public c3_2(final MediaLibrarySessionImpl session, final com.google.common.util.concurrent.m_2 future, final int kind) {
      this.a = kind;
      this.b = session;
      this.c = future;
   }

   @Override
   public final void run() {
      if (this.a != 0) {
         MediaLibrarySessionImpl.w(this.b, this.c);
      } else {
         MediaLibrarySessionImpl.z(this.b, this.c);
      }
   }
}
