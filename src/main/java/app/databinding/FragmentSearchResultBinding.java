/*
 * Binds a search results screen. A SearchResultFragment supplies the empty state and handles
 * swipe-to-refresh, an AppViewModel supplies the flag that shows the banner container, and a
 * LayoutManager variable is applied to the RecyclerView. Setting a variable, or a change in an
 * observed LiveData, sets bits in dirtyFlags and schedules a rebind. executeBindings takes and
 * clears those bits and updates only matching views. The touch listeners and the refresh listener
 * are installed on the full rebind after invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.RefreshListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.TouchListeners;
import app.config.AppViewModel;
import app.viewmodel.SearchViewModel2;
import to.load.tigtog.ui.LoadingView;
import to.load.tigtog.ui.SearchResultFragment;
import to.load.tigtog.ui.view.BannerAdContainer;

public final class FragmentSearchResultBinding extends ListRefreshBinding implements RefreshListener.RefreshCallback {

    /**
     * These are the two views not held by ListRefreshBinding. They come from slots 1 and 4.
     */
    public final LoadingView emptyView;
    public final BannerAdContainer loadingView;
    public final RefreshListener refreshListener;
    /**
     * Bits: 0x1 nonVipFlag value, 0x2 empty state, 0x4 fragment set, 0x10 view model set, 0x20
     * layout manager set, 0x40 full rebind.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Ids 16, 15 and 26 store the fragment, view model and layout manager, and mark 0x4, 0x10
        // and 0x20. Id 42 is accepted and its value cast to SearchViewModel2, but nothing is
        // stored or marked.
        if (16 == variableId) {
            this.listViewModel = (SearchResultFragment)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        }
        else if (42 == variableId) {
            final SearchViewModel2 searchViewModel = (SearchViewModel2)variable;
        }
        else if (15 == variableId) {
            this.countdownData = (AppViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        else {
            if (26 != variableId) {
                return false;
            }
            this.layoutManager = (RecyclerView.LayoutManager)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(26);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        boolean changed = false;
        // Slot 1 is the fragment's empty state and sets 0x2. Slot 0 is the view model's nonVipFlag
        // and sets 0x1. Only fieldId 0, a whole-value change, counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final MutableLiveData<?> mutableLiveData = (MutableLiveData<?>)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final ObservableValue<?> observableValue = (ObservableValue<?>)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnRefresh(final int sourceId) {
        // Every refresh, whatever its source id, calls listViewModel.searchMovies(). With no
        // fragment set, a refresh does nothing.
        final SearchResultFragment listViewModel = this.listViewModel;
        if (listViewModel != null) {
            listViewModel.searchMovies();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchResultFragment listViewModel = this.listViewModel;
        final AppViewModel countdownData = this.countdownData;
        final RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Mask 0x46 matches a full rebind, a new fragment or an empty-state change, and re-reads
        // getEmptyState into slot 1. A null fragment unboxes to false, so emptyView gets
        // setNoData(false).
        final long n = 0x46L & dirtyFlags;
        boolean noData = false;
        if (n != 0x0L) {
            LiveData<Boolean> emptyState;
            if (listViewModel != null) {
                emptyState = listViewModel.getEmptyState();
            }
            else {
                emptyState = null;
            }
            this.updateLiveDataRegistration(1, emptyState);
            noData = ViewDataBinding.safeUnbox((emptyState != null) ? emptyState.getValue() : null);
        }
        // TouchListeners.DEFAULT is picked only on the 0x40 full rebind, so the touch and refresh
        // listeners are set once per invalidateAll.
        final long touchFlags = 0x40L & dirtyFlags;
        View.OnTouchListener touchListener = null;
        if (touchFlags != 0x0L) {
            touchListener = TouchListeners.DEFAULT;
        }
        // Mask 0x51 matches a full rebind, a new view model or a flag change. Example: a
        // nonVipFlag change sets 0x1, 0x1 & 0x51 is nonzero, so loadingView's visibility follows
        // the new value. A null view model gives false.
        final long n2 = 0x51L & dirtyFlags;
        boolean b = false;
        if (n2 != 0L) {
            ObservableValue<Boolean> nonVipFlag;
            if (countdownData != null) {
                nonVipFlag = countdownData.getNonVipFlag();
            }
            else {
                nonVipFlag = null;
            }
            this.updateLiveDataRegistration(0, nonVipFlag);
            b = ViewDataBinding.safeUnbox((nonVipFlag != null) ? nonVipFlag.getValue() : null);
        }
        // The layout manager is applied on a full rebind or after setVariable(26, ...), and a null
        // value is passed on as is.
        final long layoutFlags = dirtyFlags & 0x60L;
        if (touchFlags != 0x0L) {
            this.rootLayout.setOnTouchListener(touchListener);
            this.recyclerView.setOnTouchListener(touchListener);
            BindingAdapters.setOnRefresh(this.refreshLayout, this.refreshListener);
        }
        if (n != 0x0L) {
            this.emptyView.setNoData(noData);
        }
        if (n2 != 0x0L) {
            BindingAdapters.setVisible(this.loadingView, b);
        }
        if (layoutFlags != 0x0L) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public FragmentSearchResultBinding(final DataBindingComponent bindingComponent, final View view) {
        // Five slots: 0 root ConstraintLayout, 1 emptyView, 2 refreshLayout, 3 recyclerView, 4
        // loadingView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private FragmentSearchResultBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        this.emptyView = (LoadingView) bindings[1];
        this.emptyView.setTag((Object) null);
        this.loadingView = (BannerAdContainer) bindings[4];
        this.loadingView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        // The refresh forwarder is built with this binding as its callback and source id 1.
        this.refreshListener = new RefreshListener(this, 1);
        this.invalidateAll();
    }

}
