/*
 * Binds an actor detail panel from presenter and viewModel: the selected actor's avatar and name,
 * the adapter for the actor's movies, and the c_movies label on tvMovies. Setters store the value,
 * set a bit and request a rebind, while observed LiveData report through onFieldChange().
 * executeBindings() takes the mask under the lock and reruns only the blocks whose masks it meets.
 * The single click listener, on ivBack, asks presenter to hide the actor data.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.b.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.adapter.MovieListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import to.load.tigtog.bean.ActorBean;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.ActivityHost;
import to.load.tigtog.ui.DescriptionView;
import to.load.tigtog.ui.LoadingView;
import app.viewmodel.MovieDetailViewModel;

public final class IncludeActorDataBinding extends ProfileBinding implements ClickListener.ClickHandler
{

    /**
     * Five views without expressions fill slots 8-12 of the 13-slot views array.
     */
    public static final SparseIntArray idMap;
    public final LoadingView loadingView;
    // Bits 0x1-0x2 mark the observed fields, 0x4-0x8 the variables and 0x10 a full rebind.
    public long dirtyFlags;
    public final ClickListener callback1;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.refreshLayout, 8);
        idMap.put(R.id.scrollView, 9);
        idMap.put(R.id.tvExpandableDes, 10);
        idMap.put(R.id.tvDes, 11);
        idMap.put(R.id.barrier, 12);
    }

    public IncludeActorDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 13, null, idMap));
    }

    private IncludeActorDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[2], (ShapeableImageView) views[3], (SwipeRefreshLayout) views[8], (RecyclerView) views[6], (DescriptionView) views[9], (TextView) views[11], (ActivityHost) views[10], (TextView) views[5], (TextView) views[1], (TextView) views[4]);
        // invalidateAll() at the end of the constructor overwrites this with only the full-rebind bit 0x10.
        this.dirtyFlags = -1;
        Barrier barrier = (Barrier) views[12];
        this.ivBack.setTag(null);
        this.ivAvatar.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.loadingView = (LoadingView) views[7];
        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvMovies.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This single listener is attached to ivBack on a full rebind, and its id is never
        // inspected.
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (42 == variableId) {
            setPresenter((MovieDetailViewModel) value);
        } else if (15 != variableId) {
            return false;
        } else {
            setViewModel((AppViewModel) value);
        }
        return true;
    }

    @Override
    public final void setViewModel(AppViewModel appViewModel) {
        this.viewModel = appViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setPresenter(MovieDetailViewModel movieDetailViewModel) {
        this.presenter = movieDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        MovieDetailViewModel movieDetailViewModel = presenter;
        if (movieDetailViewModel != null) {
            movieDetailViewModel.showActorData(false);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        MovieListAdapter pagingAdapter;
        MovieDetailViewModel movieDetailViewModel;
        AppViewModel appViewModel;
        LocalizedStrings localizedStrings;
        String moviesText;
        ActorBean actorBean;
        int placeholder;
        String avatar;
        String name;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        movieDetailViewModel = presenter;
        appViewModel = viewModel;
        moviesText = null;
        if ((dirty & 22) != 0) {
            placeholder = com.fenvatra.R.drawable.img_default_movie;
            // The adapter is fetched only for a presenter change or a full rebind, not for a
            // change of actor.
            if ((dirty & 20) != 0 && movieDetailViewModel != null) {
                pagingAdapter = movieDetailViewModel.getActorMovieAdapter();
            } else {
                pagingAdapter = null;
            }
            androidx.lifecycle.LiveData selectedActor = movieDetailViewModel != null ? movieDetailViewModel.getSelectedActor() : null;
            // Slot 1 is the number onFieldChange() maps to 0x2, so a new selected actor refreshes the avatar
            // and names.
            updateLiveDataRegistration(1, selectedActor);
            if (selectedActor != null) {
                actorBean = (ActorBean) selectedActor.getValue();
            } else {
                actorBean = null;
            }
            // With no actor selected, loadImage() receives a null avatar together with the
            // placeholder, and both names are set to null.
            if (actorBean != null) {
                avatar = actorBean.avatar;
                name = actorBean.name;
            } else {
                name = null;
                avatar = null;
            }
        } else {
            placeholder = 0;
            name = null;
            pagingAdapter = null;
            avatar = null;
        }
        if ((dirty & 25) != 0) {
            ObservableValue<LocalizedStrings> userInfoState = appViewModel != null ? appViewModel.userInfoState : null;
            updateLiveDataRegistration(0, userInfoState);
            if (userInfoState != null) {
                localizedStrings = userInfoState.getValue();
            } else {
                localizedStrings = null;
            }
            if (localizedStrings != null) {
                moviesText = localizedStrings.getC_movies();
            }
        }
        if ((dirty & 16) != 0) {
            BindingAdapters.setOnClick(this.ivBack, 0, this.callback1);
        }
        if ((dirty & 22) != 0) {
            BindingAdapters.loadImage(this.ivAvatar, avatar, placeholder);
            TextViewBindingAdapter.setText(this.tvTitle, name);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirty & 20) != 0) {
            // loadingView and recyclerView receive the same adapter instance.
            this.loadingView.setPagingAdapter(pagingAdapter);
            BindingAdapters.setAdapter(this.recyclerView, pagingAdapter);
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvMovies, moviesText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask used in executeBindings() includes 0x10, so this bit alone refreshes all
            // views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData selectedActor = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
        ObservableValue observableValue = (ObservableValue) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }
}
