/*
 * Binding for a banner ad item that has no variables and no observed fields. Its only state is a
 * flag for a pending rebind: invalidateAll() sets it, and executeBindings() clears it without
 * touching any view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ContainerBinding;

public final class ItemMovieBannerAdBinding extends ContainerBinding {
   /**
    * Starts at 0, so hasPendingBindings() reports no work until invalidateAll() sets bit 1.
    */
   public long mDirtyFlags;

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every id, so any variable is accepted and then discarded.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so this never requests a rebind.
      return false;
   }

   public ItemMovieBannerAdBinding(Object bindingComponent, View view, ViewGroup container) {
      super(bindingComponent, view, container);
   }
}
