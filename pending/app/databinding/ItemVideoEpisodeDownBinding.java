package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import app.common.BindingAdapters;
import textbinding.TextBindingAdapter;

/**
 * Binds a flag, a count and a title; each drives one view property, so only the parts whose bits
 * are pending get updated.
 */
public final class ItemVideoEpisodeDownBinding extends TextSwitchBinding {
    // dirty flag bits: 0x1 flag, 0x2 count, 0x4 title, 0x8 full rebind
    public long dirtyFlags = -1L;

    public ItemVideoEpisodeDownBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.j_2.u(bindingComponent, root, 3, null, null));
    }

    private ItemVideoEpisodeDownBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        s();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (18 == variableId) {
            // Count has no setter of its own; it is stored here and marks bit 0x2. A non-Integer
            // value throws ClassCastException.
            ItemVideoEpisodeDownBinding.this.count = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            i(18);
            x();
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
        i(20);
        x();
    }

    @Override
    public final void setTitle(String Title) {
        ItemVideoEpisodeDownBinding.this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        i(30);
        x();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter that runs meanwhile leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flag = this.flag;
        Integer count = this.count;
        String title = this.title;
        // 0x9 = flag 0x1 | full rebind 0x8; when neither is set the icon's visibility is left as
        // it was.
        boolean flagBooleanUnboxFlag0 = (dirtyFlags & 0x9L) != 0L ? androidx.databinding.j_2.z(flag) : false;
        int countIntUnboxCount1 = 0;
        // 0xa = count 0x2 | full 0x8; 0xc below = title 0x4 | full 0x8.
        if ((dirtyFlags & 0xaL) != 0L) {
            countIntUnboxCount1 = androidx.databinding.j_2.y(count);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.setVisibility(this.iconView, flagBooleanUnboxFlag0);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setImageAlphaRes(this.iconView, countIntUnboxCount1);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextBindingAdapter.setText(this.labelView, title);
        }
    }

    @Override
    public final void s() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        x();
    }

    @Override
    public final boolean v(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
