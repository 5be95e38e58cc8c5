package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * NativeAdBinding - Binding cho layout quảng cáo Native.
 * Gốc của layout là một NativeAdView; layout không có biến binding nào.
 */
public final class NativeAdBinding extends NativeAdBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.mediaView, 2);
    sViewsWithIds.put(R.id.optionsView, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvBody, 5);
    sViewsWithIds.put(R.id.btnCallToAction, 6);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public NativeAdBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // 7 view slots: root at 0 plus the six ids mapped above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes follow the id table: 6 button, 2 media, 4 title id, 5 body id.
    super(bindingComponent, root
      , (Button) bindings[6]
      , (MediaView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      );
    ((NativeAdView) bindings[0]).setTag(null);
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
    // Returns true for every id, so setting any variable succeeds but has no effect.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to bind; only the flag is cleared so hasPendingBindings() reports no pending work.
      this.dirtyFlags = 0L;
    }
  }
}
