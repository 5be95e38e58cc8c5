/*
 * Holds the integer resource identifier registered for the view tree lifecycle owner.
 */
package androidx.lifecycle.runtime;

public final class R$id {
   public static int view_tree_lifecycle_owner = 2131363133;

   private R$id() {
   }
}
