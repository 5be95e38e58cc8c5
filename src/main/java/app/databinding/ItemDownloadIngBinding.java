/*
 * Binds a download list row from a DownloadEntity and a loading flag. The cover goes to leftIcon
 * and a formatted size to subtitleText, a status panel is shown or hidden from the entity state,
 * and rightIcon follows loading. Setters mark bit 0 or 1 and request a rebind. executeBindings
 * clears the bits, adds branch bits while it works, and writes only the views whose inputs
 * changed. No observable is registered, so edits to the entity after binding appear only after
 * setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;
import com.common.m3u8.utils.MUtils;

import app.common.BindingAdapters;
import app.download.DownloadEntity;
import app.download.DownloadStats;

public final class ItemDownloadIngBinding extends LoadingBindingBase {

    /**
     * Views without a binding tag get slots 5 to 9, so mapBindings can find them by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cardView, 5);
        viewIdMap.put(R.id.tvName, 6);
        viewIdMap.put(R.id.progressBar, 7);
        viewIdMap.put(R.id.tvState, 8);
        viewIdMap.put(R.id.tvSpeed, 9);
    }
    public final LinearLayout mboundView3;

    // dirty bits: 0 viewModel, 1 loading, 2 invalidateAll; bits 3-6 are set while binding
    public long mDirtyFlags = -1L;

    public ItemDownloadIngBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in slot 0, four tagged views in slots 1 to 4, and the five mapped
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ItemDownloadIngBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters; the progress bar and the
        // tvName and tvSpeed views are handed over, but executeBindings never writes them.
        super(bindingComponent, root, (ImageView) bindings[2]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[9]);
        CardView cardView = (CardView) bindings[5];
        TextView tvState = (TextView) bindings[8];
        this.leftIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since both masks 0x5 and 0x6 include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 carries the entity and id 23 the Boolean loading flag; a value of another type
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModel((DownloadEntity) variable);
        }
        else if (23 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DownloadEntity model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean selected) {
        this.loading = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes arriving mid-binding set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadEntity viewModel = this.viewModel;
        java.lang.Boolean loading = this.loading;
        java.lang.String viewModelUrl;
        int viewModelStatus;
        boolean viewModelStatusFinished;
        java.lang.String viewModelStatsSizeFormatted;

        if ((dirtyFlags & 0x5L) != 0) {
            DownloadStats viewModelStats;
            if (viewModel != null) {
                // read viewModel.url
                viewModelUrl = viewModel.cover;
                // read viewModel.state
                viewModelStatus = viewModel.state;
                // read viewModel.stats
                viewModelStats = viewModel.stats;
            } else {
                // A null entity binds as status 0 with no cover and no size, which hides the
                // status panel.
                viewModelStats = null;
                viewModelStatus = 0;
                viewModelUrl = null;
            }

            // read viewModel.state == 5
            viewModelStatusFinished = (viewModelStatus) == (5);
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModelStatusFinished) {
                    // Branch bit 0x10 marks a finished entity and 0x8 any other; status 4 is
                    // tested below only when 0x8 is set.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (viewModelStats != null) {
                // read viewModel.stats.size and keep it on the stats
                long viewModelStatsSize = viewModelStats.fetchSize();
                // Binding stores the fetched size back into stats.totalSize, so this pass writes
                // to the entity as well as reading it.
                viewModelStats.totalSize = viewModelStatsSize;
                // A size of 0 shows an empty string rather than a formatted zero.
                viewModelStatsSizeFormatted = viewModelStatsSize == 0L ? "" : MUtils.formatFileSize(viewModelStatsSize);
            } else {
                viewModelStatsSizeFormatted = null;
            }
        } else {
            viewModelStatsSizeFormatted = null;
            viewModelStatus = 0;
            viewModelStatusFinished = false;
            viewModelUrl = null;
        }

        // read java.lang.Boolean.valueOf(loading)
        boolean loadingBoolean = (dirtyFlags & 0x6L) != 0 ? ViewDataBinding.safeUnbox(loading) : false;

        // read viewModel.state == 4
        boolean viewModelStatusPaused = (dirtyFlags & 0x8L) != 0 && viewModelStatus == 4;
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModelStatusFinished) {
                // The flag named paused ends up true for status 4 or 5, since finished forces it;
                // it then picks branch bit 0x40, and otherwise 0x20 is set.
                viewModelStatusPaused = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModelStatusPaused) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            viewModelStatusPaused = false;
        }

        // the status panel shows for status 4, 5 or 6
        boolean viewModelStatusPanelVisible = (dirtyFlags & 0x5L) != 0
                ? viewModelStatusPaused ? true : (dirtyFlags & 0x20L) != 0 && viewModelStatus == 6
                : false;

        // Example: for status 6, the status is not 5, so 0x8 is set. paused stays false, 0x20 is
        // set, and status == 6 makes the panel visible. Status 3 leaves it hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.leftIcon, viewModelUrl, null);
            BindingAdapters.setVisible(this.mboundView3, viewModelStatusPanelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelStatsSizeFormatted);
        }
        // rightIcon visibility is rewritten only when loading changed or on full invalidation; a
        // null loading unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.rightIcon, loadingBoolean);
        }
    }
}
