/*
 * Holds a title and a RecyclerView for a horizontal row but binds no data. Variable id 3 is
 * accepted and dropped, and executeBindings only clears the pending flags, so neither view is
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.b.R;

import to.load.tigtog.bean.MEO;

public final class ItemHomeHorizontalParentBinding extends ListBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Both views are found by id in slots 1 and 2 rather than through binding tags.
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemHomeHorizontalParentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemHomeHorizontalParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]
                , (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0x2 keeps hasPendingBindings true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // The cast throws ClassCastException for a non-MEO value; otherwise the model is
            // neither stored nor followed by a rebind request.
            MEO model = (MEO) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
