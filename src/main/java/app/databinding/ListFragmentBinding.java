/*
 * Abstract base for list-style screens. It holds cover and avatar images, a SwipeRefreshLayout
 * wrapping a RecyclerView, the empty or description text, the title and subtitle, an ActivityHost
 * view, and the bound view model and menu model. Two local observable slots are reserved for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.config.AppViewModel;
import to.load.tigtog.ui.ActivityHost;
import to.load.tigtog.ui.VideoPlayerActivity;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public final ShapeableImageView imageAvatar;
    public final ImageView imageCover;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final ActivityHost mAdapter;
    /**
     * The names the actor screen and ActivityPreviewActorBinding use: the expandable description
     * (the adapter view, id tvExpandableDes) and the plain description (tvEmpty, id tvDes).
     */
    public final ActivityHost tvExpandableDes;
    public final ActivityHost actHost;
    public final TextView tvDes;
    public AppViewModel viewModel;
    public VideoPlayerActivity menuModel;
    public ListFragmentBinding(Object _bindingComponent, View _root
        , ImageView imageCover
        , ShapeableImageView imageAvatar
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView tvEmpty
        , ActivityHost adapter
        , TextView tvTitle
        , TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, 2);
        this.imageCover = imageCover;
        this.imageAvatar = imageAvatar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        // These three fields all point to the same ActivityHost, and tvEmpty and tvDes are one
        // view, so the names are aliases rather than separate widgets.
        this.mAdapter = adapter;
        this.tvExpandableDes = adapter;
        this.actHost = adapter;
        this.tvDes = tvEmpty;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
