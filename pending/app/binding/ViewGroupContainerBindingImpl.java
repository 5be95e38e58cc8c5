package app.binding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupContainerBindingImpl extends ContainerBinding {

    /**
     * Starts at 0, unlike the bindings that start at -1. The constructor never calls s(), so m()
     * reports false until s() runs.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void s() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean v(int mLocalFieldId, int mInternalDirtyCount, Object object) {
        return false;
    }

    public ViewGroupContainerBindingImpl(Object bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, container);
    }
}
