/*
 * Binding for a pager page holding a video player, a play control area and a title. It resolves
 * the views by id once and passes five of them to the base class, but binds no data. setVariable
 * reports every id as handled, and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.b.R;

import to.load.tigtog.ui.view.SampleVideoPlayer;

public final class LayoutPagerItemBinding extends BaseHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id gets the bindings slot read in the constructor; slot 0 is the root
        // RelativeLayout.
        sparseIntArray.put(R.id.video_item_player, 1);
        sparseIntArray.put(R.id.clPlay, 2);
        sparseIntArray.put(R.id.cardView, 3);
        sparseIntArray.put(R.id.ivPlay, 4);
        sparseIntArray.put(R.id.imgMask, 5);
        sparseIntArray.put(R.id.tvPlay, 6);
        sparseIntArray.put(R.id.tv_title, 7);
    }

    public long mDirtyFlags = -1L;

    public LayoutPagerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutPagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (SampleVideoPlayer) bindings[1]
        );
        // The card view and mask image are looked up but not kept.
        CardView cardView = (CardView) bindings[3];
        ImageView imgMask = (ImageView) bindings[5];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so setting a variable never triggers
        // a rebind.
        return true;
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
                // Replaces the initial all-ones value; the pass this schedules changes no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
