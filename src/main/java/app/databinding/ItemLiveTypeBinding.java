package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding without variables, so setVariable, onFieldChange and executeBindings carry no view logic.
 */
public final class ItemLiveTypeBinding extends LabelBinding
{
    public long dirtyFlags;
    
    public ItemLiveTypeBinding(final Object o, final View view, final TextView textView) {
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
            // The only flag bit; it keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
