/*
 * Builds the binding for a search guide item by locating its cover, icon and three texts by id and
 * handing them to BaseDownloadItemBinding. It binds no variables, so every view keeps whatever the
 * layout or the calling code sets. The dirty-flag methods only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchAnimationGuideBinding extends BaseDownloadItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // All five views are found by id at indexes 1 to 5, and only the root, at index 0, carries
        // a binding tag.
        sparseIntArray.put(R.id.imgCover, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tvDownload, 5);
    }

    public ItemSearchAnimationGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemSearchAnimationGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 2, 4, 5 and 3 match the superclass order of cover, icon, description,
        // download and title.
        super(bindingComponent, root, (ImageView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, while nothing is stored or marked dirty.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
