/*
 * Binds three text views that share one label, using three Boolean flags to choose which text is
 * visible and whether all three are selected. Each setter records its value and sets one bit in
 * mDirtyFlags. executeBindings clears the bits, adds branch bits 5 to 8, and rewrites only the
 * affected views. After the constructor's full pass, exactly one text is visible: tvThree when
 * flagThree is on, otherwise tvOne or tvTwo depending on flagTwo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.common.BindingAdapters;

public final class ItemVideoFunBinding extends FlagsBindingBase {
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;

    // dirty bits: 0 text, 1 flagTwo, 2 flagOne, 3 flagThree, 4 invalidateAll; bits 5-8 are set while binding
    public long mDirtyFlags = -1L;

    public ItemVideoFunBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three tagged text views. No id map is needed because every
        // view written here is tagged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemVideoFunBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange() always returns false.
        super(root, 0, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvOne = (TextView) bindings[1];
        this.tvOne.setTag(null);
        this.tvTwo = (TextView) bindings[2];
        this.tvTwo.setTag(null);
        this.tvThree = (TextView) bindings[3];
        this.tvThree.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone suffices, as every mask in executeBindings (0x1a, 0x14, 0x18, 0x11)
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Go by the fields: id 25 sets flagTwo, id 22 sets flagOne (selected state) and id 21 sets
        // flagThree (tvThree visibility), whatever the setter names say.
        if (30 == variableId) {
            setText((String) variable);
        }
        else if (25 == variableId) {
            setLoadingFlag((Boolean) variable);
        }
        else if (22 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (21 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.label = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setLoadingFlag(Boolean loadingFlag) {
        this.flagTwo = loadingFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setVisibleFlag(Boolean visibleFlag) {
        this.flagOne = visibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean enabledFlag) {
        this.flagThree = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.label;
        java.lang.Boolean flagTwo = this.flagTwo;
        java.lang.Boolean flagOne = this.flagOne;
        java.lang.Boolean flagThree = this.flagThree;

        long visibilityDirty = dirtyFlags & 0x1aL;
        boolean flagTwoValue;
        boolean flagTwoOff;
        if (visibilityDirty != 0L) {
            // A null Boolean unboxes to false, so with all flags null tvOne is visible, tvTwo and
            // tvThree are hidden, and nothing is selected.
            flagTwoValue = ViewDataBinding.safeUnbox(flagTwo);
            if (visibilityDirty != 0L) {
                // Branch bit 0x100 marks flagTwo on and 0x80 off. Then 0x40 marks it off and 0x20
                // on, so one of 0x100 or 0x40 is always set in this branch.
                dirtyFlags |= flagTwoValue ? 0x100L : 0x80L;
            }
            flagTwoOff = !flagTwoValue;
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= flagTwoOff ? 0x40L : 0x20L;
            }
        } else {
            flagTwoValue = false;
            flagTwoOff = false;
        }

        // Mask 0x14 means flagOne changed or full invalidation.
        long flagOneDirty = dirtyFlags & 0x14L;
        boolean flagOneValue;
        if (flagOneDirty != 0L) {
            flagOneValue = ViewDataBinding.safeUnbox(flagOne);
        } else {
            flagOneValue = false;
        }

        // Mask 0x18 means flagThree changed or full invalidation; this alone drives tvThree
        // visibility.
        long flagThreeDirty = dirtyFlags & 0x18L;
        boolean flagThreeValue;
        if (flagThreeDirty != 0L) {
            flagThreeValue = ViewDataBinding.safeUnbox(flagThree);
        } else {
            flagThreeValue = false;
        }

        boolean flagThreeOff;
        // Because 0x100 or 0x40 is set whenever mask 0x1a matched, flagThree is read here every
        // time tvOne and tvTwo visibility is recomputed, even if only flagTwo changed.
        if ((dirtyFlags & 0x140L) != 0L) {
            flagThreeValue = ViewDataBinding.safeUnbox(flagThree);
            flagThreeOff = !flagThreeValue;
        } else {
            flagThreeOff = false;
        }

        // tvOne shows when flagTwo and flagThree are off, tvTwo when only flagTwo is on, tvThree when flagThree is on
        long textsDirty = dirtyFlags & 0x1aL;
        boolean tvOneVisible;
        boolean tvTwoVisible;
        if (textsDirty != 0L) {
            // Example: setLoadingFlag(true) with flagThree false sets 0x2, then 0x100 and 0x20.
            // flagThreeOff is true, so tvOne is hidden and tvTwo shown. tvThree is left untouched
            // because 0x18 did not match.
            tvOneVisible = flagTwoOff ? flagThreeOff : false;
            tvTwoVisible = flagTwoValue ? flagThreeOff : false;
        } else {
            tvOneVisible = false;
            tvTwoVisible = false;
        }

        if (flagOneDirty != 0L) {
            // The same flagOne value sets the selected state of all three views.
            BindingAdapters.setSelected(this.tvOne, flagOneValue);
            BindingAdapters.setSelected(this.tvTwo, flagOneValue);
            BindingAdapters.setSelected(this.tvThree, flagOneValue);
        }
        if (textsDirty != 0L) {
            BindingAdapters.setVisible(this.tvOne, tvOneVisible);
            BindingAdapters.setVisible(this.tvTwo, tvTwoVisible);
        }
        // Mask 0x11 means the label changed or full invalidation; every view shows the same label.
        if ((dirtyFlags & 0x11L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOne, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwo, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThree, text);
        }
        if (flagThreeDirty != 0L) {
            BindingAdapters.setVisible(this.tvThree, flagThreeValue);
        }
    }
}
