/*
 * Holds the views of a feedback form (a text input, several images and a text) and three bindable
 * variables: the feedback view model, the FeedbackActivity3 screen and the app-wide view model.
 * The getter and setter pairs expose the same fields under other names, and some views answer to
 * two getter names. A concrete subclass supplies the views and runs the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.config.AppViewModel;
import app.viewmodel.FeedbackViewModel;
import to.load.tigtog.ui.FeedbackActivity3;

public abstract class BaseFeedbackBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final TextView cancelBtn;
    public final ImageView clearImage;
    public final EditText editInput;
    public final ImageView searchIcon;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public AppViewModel transformViewModel;
    public FeedbackActivity3 uiModel;
    public FeedbackViewModel viewModel;

    public BaseFeedbackBinding(Object _bindingComponent, View _root, EditText editInput2, ImageView clearImage2, ImageView searchIcon2, ShapeableImageView avatarImage2, ImageView thirdImage2, ImageView fourthImage2, TextView cancelBtn2) {
        // Five observable slots, indexes 0 to 4, are reserved for the subclass's registrations.
        super(_bindingComponent, _root, 5);
        this.editInput = editInput2;
        this.clearImage = clearImage2;
        this.searchIcon = searchIcon2;
        this.avatarImage = avatarImage2;
        this.thirdImage = thirdImage2;
        this.fourthImage = fourthImage2;
        this.cancelBtn = cancelBtn2;
    }

    // The names FeedbackBinding and FeedbackActivity3 use for the same views and variables.
    public EditText getFeedbackInput() { return editInput; }
    public ImageView getClearEmailButton() { return clearImage; }
    /**
     * Both getClearInputButton and getImgDelete return searchIcon, so either name reaches the same
     * ImageView.
     */
    public ImageView getClearInputButton() { return searchIcon; }
    public ImageView getImgDelete() { return searchIcon; }
    public ShapeableImageView getPickPictureButton() { return avatarImage; }
    /**
     * Like getPickPictureButton, this returns avatarImage.
     */
    public ShapeableImageView getImgFile() { return avatarImage; }
    public ImageView getLoginButton() { return thirdImage; }
    public ImageView getImgPlay() { return fourthImage; }
    public TextView getFeedbackLabel() { return cancelBtn; }
    public FeedbackViewModel getFeedbackViewModel() { return viewModel; }
    /**
     * Each setter here only stores its field. Unlike a setVariable path, it marks nothing dirty
     * and requests no rebind itself.
     */
    public void setFeedbackViewModel(FeedbackViewModel value) { viewModel = value; }
    public FeedbackActivity3 getFeedbackActivity() { return uiModel; }
    public void setFeedbackActivity(FeedbackActivity3 value) { uiModel = value; }
    public AppViewModel getAppViewModel() { return transformViewModel; }
    public void setAppViewModel(AppViewModel value) { transformViewModel = value; }
}
