package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.config.AppViewModel;
import app.viewmodel.PostEditorViewModel;
import to.load.tigtog.ui.AdBannerView;
import to.load.tigtog.ui.FeedbackActivity;

/**
 * Abstract base of the activity_feedback_a layout (PostEditorBindingImpl): its views with an id
 * and the view-model, activity and app view-model variables. Five observed fields: loading,
 * title, isBusy, isSubmitEnabled and email.
 */
public abstract class PostEditorBinding extends ViewDataBinding {

    public final AdBannerView adView;
    public final EditText etTitle;
    public final ImageView ivClearEmail;
    public final ImageView ivDeleteImage;
    public final ShapeableImageView ivImage;
    public final ImageView ivHistory;
    public final ImageView imgPlay;

    protected PostEditorViewModel mViewModel;
    protected FeedbackActivity mActivity;
    protected AppViewModel mAppViewModel;

    protected PostEditorBinding(Object _bindingComponent, View _root, AdBannerView adView,
            EditText etTitle, ImageView ivClearEmail, ImageView ivDeleteImage,
            ShapeableImageView ivImage, ImageView ivHistory, ImageView imgPlay) {
        super(_bindingComponent, _root, 5);
        this.adView = adView;
        this.etTitle = etTitle;
        this.ivClearEmail = ivClearEmail;
        this.ivDeleteImage = ivDeleteImage;
        this.ivImage = ivImage;
        this.ivHistory = ivHistory;
        this.imgPlay = imgPlay;
    }
}
