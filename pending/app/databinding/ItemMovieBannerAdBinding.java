package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ContainerBinding;

public final class ItemMovieBannerAdBinding extends ContainerBinding {
   /**
    * Starts at 0, so m() reports no work until s() sets bit 1.
    */
   public long mDirtyFlags;

   @Override
   public final boolean E(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void j() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean m() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void s() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      return false;
   }

   public ItemMovieBannerAdBinding(Object bindingComponent, View view, ViewGroup container) {
      super(bindingComponent, view, container);
   }
}
