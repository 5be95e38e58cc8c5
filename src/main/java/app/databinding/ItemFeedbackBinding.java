/*
 * Binds one feedback row from a ContentRecord: the record's content text goes to nameText, and
 * avatarImage is shown only when the record's state is 1. Setting the item through setVariable or
 * setAvatarItem marks a bit and schedules a rebind. The item is a plain variable with no observed
 * fields, so a later change inside the record shows only after the item is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.bean.ContentRecord;
import to.load.tigtog.bean.MediaContent;

public final class ItemFeedbackBinding extends AvatarItemBinding {
    /**
     * Maps R.id.imageView32, a view without binding expressions, to slot 3.
     */
    public static final SparseIntArray sparseIds;
    /**
     * Bits: 0x1 item set, 0x2 full rebind.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 3 is accepted, and it is routed through setAvatarItem.
        if (3 == variableId) {
            this.setAvatarItem((ContentRecord)variable);
        }
        else {
            final boolean b = false;
            return b;
        }
        final boolean b = true;
        return b;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setAvatarItem(final ContentRecord item) {
        this.avatarItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContentRecord item = this.avatarItem;
        // Either bit selects the same single branch, because the item feeds both views.
        final long n = dirtyFlags & 0x3L;
        boolean b = false;
        String content = null;
        if (n != 0) {
            int state = 0;
            MediaContent content2 = null;
            if (item != null) {
                state = item.getState();
                content2 = item.getContent();
            }
            // A null item leaves state at 0 and content null, so the image is hidden and the text
            // cleared. Any state other than 1 also hides the image.
            if (state == 1) {
                b = true;
            }
            if (content2 != null) {
                content = content2.getContent();
            }
        }
        if (n != 0) {
            BindingAdapters.setVisible(this.avatarImage, b);
            TextViewBindingAdapter.setText(this.nameText, content);
        }
    }

    static {
        (sparseIds = new SparseIntArray()).put(R.id.imageView32, 3);
    }

    public ItemFeedbackBinding(final DataBindingComponent bindingComponent, final View view) {
        // Four slots are mapped. Slot 3 is found by view id through sparseIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemFeedbackBinding.sparseIds));
    }

    private ItemFeedbackBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // The -1 is replaced by invalidateAll's 0x2 a few lines later.
        this.dirtyFlags = -1L;
        this.avatarImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nameText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }
}
