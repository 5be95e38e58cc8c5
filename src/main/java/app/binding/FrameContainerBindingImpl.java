/*
 * Binding over one container view that has no variables and writes nothing to its views; its only
 * state is a dirty flag that invalidateAll() sets and executeBindings() clears.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

public final class FrameContainerBindingImpl extends ContainerBinding {

    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is dropped.
        return true;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mInternalDirtyCount) {
        return false;
    }

    public FrameContainerBindingImpl(Object bindingComponent, View root, ViewGroup container) {
        // Unlike the mapped bindings, this constructor neither tags the root nor requests a first
        // pass.
        super(bindingComponent, root, container);
    }
}
