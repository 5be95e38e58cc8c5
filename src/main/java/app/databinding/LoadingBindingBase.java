/*
 * Declares a binding base for a row with two icons, a progress bar and three text views, tied to a
 * DownloadEntity and a loading flag. Subclasses implement the two setters; the constructor only
 * stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.DownloadEntity;

public abstract class LoadingBindingBase extends ViewDataBinding {
    /**
     * Both fields start null; subclasses update them through the abstract setters below.
     */
    public Boolean loading;
    public DownloadEntity viewModel;

    public abstract void setViewModel(DownloadEntity viewModel);

    public abstract void setLoading(Boolean loading);

    public LoadingBindingBase(final Object _bindingComponent, final View _root
        , final ImageView leftIcon
        , final ProgressBar progressBar
        , final ImageView rightIcon
        , final TextView titleText
        , final TextView subtitleText
        , final TextView actionText
    ) {
        // Zero observed-field slots are reserved, so this base does not observe changes inside the
        // DownloadEntity.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.progressBar = progressBar;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public final ImageView leftIcon;

    public final ProgressBar progressBar;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;
}
