/*
 * Binds an episode row with an icon and a label to three values: a Boolean flag, an Integer count
 * and a title. Each setter, or setVariable with id 20, 18 or 30, stores its value and marks its
 * own bit, and invalidateAll marks 0x8. executeBindings takes and clears the bits under the lock
 * and updates only the view properties whose own bit or the full-rebind bit is set. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import app.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemVideoEpisodeDownBinding extends TextSwitchBinding {
    // dirty flag bits: 0x1 flag, 0x2 count, 0x4 title, 0x8 full rebind
    public long dirtyFlags = -1L;

    public ItemVideoEpisodeDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root ConstraintLayout at 0, the label TextView at 1 and the
        // icon ImageView at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemVideoEpisodeDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 goes through setFlag and id 30 through setTitle; id 18 has no setter here, so
        // count is stored and marked inline with the same steps.
        if (20 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (18 == variableId) {
            // A value that is not an Integer throws ClassCastException here; null is accepted and
            // later unboxed to 0.
            ItemVideoEpisodeDownBinding.this.count = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else if (30 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFlag(Boolean Flag) {
        ItemVideoEpisodeDownBinding.this.flag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        ItemVideoEpisodeDownBinding.this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flag = this.flag;
        Integer count = this.count;
        String title = this.title;
        // 0x9 is the flag bit plus the full rebind; safeUnbox maps a null flag to false.
        boolean flagBooleanUnboxFlag0 = (dirtyFlags & 0x9L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(flag) : false;
        int countIntUnboxCount1 = 0;
        // For example, setVariable(18, 2) leaves 0x2 set, so 0xa matches and the icon receives 2,
        // while the visibility and label steps are skipped.
        if ((dirtyFlags & 0xaL) != 0L) {
            countIntUnboxCount1 = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.setVisibility(this.iconView, flagBooleanUnboxFlag0);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setImageAlphaRes(this.iconView, countIntUnboxCount1);
        }
        // 0xc pairs the title bit with the full rebind; a null title is written as is.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask above (0x9, 0xa, 0xc), so a full rebind rewrites all three
            // properties.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
