/*
 * Abstract base storing title, subtitle and vip for ItemHomeGroupBinding, which implements the
 * three setters and binds titleView and subtitleView with no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VipGuideBinding extends ViewDataBinding
{
    public String subtitle;
    public final TextView subtitleView;
    public String title;
    public final TextView titleView;
    /**
     * May be null; ItemHomeGroupBinding unboxes null as false when it sets the title view's
     * visibility.
     */
    public Boolean vip;
    
    public VipGuideBinding(final Object o, final View view, final TextView titleView, final TextView subtitleView) {
        super(o, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public abstract void setSubtitle(final String p0);
    
    public abstract void setTitle(final String p0);
    
    public abstract void setVip(final Boolean p0);

    /** A getter so Kotlin callers' isVip assignments go through setVip. */
    public Boolean isVip() {
        return vip;
    }
}
