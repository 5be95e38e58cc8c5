package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.RecommendDialog;

/**
 * Abstract base of the dialog_home_recommend layout (DialogHomeRecommendBinding): its views with
 * an id and the dialog and view-model variables. One observed field: the localized strings.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    public final CheckBox cbNotShow;
    public final FrameLayout flCover;
    public final ImageView ivPlay;
    public final ImageView imgCover;

    protected RecommendDialog itemPresenter;
    protected AppViewModel itemViewModel;

    protected CheckableItemBinding(Object _bindingComponent, View _root, CheckBox cbNotShow,
            FrameLayout flCover, ImageView ivPlay, ImageView imgCover) {
        super(_bindingComponent, _root, 1);
        this.cbNotShow = cbNotShow;
        this.flCover = flCover;
        this.ivPlay = ivPlay;
        this.imgCover = imgCover;
    }
}
