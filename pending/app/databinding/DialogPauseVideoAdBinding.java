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

/**
 * Dirty bits: 0x1 listener, 0x2 the first pass that attaches the click listeners.
 */
public final class DialogPauseVideoAdBinding extends ImageFrameBinding implements ClickListener.ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final ClickListener mCallback6;
   public final ClickListener mCallback7;

   static {
      // container gets slot 3, which the private constructor passes to the superclass as its
      // FrameLayout.
      sViewsWithIds.put(R.id.container, 3);
   }

   public DialogPauseVideoAdBinding(androidx.databinding.d_2 bindingComponent, View view) {
      this(bindingComponent, view, androidx.databinding.j_2.u(bindingComponent, view, 4, null, sViewsWithIds));
   }

   // The layout's views are looked up first so they can be handed to the superclass constructor.
   private DialogPauseVideoAdBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (FrameLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
      imageView.setTag(null);
      badgeView.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Id 1 goes on imageView and id 2 on badgeView in j(), and both must match a branch in
      // handleClick.
      mCallback6 = new ClickListener(this, 1);
      mCallback7 = new ClickListener(this, 2);
      s();
   }

   @Override
   public final boolean E(int variableId, Object variable) {
      boolean handled;
      if (16 == variableId) {
         listener = (PauseVideoAdDialog) variable;
         synchronized (this) {
            mDirtyFlags |= 1L;
         }
         i(16);
         x();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void handleClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2 && listener != null) {
            xe.a_2<ke.q_2> callback = PauseVideoAdDialog.onDismissCallback;
            if (callback != null) {
               callback.invoke();
            }
            PauseVideoAdDialog.PauseVideoAdHelper.dismiss();
         }
      } else {
         androidx.fragment.app.l_2 dialog = listener;
         if (dialog != null) {
            dialog.dismissAllowingStateLoss();
         }
      }
   }

   @Override
   public final void j() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      // Listeners are attached only on the pass s() requests, never again afterwards.
      if ((dirtyFlags & 2L) != 0L) {
         BindingAdapters.setOnClickListener(imageView, 0, mCallback6);
         BindingAdapters.setOnClickListener(badgeView, 0, mCallback7);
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
         mDirtyFlags = 2L;
      }
      x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
