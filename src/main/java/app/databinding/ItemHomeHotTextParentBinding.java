/*
 * Binding for a layout whose only bound view is a RecyclerView. It has no variables and no
 * observed values, so executeBindings only clears the pending bit set by invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHomeHotTextParentBinding extends RecyclerListBinding {
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ItemHomeHotTextParentBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }

    /** The mapper's constructor: looks up the layout's one bound view and binds it. */
    public ItemHomeHotTextParentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps one view slot and passes slot 0, cast to RecyclerView, to the other constructor.
        // setRootTag then tags root with this binding, and invalidateAll schedules the first pass.
        this((Object) bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        setRootTag(root);
        invalidateAll();
    }
}
