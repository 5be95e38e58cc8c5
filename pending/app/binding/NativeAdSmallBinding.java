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

  public NativeAdSmallBinding(final androidx.databinding.d_2 bindingComponent, final View root) {
    // 4 view slots: root 0 plus card, media and options.
    this(bindingComponent, root, androidx.databinding.j_2.u(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private NativeAdSmallBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MediaView) bindings[2]
      );
    ((NativeAdView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    s();
  }

  @Override
  public final void s() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    x();
  }

  @Override
  public final boolean m() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean E(int variableId, Object variable)  {
    // Every id returns true without storing anything; the layout has no variables.
    return true;
  }

  @Override
  public final boolean v(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
      // Only clears the first-bind flag; no view is updated.
      this.dirtyFlags = 0L;
    }
  }
}
