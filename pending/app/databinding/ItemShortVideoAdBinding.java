package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContainerBinding;
import com.app.R;
import to.load.tigtog.ui.view.SingleNativeAdContainer;

/**
 * Wraps one ad container with no variables, so a pass only clears the flags.
 */
public final class ItemShortVideoAdBinding extends ContainerBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    
    static {
        // The ad view is slot 1 of a 2-slot array. Slot 0 is the root layout, whose tag is
        // cleared.
        sViewsWithIds.put(R.id.adView, 1);
    }
    
    public ItemShortVideoAdBinding(final androidx.databinding.d_2 component, final View view) {
        this(component, view, androidx.databinding.j_2.u(component, view, 2, null, sViewsWithIds));
    }
    
    private ItemShortVideoAdBinding(final androidx.databinding.d_2 component, final View view, final Object[] bindings) {
        super(component, view, (SingleNativeAdContainer)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.s();
    }
    
    @Override
    public final boolean E(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void s() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit 1, so m reports one pending pass.
            this.dirtyFlags = 1L;
        }
        this.x();
    }
    
    @Override
    public final boolean v(final int n, final int n2, final Object o) {
        return false;
    }
}
