/*
 * Abstract base holding the flag and text variables that ItemDlgVideoBinding's setters store and
 * its executeBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding
{
    public Boolean flag;
    public String text;
    
    /**
     * The argument order differs from the base constructor: view, field count, then component.
     */
    public ToggleBinding(final View view, final int n, final Object o) {
        super(o, view, n);
    }
    
    public abstract void setFlag(final Boolean p0);
    
    public abstract void setText(final String p0);
}
