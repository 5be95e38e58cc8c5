package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * This binding has no expressions. j only clears the flags, v never reports a change, and E
 * accepts every variable id without storing anything.
 */
public final class ItemSearchHistoryBinding extends SingleTextBinding2 {
    public long mDirtyFlags = 0;

    public ItemSearchHistoryBinding(Object component, View root, TextView textView) {
        super(component, root, textView);
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            // Bit 1 marks a pending pass, and j clears it without touching the view.
            this.mDirtyFlags = 1;
        }
        x();
    }

    @Override
    public boolean v(int index, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public boolean E(int variableId, Object data) {
        return true;
    }
}
