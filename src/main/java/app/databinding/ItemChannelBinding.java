/*
 * Binds a ChannelData header to two text views, the title and the description, through the header
 * variable (id 8). setHeader stores the value, marks bit 0x1 and schedules a rebind.
 * executeBindings() pushes both strings when 0x1 or the first-bind bit 0x2 is set. No observable
 * fields are registered, so later edits to the same header object are not shown until setHeader or
 * invalidateAll() runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.ChannelData;

public final class ItemChannelBinding extends HeaderBinding {

    public long mDirtyFlags = -1L;

    public ItemChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root layout at 0, titleText at 1 and subtitleText at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // setVariable delegates to setHeader, so both entry points mark the same bit; other ids
        // return false.
        if (8 == variableId) {
            setHeader((ChannelData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHeader(ChannelData header) {
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ChannelData header = this.header;
        // 0x3 joins a new header (0x1) with the first bind (0x2).
        long dirtyHeader = dirtyFlags & 0x3L;
        String headerDescription;
        String headerTitle;

        // When dirty, a null header sets both texts to null, clearing strings left from an earlier
        // item.
        if (dirtyHeader != 0L && header != null) {
            headerDescription = header.description;
            headerTitle = header.title;
        } else {
            headerDescription = null;
            headerTitle = null;
        }
        if (dirtyHeader != 0L) {
            TextViewBindingAdapter.setText(this.titleText, headerTitle);
            TextViewBindingAdapter.setText(this.subtitleText, headerDescription);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // No slots are registered, so there is no change to route.
        return false;
    }
}
