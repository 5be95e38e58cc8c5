/*
 * Wraps a compact native ad layout rooted at a NativeAdView and passes only the media view to its
 * base. The single dirty bit marks the pending first pass; executeBindings clears it without
 * touching any view, so hasPendingBindings turns false after one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * NativeAdSmallBinding - Binding cho layout quảng cáo Native dạng rút gọn.
 * Gốc của layout là một NativeAdView; layout không có biến binding nào.
 */
public final class NativeAdSmallBinding extends NativeAdSmallBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.mediaView, 2);
    sViewsWithIds.put(R.id.optionsView, 3);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public NativeAdSmallBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Four slots are enough for the root at 0 and the id-table indexes 1 to 3.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private NativeAdSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 2, the media view, goes to the base constructor.
    super(bindingComponent, root
      , (MediaView) bindings[2]
      );
    ((NativeAdView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 1 restores the pending state, so hasPendingBindings reports true until the next
      // pass.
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
