package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * This binding has no expressions. executeBindings only clears the flags, onFieldChange never reports a change, and setVariable
 * accepts every variable id without storing anything.
 */
public final class ItemSearchHistoryBinding extends SingleTextBinding2 {
    public long mDirtyFlags = 0;

    public ItemSearchHistoryBinding(Object component, View root, TextView textView) {
        super(component, root, textView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass, and executeBindings clears it without touching the view.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        return true;
    }
}
