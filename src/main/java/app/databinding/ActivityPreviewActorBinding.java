/*
 * Binds an actor preview screen. The actor's name, introduction and avatar come from the
 * activity's actorInfo live value, two labels come from the view model's localized strings, and
 * the list and paging view get the activity's swipeRefreshHandler adapter. setVariable and the two
 * observer callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose inputs changed.
 * Bit 0x1 means the localized strings changed, 0x2 an actorInfo change, 0x4 a new activity, 0x8 a
 * new view model and 0x10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.b.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.adapter.MovieListAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import to.load.tigtog.bean.ActorBean;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.ActivityHost;
import to.load.tigtog.ui.LoadingView;
import to.load.tigtog.ui.VideoPlayerActivity;

public final class ActivityPreviewActorBinding extends ListFragmentBinding implements ClickListener.ClickHandler {
    /**
     * Maps the ids of views that have no binding expression to their slots in the mapBindings
     * array; these take indexes 9 to 12, after the tagged views at 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final TextView durationView;
    public final LoadingView pagingView;
    /**
     * Click source id 1; it is installed on imageCover during a full refresh.
     */
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.clToolbar, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.tvDes, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }

    public ActivityPreviewActorBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 13 slots, which is the highest index used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null,
                ActivityPreviewActorBinding.sViewsWithIds));
    }

    // Takes the views found by mapBindings
    private ActivityPreviewActorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ShapeableImageView) bindings[3],
                (SwipeRefreshLayout) bindings[10], (RecyclerView) bindings[7], (TextView) bindings[11],
                (ActivityHost) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        Barrier barrier = (Barrier) bindings[12];
        ConstraintLayout clToolbar = (ConstraintLayout) bindings[9];
        // Clearing the tags removes the layout tags mapBindings used to locate these views.
        this.imageCover.setTag(null);
        this.imageAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.durationView = (TextView) bindings[2];
        this.durationView.setTag(null);
        this.pagingView = (LoadingView) bindings[8];
        this.pagingView.setTag(null);
        this.recyclerView.setTag(null);
        this.actHost.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so the data binding library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickListener(this, 1);
        // Schedules the first executeBindings with bit 0x10, which runs every block once,
        // including the click listener setup.
        invalidateAll();

    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        // Variable id 16 is the activity and 15 the view model; any other id returns false, so the
        // caller knows this layout does not use it.
        switch (fieldId) {
            case 16:
                // Binding Variable = menuModel
                VideoPlayerActivity bindingMenuModel = (VideoPlayerActivity) value;
                this.menuModel = bindingMenuModel;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(16);
                this.requestRebind();
                return true;

            case 15:
                // Binding Variable = viewModel
                AppViewModel bindingViewModel = (AppViewModel) value;
                this.viewModel = bindingViewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(15);
                this.requestRebind();
                return true;

            default:
                return false;
        }

    }

    @Override
    public final void onClick(int viewId) {
        // viewId is not checked because only one listener, id 1, exists; a click before the
        // activity is set does nothing.
        final VideoPlayerActivity lclckMenuModel = this.menuModel;
        if (lclckMenuModel != null) {
            lclckMenuModel.finish();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing the flags under the lock means a change flagged while this method
        // runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableValue<LocalizedStrings> viewModelUserInfoStateGet = null;
        androidx.lifecycle.LiveData menuModelActorInfo = null;
        String viewModelUserInfoStateGetVideoPreviewCastTitle = null;
        String viewModelUserInfoStateGetCMovies = null;
        String menuModelActorInfoNameGetValue = null;
        String menuModelActorInfoAvatarGetValue = null;
        String menuModelActorInfoIntroduceGetValue = null;
        int imgDefaultMovie = 0;
        VideoPlayerActivity menuModel = this.menuModel;
        AppViewModel viewModel = this.viewModel;
        LocalizedStrings viewModelUserInfoState = null;
        ActorBean menuModelActorInfoValue = null;
        MovieListAdapter menuModelSwipeRefreshHandler = null;

        // Mask 0x16 covers a full refresh, a new activity or an actorInfo change. For example,
        // after setVariable(16, …) the flags are 0x4: 0x4 & 0x16 and 0x4 & 0x14 are nonzero, so
        // the actor views and adapters refresh, while 0x4 & 0x19 is zero and the localized labels
        // are left alone.
        if ((dirtyFlags & 0x16L) != 0) {
            // placeholder image for the avatar
            imgDefaultMovie = com.fenvatra.R.drawable.img_default_movie;

            if (menuModel != null) {
                // read menuModel.actorInfo
                menuModelActorInfo = menuModel.actorInfo;
            }
            // Registers actorInfo as observable local field 1, so its changes arrive in
            // onFieldChange as case 1; with no activity it passes null.
            super.updateLiveDataRegistration(1, menuModelActorInfo);


            if (menuModelActorInfo != null) {
                // read the current value of menuModel.actorInfo
                menuModelActorInfoValue = (ActorBean) menuModelActorInfo.getValue();
            }


            // With no activity or no actor yet, the three strings stay null, the views below are
            // cleared, and the avatar falls back to the placeholder.
            if (menuModelActorInfoValue != null) {
                // read menuModel.actorInfo.getValue().name
                menuModelActorInfoNameGetValue = menuModelActorInfoValue.name;
                // read menuModel.actorInfo.getValue().introduce
                menuModelActorInfoIntroduceGetValue = menuModelActorInfoValue.introduce;
                // read menuModel.actorInfo.getValue().avatar
                menuModelActorInfoAvatarGetValue = menuModelActorInfoValue.avatar;
            }

            // The adapter does not depend on actorInfo, so an actorInfo change alone (bit 0x2)
            // skips this read.
            if ((dirtyFlags & 0x14L) != 0) {
                if (menuModel != null) {
                    // read menuModel.swipeRefreshHandler
                    menuModelSwipeRefreshHandler = menuModel.swipeRefreshHandler;
                }
            }
        }
        // Mask 0x19 covers a full refresh, a new view model or a userInfoState change.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.userInfoState
                viewModelUserInfoStateGet = viewModel.userInfoState;
            }
            // Registers userInfoState as local field 0, matching case 0 in onFieldChange.
            super.updateLiveDataRegistration(0, viewModelUserInfoStateGet);


            if (viewModelUserInfoStateGet != null) {
                // read the current value of viewModel.userInfoState
                viewModelUserInfoState = viewModelUserInfoStateGet.d();
            }


            if (viewModelUserInfoState != null) {
                // read viewModel.userInfoState.get().cMovies
                viewModelUserInfoStateGetCMovies = viewModelUserInfoState.getC_movies();
                // read viewModel.userInfoState.get().videoPreviewCastTitle
                viewModelUserInfoStateGetVideoPreviewCastTitle = viewModelUserInfoState.getVideo_preview_cast_title();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only on a full refresh because it depends on neither variable;
            // the click handler reads menuModel at click time.
            BindingAdapters.setClickListener(this.imageCover, 0, this.clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs under the same mask as the reads above, so it writes the values just read,
            // which may be null.
            BindingAdapters.setImageUrl(this.imageAvatar, menuModelActorInfoAvatarGetValue, imgDefaultMovie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actHost, menuModelActorInfoIntroduceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, menuModelActorInfoNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, viewModelUserInfoStateGetVideoPreviewCastTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelUserInfoStateGetCMovies);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both views get the same adapter instance, which is null when no activity is set.
            this.pagingView.setPagingAdapter(menuModelSwipeRefreshHandler);
            BindingAdapters.setAdapter(this.recyclerView, menuModelSwipeRefreshHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including after construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field ids are the first arguments passed to updateLiveDataRegistration: 0 for
        // userInfoState and 1 for actorInfo.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelUserInfoState((ObservableValue<LocalizedStrings>) observable, fieldId);

            case 1:
                return this.onChangeMenuModelActorInfo((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserInfoState(ObservableValue<LocalizedStrings> ViewModelUserInfoState, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuModelActorInfo(androidx.lifecycle.MutableLiveData MenuModelActorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
