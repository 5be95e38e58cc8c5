/*
 * Holds the views and four variable fields of a video-selection screen for a subclass to bind. The
 * constructor stores the eleven views it receives and does nothing else. It passes 7 to
 * ViewDataBinding as the number of observed local slots a subclass may register with
 * updateLiveDataRegistration.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EpisodeAdapter;
import app.config.AppViewModel;
import app.viewmodel.DownloadViewModel;
import to.load.tigtog.ui.VideoSelectActivity;

/**
 * Base for the video select screen (activity_d_tv): the edit bar, back, delete, the episode list
 * and six text views, plus four bound variables.
 */
public abstract class ActivityVideoSelectBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor; subclasses read them when
     * binding.
     */
    public final ConstraintLayout clSelectBar;
    public final ImageView ivBack;

    public final LinearLayout llDelete;
    public final RecyclerView rvEpisodes;

    public final TextView tvCancel;
    public final TextView tvEdit;
    public final TextView tvSelectAll;
    public final TextView tvSelected;
    public final TextView tvTitle;
    public final TextView tvVideoSelectContent;

    public final View vLine;
    /**
     * The four variable fields are public and not final; this class never reads or writes them
     * after construction.
     */
    public VideoSelectActivity mVideoSelectActivity;
    public EpisodeAdapter mEpisodeAdapter;
    public DownloadViewModel mDownloadViewModel;
    public AppViewModel mAppViewModel;

    public ActivityVideoSelectBinding(Object bindingComponent, View root, ConstraintLayout clSelectBar, ImageView ivBack, LinearLayout llDelete, RecyclerView rvEpisodes, TextView tvCancel, TextView tvEdit, TextView tvSelectAll, TextView tvSelected, TextView tvTitle, TextView tvVideoSelectContent, View vLine) {

        // The 7 sets how many observed-field slots the base keeps, so a subclass must register its
        // observables in slots 0 to 6.
        super(bindingComponent, root, 7);
        this.clSelectBar = clSelectBar;
        this.ivBack = ivBack;
        this.llDelete = llDelete;
        this.rvEpisodes = rvEpisodes;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvSelectAll = tvSelectAll;
        this.tvSelected = tvSelected;
        this.tvTitle = tvTitle;
        this.tvVideoSelectContent = tvVideoSelectContent;
        // mVideoSelectActivity, mEpisodeAdapter, mDownloadViewModel and mAppViewModel stay null until a subclass assigns
        // them.
        this.vLine = vLine;
    }
}
