/*
 * Binds a pause-video ad dialog whose two image views close it when clicked. The constructor's
 * invalidateAll() sets bit 2, the first executeBindings pass attaches both click listeners, and
 * their ids reach onClick, which reads listener at click time. setVariable with id 16 stores the
 * PauseVideoAdDialog and sets bit 1, a bit executeBindings never tests. No observable fields are
 * registered, so onFieldChange always refuses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.b.R;

import callback.ClickListener;
import app.common.BindingAdapters;
import app.dialog.PauseVideoAdDialog;

public final class DialogPauseVideoAdBinding extends ImageFrameBinding implements ClickListener.ClickHandler {
   /**
    * Puts the container view into slot 3 of the four-slot array that mapBindings fills, so it can
    * be passed to the superclass.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll() call replaces it with 2 alone.
    */
   public long mDirtyFlags = -1L;
   public final ClickListener mCallback6;
   public final ClickListener mCallback7;

   static {
      sViewsWithIds.put(R.id.container, 3);
   }

   public DialogPauseVideoAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
   }

   // The layout's views are looked up first so they can be handed to the superclass constructor.
   private DialogPauseVideoAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (FrameLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
      imageView.setTag(null);
      badgeView.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding() on the root view return this binding.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Id 1 goes on imageView and id 2 on badgeView in executeBindings(), and both must match a branch in
      // onClick.
      mCallback6 = new ClickListener(this, 1);
      mCallback7 = new ClickListener(this, 2);
      invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Any id other than 16 is refused with false and leaves listener unchanged.
      if (16 == variableId) {
         listener = (PauseVideoAdDialog) variable;
         synchronized (this) {
            mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(16);
         requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void onClick(int sourceId) {
      if (sourceId != 1) {
         // Id 2 requires listener to be set but acts on the static PauseVideoAdHelper. It runs the
         // dismiss callback when one is registered, then dismisses through the helper.
         if (sourceId == 2 && listener != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = PauseVideoAdDialog.PauseVideoAdHelper.getOnDismissCallback();
            if (callback != null) {
               callback.invoke();
            }
            PauseVideoAdDialog.PauseVideoAdHelper.dismiss();
         }
      } else {
         // Id 1 dismisses the stored dialog while allowing state loss, so the call is permitted
         // even after the host has saved its state; with no listener set, nothing happens.
         androidx.fragment.app.DialogFragment dialog = listener;
         if (dialog != null) {
            dialog.dismissAllowingStateLoss();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      // Listeners are attached only on the pass invalidateAll() requests, never again afterwards.
      if ((dirtyFlags & 2L) != 0L) {
         BindingAdapters.setOnClickListener(imageView, 0, mCallback6);
         BindingAdapters.setOnClickListener(badgeView, 0, mCallback7);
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
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so no field change ever requests a rebind.
      return false;
   }
}
