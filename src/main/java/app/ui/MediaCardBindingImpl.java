/*
 * Binding for a media card layout. The inflated root is mapped into four slots, and the media
 * frame, options row and title text are handed to BaseTypefaceBinding. The root is then tagged
 * with this binding and invalidated. With no expressions, executeBindings only resets the dirty
 * flags.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseTypefaceBinding;

public final class MediaCardBindingImpl extends BaseTypefaceBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // These ids take slots 1 to 3 of the bindings array; slot 0 is kept for the root
        // ConstraintLayout.
        sparseIntArray.put(com.common.R.id.mediaView, 1);
        sparseIntArray.put(com.common.R.id.optionsView, 2);
        sparseIntArray.put(com.common.R.id.tvTitle, 3);
    }

    public MediaCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, the root at index 0
    private MediaCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException unless these slots hold a FrameLayout, a LinearLayout
        // and a TextView in that order.
        super(bindingComponent, root, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being read, so callers always see true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
