package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import to.load.tigtog.ui.ProfileHeaderView;

/**
 * Binding of layout activity_player (to.load.tigtog.ui.PlayerActivity), which the first commit's
 * DataBinderMapperImpl creates for that layout: the player (profileHeader, also named playerView
 * by the episode handler), the movie's title, info line and description, the buttons of the
 * favourite, subtitles, server, speed, clarity and report choices, the season tabs with the
 * episodes, the casts and the recommendations. The layout has no variables, so there is nothing
 * to rebind.
 */
public final class DetailFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.b.R.id.video, 1);
        sViewsWithIds.put(com.b.R.id.tvTitle, 2);
        sViewsWithIds.put(com.b.R.id.tvInfo, 3);
        sViewsWithIds.put(com.b.R.id.tvDescription, 4);
        sViewsWithIds.put(com.b.R.id.clCollection, 5);
        sViewsWithIds.put(com.b.R.id.iv_open_cc, 6);
        sViewsWithIds.put(com.b.R.id.tv_server, 7);
        sViewsWithIds.put(com.b.R.id.tv_speed, 8);
        sViewsWithIds.put(com.b.R.id.tv_def, 9);
        sViewsWithIds.put(com.b.R.id.tvFeedback, 10);
        sViewsWithIds.put(com.b.R.id.tabLayout, 11);
        sViewsWithIds.put(com.b.R.id.ry_eps, 12);
        sViewsWithIds.put(com.b.R.id.tvCast, 13);
        sViewsWithIds.put(com.b.R.id.rvActor, 14);
        sViewsWithIds.put(com.b.R.id.tvLikeTitle, 15);
        sViewsWithIds.put(com.b.R.id.rvLike, 16);
    }

    public final ProfileHeaderView profileHeader;
    public final ProfileHeaderView playerView;
    public final TextView tvTitle;
    public final TextView infoText;
    public final TextView descriptionText;
    public final TextView collectButton;
    public final TextView ccButton;
    public final TextView serverButton;
    public final TextView speedButton;
    public final TextView definitionButton;
    public final TextView feedbackButton;
    public final TabLayout tabLayout;
    public final RecyclerView episodeList;
    public final TextView castTitle;
    public final RecyclerView actorList;
    public final TextView likeTitle;
    public final RecyclerView likeList;

    public DetailFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DetailFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.profileHeader = (ProfileHeaderView) bindings[1];
        this.playerView = this.profileHeader;
        this.tvTitle = (TextView) bindings[2];
        this.infoText = (TextView) bindings[3];
        this.descriptionText = (TextView) bindings[4];
        this.collectButton = (TextView) bindings[5];
        this.ccButton = (TextView) bindings[6];
        this.serverButton = (TextView) bindings[7];
        this.speedButton = (TextView) bindings[8];
        this.definitionButton = (TextView) bindings[9];
        this.feedbackButton = (TextView) bindings[10];
        this.tabLayout = (TabLayout) bindings[11];
        this.episodeList = (RecyclerView) bindings[12];
        this.castTitle = (TextView) bindings[13];
        this.actorList = (RecyclerView) bindings[14];
        this.likeTitle = (TextView) bindings[15];
        this.likeList = (RecyclerView) bindings[16];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
