/*
 * Abstract binding that exposes seven views as final fields, each set once by the constructor,
 * together with three public variable fields typed as FeedbackActivity, PostEditorViewModel and
 * AppViewModel. It has no setters for those three fields, so they stay null unless outside code
 * assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.ui.AdBannerView;
import to.load.tigtog.ui.FeedbackActivity;

import app.config.AppViewModel;
import app.viewmodel.PostEditorViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final AdBannerView toolbar;
    public final EditText nameInput;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final ShapeableImageView avatar;
    public final ImageView cameraIcon;
    public final ImageView clearIcon;

    public FeedbackActivity viewModel;
    public PostEditorViewModel presenter;
    public AppViewModel listener;

    public ProfileBinding(
            Object _bindingComponent,
            View _root,
            AdBannerView toolbar,
            EditText nameInput,
            ImageView backButton,
            ImageView saveButton,
            ShapeableImageView avatar,
            ImageView cameraIcon,
            ImageView clearIcon) {
        // Five observable local fields are reserved with ViewDataBinding for the subclass to
        // register.
        super(_bindingComponent, _root, 5);
        this.toolbar = toolbar;
        this.nameInput = nameInput;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.avatar = avatar;
        this.cameraIcon = cameraIcon;
        this.clearIcon = clearIcon;
    }
}
