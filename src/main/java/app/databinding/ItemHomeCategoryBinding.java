/*
 * Binding for a category caption with no variables: setVariable accepts every id, onFieldChange
 * ignores every change, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class ItemHomeCategoryBinding extends CaptionBinding
{
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until something does.
     */
    public long dirtyFlags;
    
    public ItemHomeCategoryBinding(final Object o, final View view, final TextView textView) {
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
            // The only flag bit; hasPendingBindings stays true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
