/*
 * Binds an item that wraps a HorizontalNativeAdContainer and has no variables or observed fields.
 * The constructor locates the container by id, clears the root tag, registers the binding on the
 * root and requests a first pass. executeBindings answers that pass by clearing the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.R;

import app.binding.ContainerBinding;
import to.load.tigtog.ui.view.HorizontalNativeAdContainer;

/**
 * Holds only the ad container; no variables are bound, so executeBindings() just clears the pending bits.
 */
public final class ItemMovieHorizontalAdBinding extends ContainerBinding {
    /**
     * Maps the ad view's id to binding index 1, so mapBindings can find that view by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, so the binding counts as pending until the first invalidateAll sets it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.adView, 1);
    }

    public ItemMovieHorizontalAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root ConstraintLayout at 0 and the ad container, found through
        // sViewsWithIds, at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMovieHorizontalAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HorizontalNativeAdContainer) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag lets code that holds only the root view retrieve this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
