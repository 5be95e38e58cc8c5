package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.ChannelData;

/**
 * Abstract base for header rows. Subclasses must implement setHeader and mark it dirty.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public ChannelData header;

    public HeaderBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeader(ChannelData mHeader);

}
