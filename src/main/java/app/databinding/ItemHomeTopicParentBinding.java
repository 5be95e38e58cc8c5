package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home feed's topic row (item_home_topic_parent): its root is the RecyclerView. Binds no
 * variables or observables; the mapper sets dirtyFlags and calls invalidateAll.
 */
public final class ItemHomeTopicParentBinding extends RecyclerBinding {
    public long dirtyFlags;

    public ItemHomeTopicParentBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }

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
        // Accepts every variable and stores none of them.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** The mapper's constructor: looks up the layout's one bound view and binds it. */
    public ItemHomeTopicParentBinding(DataBindingComponent bindingComponent, View root) {
        this((Object) bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        setRootTag(root);
        invalidateAll();
    }
}
