/*
 * Locates a video row's views and exposes them through the base class without binding any data.
 * setVariable accepts id 3 but stores nothing, and executeBindings only clears dirtyFlags. The
 * constructor and invalidateAll still set a bit, so pending work is reported until the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.MediaContent;

public final class ItemVideoBinding extends ItemVideoBaseBinding {
    public static final SparseIntArray sparseIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 4 are tvTime, clMedia, imgMedia and imgPlay; slot 0 is the root LinearLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTime, 1);
        sparseIds.put(R.id.clMedia, 2);
        sparseIds.put(R.id.imgMedia, 3);
        sparseIds.put(R.id.imgPlay, 4);
    }

    public ItemVideoBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sparseIds));
    }

    private ItemVideoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base's rootLayout field receives slot 2 (registered as clMedia), not the root view
        // at slot 0.
        super(component, view, (ConstraintLayout) bindings[2], (ShapeableImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1]);
        dirtyFlags = -1L;


        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int v, Object obj) {
        if (3 == v) {
            // The cast throws ClassCastException for a non-MediaContent object, but the value is
            // not kept.
            MediaContent content = (MediaContent) obj;

            return true;
        } else
            return false;
    }

    // Nothing is bound from variables; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object liveData, int changed) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


}
