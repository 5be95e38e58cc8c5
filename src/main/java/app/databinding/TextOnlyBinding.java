/*
 * Minimal binding for a single TextView label that passes the label to the superclass, accepts
 * every variable id and leaves the views untouched on each bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding extends SingleTextBinding3 {

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings stays
     * false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public TextOnlyBinding(Object _bindingComponent, View root, TextView labelParam) {
        super(_bindingComponent, root, labelParam);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
