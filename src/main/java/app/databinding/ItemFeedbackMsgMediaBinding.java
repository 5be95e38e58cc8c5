/*
 * Binding for a media message row: it looks up the time text, media container, media image and
 * play icon once and hands them to the base class, but binds no data. setVariable accepts a
 * MediaContent under id 3 without storing it, and executeBindings only clears the dirty bits, so
 * no view changes when a MediaContent is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.b.R;
import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.MediaContent;

public final class ItemFeedbackMsgMediaBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 hold the time text, media container, image and play icon; the root
        // LinearLayout is slot 0.
        sparseIntArray.put(R.id.tvTime, 1);
        sparseIntArray.put(R.id.clMedia, 2);
        sparseIntArray.put(R.id.imgMedia, 3);
        sparseIntArray.put(R.id.imgPlay, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemFeedbackMsgMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemFeedbackMsgMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[2]
                , (ShapeableImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
        );
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3: {
                // The cast rejects other types with ClassCastException; the MediaContent is then
                // dropped.
                MediaContent mediaBean = (MediaContent) variable;
                return true;
            }
        }
        return false;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; executeBindings clears it without touching
                // any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
