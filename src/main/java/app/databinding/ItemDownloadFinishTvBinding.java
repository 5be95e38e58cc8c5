/*
 * Binds one finished-download card: the entry's cover image loads into imageLeft, and imageRight
 * shows only when the item is selected. setItem and setSelected store the value, set bit 0x1 or
 * 0x2, notify and request a rebind, while invalidateAll uses 0x4. executeBindings takes and clears
 * the bits under the lock and refreshes each view only when its mask matches, 0x5 for the cover
 * and 0x6 for the selection.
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

import app.common.BindingAdapters;
import app.download.DownloadEntity;

public final class ItemDownloadFinishTvBinding extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and land in slots 3, 4 and 5, after the tagged root and the
        // two images.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemDownloadFinishTvBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: three tagged views at 0 to 2 and three id-mapped ones at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ItemDownloadFinishTvBinding.sViewsWithIds));
    }

    // Takes the views found by mapBindings
    private ItemDownloadFinishTvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes imageLeft and slot 1 imageRight; tvName and tvSize become textTop and
        // textBottom, which executeBindings does not set.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);

        CardView cardView = (CardView) bindings[3];
        this.imageLeft.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageRight.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 13 is the item and 23 the selection flag; both go through the setters so the
            // flags and notifications stay consistent.
            case 13:
                // 设置观察字段
                setItem((DownloadEntity) variable);
                return true;
            case 23:
                // 设置观察字段
                setSelected((Boolean) variable);
                return true;
        }

        return false;
    }

    @Override
    public final void setItem(DownloadEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // 执行绑定过程
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DownloadEntity item = this.item;
        String imageUrl = null;
        Boolean selected = this.selected;
        boolean selectedSafeUnbox = false;

        // For example, setSelected alone leaves flags 0x2, so 0x2 & 0x5 = 0 skips the cover while
        // 0x2 & 0x6 refreshes the visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.cover
                imageUrl = item.cover;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read safe_unbox(selected)
            selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // 图片资源下发到控件
            BindingAdapters.setImageUrl(this.imageLeft, imageUrl, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 可见性下发到控件
            BindingAdapters.setVisible( this.imageRight, selectedSafeUnbox);
        }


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
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is in both masks, so it refreshes every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled here.
        return false;
    }
}
