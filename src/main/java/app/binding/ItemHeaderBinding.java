/*
 * Binds a ContentRecord to a header row. setBean stores the record, sets bit 0x1 and requests a
 * rebind. executeBindings then shows the avatar only when the record's state is 1 and puts the
 * content's text in the title. No LiveData is observed, so the views change only after setBean,
 * setVariable or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.ContentRecord;
import to.load.tigtog.bean.MediaContent;

public final class ItemHeaderBinding extends ItemHeaderBaseBinding {
    /**
     * Holds the one layout id with no binding, imageView32, in slot 3.
     */
    public static final SparseIntArray sparseIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView32, 3);
    }

    public ItemHeaderBinding(DataBindingComponent component, View view) {
        // Four slots: root 0, avatar 1, title 2, imageView32 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sparseIds));
    }

    private ItemHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1L;

        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int v, Object obj) {
        // Id 3 is the bean variable; it goes through setBean so both paths mark the same dirty
        // bit. A value that is not a ContentRecord throws ClassCastException.
        if (3 == v) {
            setBean((ContentRecord) obj);

            return true;
        } else
            return false;
    }

    @Override
    public final void setBean(ContentRecord bean) {
        this.bean = bean;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);

        requestRebind();
    }

    // Dirty bits: 0x1 bean, 0x2 full rebind.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContentRecord bean = this.bean;
        String text = null;
        boolean doAvatar = false;


        // Runs for a new bean or a full rebind. A null bean or content leaves text null and
        // doAvatar false, which blanks the title and hides the avatar. Example: state 1 with text
        // "Hi" shows the avatar and "Hi"; state 0 hides the avatar.
        if ((flags & 0x3) != 0) {

            if (null != bean) {
                int state = bean.getState();
                MediaContent content = bean.getContent();
                doAvatar = state == 1;
                if (null != content) {
                    text = content.getContent();
                }

            }
        }

        if ((flags & 0x3) != 0) {
            BindingAdapters.setVisible(
                    avatarImage,
                    doAvatar
            );
            TextViewBindingAdapter.setText(
                    titleView,
                    text
            );
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object liveData, int changed) {
        // Nothing is observed, so no field change can need a rebind.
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
            // Full-rebind bit; executeBindings() treats it like a new record so both views are refreshed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

}
