/*
 * Binds a swipe-refresh list screen. A ShowcaseViewModel gives its store, which becomes the paging
 * adapter of the empty-state view. The ConcatAdapter read from that store's reminderAdapter is set
 * on the RecyclerView. Nothing is observed, so the adapters are read only when the view model is
 * set (bit 2) or on a full pass (bit 4). A later change to reminderAdapter does not reach the list
 * until one of these happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.b.R;

import app.adapter.VideoReminderAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.ui.LoadingView;
import to.load.tigtog.ui.VideoReminderFragment;
import app.viewmodel.ShowcaseViewModel;

public final class FragmentVideoReminderBinding extends SwipeListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, but the constructor's call to invalidateAll() overwrites it with 4 before any pass.
     */
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    public FragmentVideoReminderBinding(DataBindingComponent component, View root) {
        // Four slots, of which only refreshLayout, at index 3, is found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapping the root once.
    private FragmentVideoReminderBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        super(component, root, (LoadingView)mapBindings[1], (RecyclerView)mapBindings[2], (SwipeRefreshLayout)mapBindings[3]);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.emptyState.setTag(null);
        this.recyclerView.setTag(null);
        // Registers this binding on the root under the library's dataBinding key; invalidateAll()
        // then requests the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long log = 0;
        ShowcaseViewModel svm = null;
        ConcatAdapter ca = null;
        VideoReminderAdapter vra = null;
        synchronized (this) {
            log = mDirtyFlags;
            mDirtyFlags = 0;
        }

        svm = viewModel;
        // 6 is 4|2. A null view model or store leaves both adapters null, and both are still
        // pushed as null.
        if ((log & 6) != 0) {
            if (svm != null) {
                vra = svm.store;
            }

            if (vra != null) {
                ca = (ConcatAdapter)vra.reminderAdapter.getValue();
            }
        }

        if ((log & 6) != 0) {
            this.emptyState.setPagingAdapter(vra);
            BindingAdapters.setAdapter(this.recyclerView, ca);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        // No slot is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (16 == variableId) {
            // The fragment is cast but not stored, and no pass is requested, yet returning true
            // still reports the id as handled.
            VideoReminderFragment fragment = (VideoReminderFragment)obj;
        } else if (42 == variableId) {
            viewModel = (ShowcaseViewModel)obj;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
