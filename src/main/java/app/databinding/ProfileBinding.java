package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.config.AppViewModel;
import app.viewmodel.MovieDetailViewModel;
import to.load.tigtog.ui.ActivityHost;
import to.load.tigtog.ui.DescriptionView;

/**
 * The base of IncludeActorDataBinding (include_actor_data, the actor panel), which names it by its
 * simple name in this package; written from that binding (missing everywhere: app.binding's
 * ProfileBinding is another layout's base, with other views). The views in the order the binding
 * passes them; presenter (BR 42) and viewModel (BR 15) are set by the binding's setters.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ShapeableImageView ivAvatar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final DescriptionView scrollView;
    public final TextView tvDes;
    public final ActivityHost tvExpandableDes;
    public final TextView tvMovies;
    public final TextView tvName;
    public final TextView tvTitle;
    public MovieDetailViewModel presenter;
    public AppViewModel viewModel;

    public ProfileBinding(Object bindingComponent, View root, ImageView ivBack, ShapeableImageView ivAvatar,
                          SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, DescriptionView scrollView,
                          TextView tvDes, ActivityHost tvExpandableDes, TextView tvMovies, TextView tvName,
                          TextView tvTitle) {
        // Two observed slots: the strings (0) and the selected actor (1).
        super(bindingComponent, root, 2);
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvDes = tvDes;
        this.tvExpandableDes = tvExpandableDes;
        this.tvMovies = tvMovies;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(AppViewModel viewModel);

    public abstract void setPresenter(MovieDetailViewModel presenter);
}
