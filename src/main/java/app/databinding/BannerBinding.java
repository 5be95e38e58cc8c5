/*
 * Holds the layout's Banner view in an abstract binding that observes no fields.
 */
package app.databinding;

import android.view.View;

import com.youth.banner.Banner;

public abstract class BannerBinding extends androidx.databinding.ViewDataBinding
{

    public final Banner banner;

    public BannerBinding(Object obj, View view, Banner banner) {
        super(obj, view, 0);
        this.banner = banner;
    }
}
