/*
 * Binding for a short-video ad item that maps the root and the native ad container but binds no
 * data. setVariable accepts every id, no change is observed, and executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContainerBinding;
import com.app.R;
import to.load.tigtog.ui.view.SingleNativeAdContainer;

public final class ItemShortVideoAdBinding extends ContainerBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets the single bit 1, which only records a
     * pending pass.
     */
    public long dirtyFlags = -1L;
    
    static {
        // The ad container lands in slot 1 of the two-slot bindings array; the root is in slot 0.
        sViewsWithIds.put(R.id.adView, 1);
    }
    
    public ItemShortVideoAdBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }
    
    private ItemShortVideoAdBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (SingleNativeAdContainer)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
