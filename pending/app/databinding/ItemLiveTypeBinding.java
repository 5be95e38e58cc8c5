package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding without variables, so E, v and j carry no view logic.
 */
public final class ItemLiveTypeBinding extends LabelBinding
{
    public long dirtyFlags;
    
    public ItemLiveTypeBinding(final Object o, final View view, final TextView textView) {
        super(o, view, textView);
    }
    
    @Override
    public final boolean E(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void s() {
        synchronized (this) {
            // The only flag bit; it keeps m true until the next j.
            this.dirtyFlags = 1L;
        }
        this.x();
    }
    
    @Override
    public final boolean v(final int n, final int n2, final Object o) {
        return false;
    }
}
