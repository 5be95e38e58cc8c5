/*
 * Binds a count-down layout that has no variables or observed fields, so its only state is one
 * pending bit. invalidateAll sets that bit and asks for a rebind, and executeBindings simply
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.R;

/**
 * Holds a layout with no bound variables; executeBindings() only clears the pending bits.
 */
public final class IncludeShowAdCountDownBinding extends ConstraintTextBinding {

    /**
     * Maps the two view ids to binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvShowAdCountDown, 1);
        sViewsWithIds.put(R.id.textView37, 2);
    }

    /**
     * No initializer, so this starts at 0 and hasPendingBindings() reports false until invalidateAll() sets 0x1.
     */
    public long dirtyFlags;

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
            // 0x1 is the only bit this class uses; it marks a full pass that has no views to
            // update.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so no field change ever leads to a rebind.
        return false;
    }

    public IncludeShowAdCountDownBinding(Object bindingComponent, View root, ConstraintLayout view, TextView textView37) {
        super(bindingComponent, root, view, textView37);
    }
}
