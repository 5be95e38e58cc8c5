/*
 * Concrete binding for a row with two text views: the constructor maps the inflated views, tags
 * the root with this binding and calls invalidateAll() to queue a first pass. No view text is
 * written here, because executeBindings() only clears the dirty flags and variable id 3 is
 * accepted without being stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a.R;

import to.load.tigtog.bean.ContentRecord;

public final class CommentItemBindingImpl extends CommentItemBinding {

    /**
     * Maps layout ids to slots in the bindings array: tvTime goes to slot 1 and tvContent to slot
     * 2, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and a value that is not a ContentRecord throws
        // ClassCastException here.
        if (3 == variableId) {
            ContentRecord content = (ContentRecord) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mInternalDirtyCount) {
        return false;
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root and the two id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes content and slot 1 becomes time, which matches the id map above.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
