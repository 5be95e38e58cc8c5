/*
 * Binds the live-genres screen: a RecyclerView inside a SwipeRefreshLayout, plus a retry button.
 * Two variables feed it: a LiveGenresFragment (id 16, bit 0x10) and an AppViewModel (id 15, bit
 * 0x20). Four observables each mark their own bit through onFieldChange: userInfoState in slot 0
 * and the fragment's genres, empty and loading LiveData in slots 1 to 3. executeBindings takes and
 * clears the bits under the lock, re-reads only what the set bits touch and pushes the values into
 * the views through BindingAdapters. Pulling to refresh and tapping retry both reach loadGenres on
 * the fragment when one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.adapter.LiveTypeAdapter;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import callback.ClickListener;
import callback.RefreshListener;
import app.screen.LiveGenresFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.LocalizedStrings;

public final class FragmentItemLiveBinding extends ViewBindingBase implements RefreshListener.RefreshCallback, ClickListener.ClickHandler {
    /*
     * dirty flag bits: 0x1 container.userInfoState, 0x2 mainViewModel.genres, 0x4 mainViewModel.empty,
     * 0x8 mainViewModel.loading, 0x10 mainViewModel, 0x20 container, 0x40 full rebind
     */
    public long dirtyFlags = -1L;
    /**
     * Found at index 2 of the mapped views and not passed to the base class, so it is held here.
     */
    public final Button retryButton;
    public final RefreshListener mCallback2;
    public final ClickListener mCallback1;

    public FragmentItemLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root ConstraintLayout at 0, the SwipeRefreshLayout at 1, the
        // retry button at 2 and the RecyclerView at 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentItemLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed on matches the four observed slots, 0 to 3, that executeBindings registers
        // and onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.retryButton = (Button) bindings[2];
        this.retryButton.setTag(null);
        ((RecyclerView) this.firstView).setTag(null);
        ((SwipeRefreshLayout) this.secondView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners are made once and bound in executeBindings() only on the full-rebind bit 0x40, which
        // invalidateAll() sets a few lines below.
        mCallback2 = new RefreshListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            // baseView is read as a LiveGenresFragment and marks 0x10; variable below is an
            // AppViewModel and marks 0x20. Either cast throws ClassCastException on another type.
            FragmentItemLiveBinding.this.baseView = (LiveGenresFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else if (15 == variableId) {
            FragmentItemLiveBinding.this.variable = (AppViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // Unknown ids return false without touching dirtyFlags.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveGenresFragment mainViewModel = (LiveGenresFragment) baseView;
        AppViewModel container = (AppViewModel) variable;
        LiveTypeAdapter mainViewModelAdapter;
        List liveDataGenres;
        boolean mainViewModelEmptyBooleanUnboxEmpty;
        boolean mainViewModelLoadingBooleanUnboxLoading;
        // 0x5e is the full-rebind bit 0x40 plus every bit tied to the fragment (0x10, 0x8, 0x4,
        // 0x2); 0x20 and 0x1 are left to the container block below.
        if ((dirtyFlags & 0x5eL) != 0L) {
            // The adapter is only read when the fragment itself changed or on a full rebind;
            // otherwise null is kept, but bindLiveAdapter is guarded by the same 0x50 mask, so a
            // null adapter is only written when the fragment itself is null.
            mainViewModelAdapter = (dirtyFlags & 0x50L) != 0L && mainViewModel != null ? mainViewModel.adapter : null;
            // For example, when only the genres LiveData changes, dirtyFlags is 0x2: 0x5e and 0x52
            // match, so the list is re-read and bindList runs, while the 0x50, 0x54 and 0x58 steps
            // are skipped.
            if ((dirtyFlags & 0x52L) != 0L) {
                androidx.lifecycle.LiveData genres;
                if (mainViewModel != null) {
                    genres = mainViewModel.genres;
                }
                else {
                    genres = null;
                }
                // Slots 1, 2 and 3 passed to F here must match cases 1 to 3 in onFieldChange().
                updateLiveDataRegistration(1, genres);
                if (genres != null) {
                    liveDataGenres = (List) genres.getValue();
                }
                else {
                    liveDataGenres = null;
                }
            }
            else {
                liveDataGenres = null;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                androidx.lifecycle.LiveData empty;
                if (mainViewModel != null) {
                    empty = mainViewModel.empty;
                }
                else {
                    empty = null;
                }
                updateLiveDataRegistration(2, empty);
                // safeUnbox turns a null or unset LiveData value into false, so an empty flag that
                // has not been posted yet counts as false.
                mainViewModelEmptyBooleanUnboxEmpty = androidx.databinding.ViewDataBinding.safeUnbox(empty != null ? (Boolean) empty.getValue() : null);
            }
            else {
                mainViewModelEmptyBooleanUnboxEmpty = false;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                androidx.lifecycle.LiveData loading;
                if (mainViewModel != null) {
                    loading = mainViewModel.loading;
                }
                else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                // A null loading value likewise becomes false.
                mainViewModelLoadingBooleanUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            else {
                mainViewModelLoadingBooleanUnboxLoading = false;
            }
        }
        else {
            mainViewModelLoadingBooleanUnboxLoading = false;
            mainViewModelEmptyBooleanUnboxEmpty = false;
            mainViewModelAdapter = null;
            liveDataGenres = null;
        }
        // 0x61 combines the full rebind 0x40, a new container 0x20 and a userInfoState change 0x1;
        // the result is reused below to decide whether to set the retry text.
        long containerFlags = dirtyFlags & 0x61L;
        String retryText;
        if (containerFlags != 0L) {
            ObservableValue<LocalizedStrings> userInfoState;
            if (container != null) {
                userInfoState = container.userInfoState;
            }
            else {
                userInfoState = null;
            }
            // Registering in slot 0 routes later userInfoState changes to
            // onChangeContainerUserInfoState through case 0 of onFieldChange.
            updateLiveDataRegistration(0, userInfoState);
            LocalizedStrings strings;
            if (userInfoState != null) {
                strings = userInfoState.d();
            }
            else {
                strings = null;
            }
            if (strings != null) {
                retryText = strings.getC_retry();
            }
            else {
                retryText = null;
            }
        }
        else {
            retryText = null;
        }
        // The retry button's visibility is computed from the empty flag only; the loading flag
        // feeds only the refresh layout.
        if ((dirtyFlags & 0x54L) != 0L) {
            BindingAdapters.setVisibility(this.retryButton, mainViewModelEmptyBooleanUnboxEmpty);
        }
        if (containerFlags != 0L) {
            TextViewBindingAdapter.setText(this.retryButton, retryText);
        }
        // Listeners are bound only on a full rebind; they are final, so later passes skip this
        // step.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.bindClick(this.retryButton, 0, mCallback1);
            BindingAdapters.bindRefreshListener((SwipeRefreshLayout) this.secondView, mCallback2);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            BindingAdapters.bindLiveAdapter((RecyclerView) this.firstView, mainViewModelAdapter);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            BindingAdapters.bindList((RecyclerView) this.firstView, liveDataGenres);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            BindingAdapters.bindRefresh((SwipeRefreshLayout) this.secondView, mainViewModelLoadingBooleanUnboxLoading);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 alone is enough, because every mask tested in executeBindings
            // contains 0x40, so each view is rewritten.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnRefresh(final int sourceId) {
        // sourceId is ignored; mCallback2 is the only RefreshListener in this class, and a null
        // fragment makes the pull a no-op.
        final LiveGenresFragment mainViewModel = (LiveGenresFragment) baseView;
        boolean mainViewModelJavaLangObjectNull = mainViewModel != null;
        if (mainViewModelJavaLangObjectNull) {
            mainViewModel.loadGenres();
        }
    }

    @Override
    public final void onClick(final int sourceId) {
        // The retry click does the same as a pull to refresh: it reloads genres through the
        // fragment, and does nothing while no fragment is set.
        final LiveGenresFragment mainViewModel = (LiveGenresFragment) baseView;
        boolean mainViewModelJavaLangObjectNull = mainViewModel != null;
        if (mainViewModelJavaLangObjectNull) {
            mainViewModel.loadGenres();
        }
    }

    // field id 0 stands for a change of the whole value
    private boolean onChangeContainerUserInfoState(ObservableValue containerUserInfoState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelGenres(androidx.lifecycle.MutableLiveData mainViewModelGenres, final int fieldId) {
        // Like the other change handlers, only field id 0 marks the bit; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelEmpty(androidx.lifecycle.MutableLiveData mainViewModelEmpty, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelLoading(androidx.lifecycle.MutableLiveData mainViewModelLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; a slot
        // outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeContainerUserInfoState((ObservableValue) object, fieldId);
            case 1:
                return onChangeMainViewModelGenres((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeMainViewModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeMainViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
}
