package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.R;

/**
 * Holds a layout with no bound variables; j() only clears the pending bits.
 */
public final class IncludeShowAdCountDownBinding extends ConstraintTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvShowAdCountDown, 1);
        sViewsWithIds.put(R.id.textView37, 2);
    }

    /**
     * No initializer, so this starts at 0 and m() reports false until s() sets 0x1.
     */
    public long dirtyFlags;

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        // Every id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void s() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean v(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    public IncludeShowAdCountDownBinding(Object bindingComponent, View root, ConstraintLayout view, TextView textView37) {
        super(bindingComponent, root, view, textView37);
    }
}
