package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with no variables: setVariable accepts every id, onFieldChange ignores every change and executeBindings only clears the
 * flags.
 */
public final class ItemSetReminderTimeBinding extends HintBinding
{
    public long dirtyFlags;
    
    public ItemSetReminderTimeBinding(final Object o, final View view, final TextView textView) {
        super(o, view, textView);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only flag bit; hasPendingBindings reports a pending pass from here until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
