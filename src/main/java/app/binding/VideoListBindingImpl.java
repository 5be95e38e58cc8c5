/*
 * Binds a FeedbackHistoryActivity to a refreshable list: setVariable stores it, and
 * executeBindings() reads its historyItems and loading LiveData and its adapter. Both LiveData are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange as dirty
 * bits. The first pass also attaches a click listener to the cover image and a refresh listener to
 * the SwipeRefreshLayout, and these lead back to onClick and _internalCallbackOnRefresh here. Each
 * list, adapter or refreshing update is written only when its dirty mask matches.
 */
package app.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a.R;

import app.adapter.FeedbackAdapter;
import app.common.BindingAdapters;
import app.request.ViewModelLauncher;
import app.screen.RefreshCoroutine;
import app.screen.RequestSetupAction;

import java.util.List;

import to.load.tigtog.ui.FeedbackHistoryActivity;
import to.load.tigtog.ui.LoadingView;

import callback.RefreshListener;
import callback.ClickListener;

/**
 * Dirty bits: 1 historyItems changed, 2 loading changed, 4 viewModel set, 8 initial pass from invalidateAll().
 * The masks combine these bits. For example, 0xd = 1|4|8 rebinds the item list and 0xe = 2|4|8
 * rebinds refreshing.
 */
public final class VideoListBindingImpl extends VideoListBinding implements RefreshListener.RefreshCallback, ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // There are three id entries; the constructor reads slots 1 to 3 (cover image, refresh
        // layout and recycler view) without any id entry.
        sViewsWithIds.put(R.id.clTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.noDataView, 6);
    }

    public long mDirtyFlags;

    public final ClickListener retryListener;
    public final RefreshListener refreshListener;

    {
        // The constructor's invalidateAll() overwrites this -1 with 8.
        mDirtyFlags = -1L;
        // Each listener holds this binding and an id, but both handlers below ignore their viewId
        // argument.
        this.retryListener = new ClickListener(this, 1);
        this.refreshListener = new RefreshListener(this, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 16 takes the view model; setting it marks bit 4, and bit 4 matches every
        // mask except 0x8.
        if (16 == variableId) {
            this.viewModel = (FeedbackHistoryActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackHistoryActivity mViewModel = this.viewModel;
        boolean mLiveDataLoadingGetVideoListFragmentValue = false;
        List mLiveDataHistoryItemsGetVideoListFragmentValue = null;
        androidx.lifecycle.LiveData mLiveDataLoading = null;
        androidx.lifecycle.LiveData mLiveDataHistoryItems = null;
        FeedbackAdapter mViewModelAdapter = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (mViewModel != null) {
                    mLiveDataHistoryItems = mViewModel.historyItems;
                }
                // With a null view model, null is registered in slot 0 and the list value stays
                // null.
                this.updateLiveDataRegistration(0, mLiveDataHistoryItems);
                mLiveDataHistoryItemsGetVideoListFragmentValue = (mLiveDataHistoryItems != null) ? (List) mLiveDataHistoryItems.getValue() : null;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (mViewModel != null) {
                    mViewModelAdapter = mViewModel.adapter;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (mViewModel != null) {
                    mLiveDataLoading = mViewModel.loading;
                }
                this.updateLiveDataRegistration(1, mLiveDataLoading);
                // safeUnbox turns a null or missing loading value into false.
                mLiveDataLoadingGetVideoListFragmentValue = ViewDataBinding.safeUnbox((mLiveDataLoading != null) ? (Boolean) mLiveDataLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on the pass that follows invalidateAll(); setting
            // the view model alone does not attach them again.
            BindingAdapters.setOnClick(this.coverImage, 0, this.retryListener);
            BindingAdapters.setOnRefresh(this.refreshLayout, this.refreshListener);
        }
        // Example: a loading change sets only bit 2, so only this refreshing update runs, because
        // 2 & 0xc and 2 & 0xd are both 0.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, mLiveDataLoadingGetVideoListFragmentValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setAdapter(this.recyclerView, mViewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setItems(this.recyclerView, mLiveDataHistoryItemsGetVideoListFragmentValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mInternalDirtyCount) {
        boolean rebindRequested = false;
        switch (mLocalFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData historyItemsData = (androidx.lifecycle.MutableLiveData) object;
                // A field is marked dirty only when the internal dirty count is zero, and the
                // return value tells the caller whether a rebind is wanted.
                if (mInternalDirtyCount == 0) {
                    synchronized(this) {
                        // Bit 1 matches mask 0xd, so only the item list is rebound.
                        mDirtyFlags |= 1L;
                    }
                    rebindRequested = true;
                }
                break;
            case 1:
                androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
                if (mInternalDirtyCount == 0) {
                    synchronized(this) {
                        // Bit 2 matches mask 0xe, so only the refreshing state is rebound.
                        mDirtyFlags |= 2L;
                    }
                    rebindRequested = true;
                }
                break;
            default:
                break;
        }
        return rebindRequested;
    }

    @Override
    public final void _internalCallbackOnRefresh(int viewId) {
        FeedbackHistoryActivity viewModel = this.viewModel;
        if (viewModel != null) {
            // Nothing happens until a view model is set; after that, the view model, a new
            // RefreshCoroutine and a RequestSetupAction for the same view model are handed to
            // ViewModelLauncher.
            ViewModelLauncher.launchRequestInView(viewModel, new RefreshCoroutine(), new RequestSetupAction(viewModel));
        }
    }

    @Override
    public final void onClick(int viewId) {
        Activity mViewModel = this.viewModel;
        if (mViewModel != null) {
            // The click finishes the view model's activity, because the view model here is an
            // Activity.
            mViewModel.finish();
        }
    }

    public VideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: the root, the three views read below and the three id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // noDataView comes from slot 6; the title layout and title text in slots 4 and 5 are read
        // but not kept.
        super(bindingComponent, root, (LoadingView) bindings[6]);
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[4];
        TextView titleText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public final ImageView coverImage;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
}
