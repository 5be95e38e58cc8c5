package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CategoryItemModel;
import app.config.AppViewModel;
import app.viewmodel.FeedbackViewModel2;
import to.load.tigtog.ui.VideoListActivity;

/**
 * Abstract base of the activity_video_list layout (ActivityVideoListBinding): its views with an
 * id and the view-model, item-model, activity and app view-model variables. Five observed fields.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {

    public final ConstraintLayout editLayout;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvEdit;
    public final TextView tvTitle;
    public final View view2;

    protected FeedbackViewModel2 headerViewModel;
    protected CategoryItemModel listViewModel;
    protected VideoListActivity pagingAdapter2;
    protected AppViewModel itemViewModel;

    protected RecyclerPageBinding(Object _bindingComponent, View _root,
            ConstraintLayout editLayout, ImageView ivBack, RecyclerView recyclerView,
            TextView tvCancel, TextView tvEdit, TextView tvTitle, View view2) {
        super(_bindingComponent, _root, 5);
        this.editLayout = editLayout;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
        this.view2 = view2;
    }
}
