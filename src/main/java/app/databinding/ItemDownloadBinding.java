/*
 * Binds a download list row from a DownloadEntity and a checked flag: the cover image, a count
 * shown only for entries marked isTv, and ivSwitch shown only when checked. Bit 1 is the item, 2
 * the checked flag, and 4 the full bind; item work runs under mask 5 and checked work under mask
 * 6. No observables are used, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import app.download.DownloadEntity;

public final class ItemDownloadBinding extends SettingItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemDownloadBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: 0 to 3 come from the layout's binding markers, and 4 to 6 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ItemDownloadBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ImageView) mapBindings[2], (ImageView) mapBindings[1], (TextView) mapBindings[3],
                (TextView) mapBindings[5], (TextView) mapBindings[6]);
        CardView cardView = (CardView) mapBindings[4];
        this.ivIcon.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.ivSwitch.setTag(null);
        this.tvKey.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough, because it belongs to both masks, 5 and 6.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(DownloadEntity downloadEntity) {
        this.mItem = downloadEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 12 is the same variable id that setVariable routes here.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routing through the setters means both paths set the same bit and send the same
        // notification.
        if (12 == variableId) {
            setItem((DownloadEntity) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setChecked((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DownloadEntity downloadInfo = this.mItem;
        Boolean bool = this.mChecked;
        long j2 = 5L & j;
        boolean unbox = false;
        boolean showCount;
        String coverUrl;
        String str;
        if (j2 != 0L) {
            int count;
            if (downloadInfo != null) {
                // For example, with isTv true and count 3, tvKey is visible and shows "3".
                showCount = downloadInfo.isTv;
                count = downloadInfo.count;
                coverUrl = downloadInfo.cover;
            } else {
                showCount = false;
                count = 0;
                coverUrl = null;
            }
            // With no item, the count 0 becomes "0", but tvKey is hidden because showCount is
            // false.
            str = String.valueOf(count);
        } else {
            showCount = false;
            coverUrl = null;
            str = null;
        }
        long j3 = j & 6L;
        if (j3 != 0L) {
            // safeUnbox turns a null Boolean into false, so a null checked flag hides ivSwitch.
            unbox = ViewDataBinding.safeUnbox(bool);
        }
        if (j2 != 0L) {
            // A null item passes a null cover URL to the adapter.
            BindingAdapters.setImageUrl(this.ivIcon, coverUrl, null);
            BindingAdapters.setVisible(this.tvKey, showCount);
            TextViewBindingAdapter.setText(this.tvKey, str);
        }
        if (j3 != 0L) {
            BindingAdapters.setVisible(this.ivSwitch, unbox);
        }
    }
}
