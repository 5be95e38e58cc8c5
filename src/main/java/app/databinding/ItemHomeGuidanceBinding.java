/*
 * Binding for a home guidance item with no binding expressions. It maps three views, hands the
 * BeanTickerView from slot 2 to the base class, and otherwise only tracks the pending flag.
 * executeBindings only clears the flags, so a bind pass just ends the pending state and leaves the
 * views as the layout made them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import to.load.tigtog.ui.BeanTickerView;

public final class ItemHomeGuidanceBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView17, 1);
        sViewsWithIds.put(R.id.guidanceView, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemHomeGuidanceBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root at 0, and the two views from sViewsWithIds at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemHomeGuidanceBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (BeanTickerView) mapBindings[2]);
        ImageView imageView = (ImageView) mapBindings[1];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists, and it only signals that a pass is pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so setting any variable changes no view.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
