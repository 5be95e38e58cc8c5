/*
 * Holds the loading and retry text views of a status row for RetryBaseBinding and binds no data.
 * The two views are found by id at slots 1 and 2, and slot 0 is the root layout. invalidateAll
 * sets bit 0x1 and executeBindings only clears the mask, so hasPendingBindings turns false after
 * the first pass and binding never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

public final class ItemLoadingStatusBinding extends RetryBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvLoading, 1);
        ItemLoadingStatusBinding.sViewsWithIds.put(R.id.tvRetry, 2);
    }
    
    public ItemLoadingStatusBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemLoadingStatusBinding.sViewsWithIds));
    }
    
    private ItemLoadingStatusBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 1 becomes loadingView and slot 2 becomes retryView.
        super(bindingComponent, view, (TextView)array[1], (TextView)array[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
        // There are no observable fields, so nothing is handled.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
