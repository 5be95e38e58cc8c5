package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.R;

/**
 * A title-and-list row with no variables, so binding only clears the flags.
 */
public final class ItemSearchHotParentBinding extends ListBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Indices 1 and 2 must match the casts in the constructor; 3 slots cover the root at 0.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ItemSearchHotParentBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.j_2.u(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSearchHotParentBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        s();
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void j() {
        // Nothing is bound; clearing the flags is enough to end the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void s() {
        synchronized (this) {
            // Only the first-bind bit is set, which makes m() report pending until j() runs.
            mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean v(int localFieldId, int fieldId, Object localFieldObj) {
        return false;
    }
}
