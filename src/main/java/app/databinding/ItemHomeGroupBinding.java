/*
 * Binds a title, a subtitle and a vip Boolean held in VipGuideBinding to two text views. Each
 * setter stores its value, sets one bit (title 0x1, subtitle 0x2, vip 0x4), notifies its property
 * id and schedules a rebind. invalidateAll sets 0x8, which every mask includes. In executeBindings
 * the vip value controls the title view's visibility, while title and subtitle set the two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;

public final class ItemHomeGroupBinding extends VipGuideBinding
{
    public long dirtyFlags;
    
    public ItemHomeGroupBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    
    private ItemHomeGroupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 2 becomes titleView and slot 1 becomes subtitleView, matching the base
        // constructor's order.
        super(bindingComponent, view, (TextView)array[2], (TextView)array[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 8L;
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
        final String title = super.title;
        final String subtitle = super.subtitle;
        final Boolean b = super.vip;
        // The masks are 0x9 for title, 0xA for subtitle and 0xC for vip, each combined with the
        // 0x8 invalidate bit. Example: after setVip(true) alone the mask is 0x4, so only the
        // visibility call runs.
        final long n = dirtyFlags & 0x9L;
        final long n2 = dirtyFlags & 0xAL;
        final long n3 = dirtyFlags & 0xCL;
        // A null vip unboxes to false, so setVisible receives false for the title view until vip
        // is set to true.
        final boolean vip = n3 != 0L ? ViewDataBinding.safeUnbox(b) : false;
        if (n3 != 0L) {
            // The title view's visibility follows vip, not whether the title text is empty.
            BindingAdapters.setVisible(this.titleView, vip);
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 28, 38 and 36 map to title, subtitle and vip; other ids return false.
        if (28 == n) {
            this.setTitle((String)o);
        }
        else if (38 == n) {
            this.setSubtitle((String)o);
        }
        else {
            if (36 != n) {
                return false;
            }
            this.setVip((Boolean) o);
        }
        return true;
    }
    
    @Override
    public final void setTitle(final String s) {
        super.title = s;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }
    
    @Override
    public final void setVip(final Boolean b) {
        super.vip = b;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }
    
    @Override
    public final void setSubtitle(final String s) {
        super.subtitle = s;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
