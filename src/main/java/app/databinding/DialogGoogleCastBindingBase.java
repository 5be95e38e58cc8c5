package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.GoogleCastDialog;

/**
 * Abstract base of the dialog_google_cast layout (DialogGoogleCastBinding): its views with an id and
 * the variables. One observed field: the localized strings.
 */
public abstract class DialogGoogleCastBindingBase extends ViewDataBinding {

    public final ImageView imageView21;
    public final ImageView confirmIcon;
    public final ImageView dismissIcon;
    public final TextView castDeviceText;
    public final TextView disconnectText;
    public final TextView titleText;
    public final View view4;

    protected GoogleCastDialog mDialog;
    protected String mTitle;
    protected AppViewModel mViewModel;

    protected DialogGoogleCastBindingBase(Object _bindingComponent, View _root,
            ImageView imageView21, ImageView confirmIcon, ImageView dismissIcon,
            TextView castDeviceText, TextView disconnectText, TextView titleText, View view4) {
        super(_bindingComponent, _root, 1);
        this.imageView21 = imageView21;
        this.confirmIcon = confirmIcon;
        this.dismissIcon = dismissIcon;
        this.castDeviceText = castDeviceText;
        this.disconnectText = disconnectText;
        this.titleText = titleText;
        this.view4 = view4;
    }
}
