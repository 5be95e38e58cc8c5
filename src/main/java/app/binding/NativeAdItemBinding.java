/*
 * Wraps a list-item native ad layout whose root is a NativeAdView, handing the card, media view,
 * options container and two texts to the card form of ItemBindingBase. The dirty flag only records
 * whether the one-time bind pass is pending: invalidateAll sets it, executeBindings clears it, and
 * the pass writes to no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * NativeAdItemBinding - Binding cho layout quảng cáo Native dạng mục trong danh sách.
 * Gốc của layout là một NativeAdView; layout không có biến binding nào.
 */
public final class NativeAdItemBinding extends ItemBindingBase {

  /**
   * Views located by resource id go to these slot indexes in the mapBindings array; slot 0 is the
   * root, as the cast below shows.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.mediaView, 2);
    sViewsWithIds.put(R.id.optionsView, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvBody, 5);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public NativeAdItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Six slots cover indexes 0 to 5 used by the id table.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private NativeAdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CardView) bindings[1]
      , (MediaView) bindings[2]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    ((NativeAdView) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be retrieved from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and answers true for every id.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
