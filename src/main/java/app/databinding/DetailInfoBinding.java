/*
 * Holds a title and a body text view and a ChannelData item that a subclass binds through setItem;
 * the slot count of zero leaves no room for observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.ChannelData;

public abstract class DetailInfoBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView bodyView;
    public ChannelData item;

    public DetailInfoBinding(Object _bindingComponent, View _root, TextView titleView, TextView bodyView) {
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public abstract void setItem(ChannelData mItem);

}
