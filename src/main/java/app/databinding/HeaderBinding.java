/*
 * Declares the abstract binding base for a header with title and subtitle TextViews, bound from a
 * ChannelData header variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public HeaderBinding(Object _bindingComponent, View _root
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        // No observable slots are reserved, so changes are seen only when setHeader is called.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public abstract void setHeader(to.load.tigtog.bean.ChannelData header);
    public to.load.tigtog.bean.ChannelData header;

}
