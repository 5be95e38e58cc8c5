/*
 * Binds a Boolean flag and a String to a text view and an image view inside a root
 * ConstraintLayout. setFlag and setText store into ToggleBinding's fields and set bits 0x1 and
 * 0x2, and invalidateAll sets 0x4, which both masks in executeBindings include. The flag drives
 * the text view's state and the image's visibility, and the string becomes the text view's text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;

public final class ItemDlgVideoBinding extends ToggleBinding
{
    public long dirtyFlags;
    /**
     * Slot 1 of the three that mapBindings fills; it receives both the text and the flag-driven
     * state.
     */
    public final TextView flagView;
    /**
     * Holds the ImageView from slot 2; its visibility follows the flag.
     */
    public final ImageView textView;
    
    public ItemDlgVideoBinding(final DataBindingComponent bindingComponent, final View root) {
        // No id table is passed, so all three views are found through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    
    private ItemDlgVideoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The base constructor takes the view, the observable field count and the component; 0
        // means no observable fields.
        super(root, 0, bindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        this.flagView = (TextView)array[1];
        this.flagView.setTag(null);
        this.textView = (ImageView)array[2];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean flag = super.flag;
        final String text = super.text;
        // 0x5 is the flag bit plus invalidate, and 0x6 is the text bit plus invalidate. Example:
        // after setText("x") alone the mask is 0x2, so 0x2 & 0x5 is 0 and the flag calls are
        // skipped while the text is updated.
        final long n = dirtyFlags & 0x5L;
        boolean z2 = false;
        if (n != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag passes false to both
            // adapters.
            z2 = ViewDataBinding.safeUnbox(flag);
        }
        final long n2 = dirtyFlags & 0x6L;
        if (n != 0L) {
            BindingAdapters.bindTextState(this.flagView, z2);
            BindingAdapters.setVisible(this.textView, z2);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.flagView, text);
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 22 routes to setFlag and id 30 to setText; other ids return false.
        if (22 == n) {
            this.setFlag((Boolean) o);
        }
        else {
            if (30 != n) {
                return false;
            }
            this.setText((String)o);
        }
        return true;
    }
    
    @Override
    public final void setFlag(final Boolean flag) {
        super.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }
    
    @Override
    public final void setText(final String s) {
        super.text = s;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
}
