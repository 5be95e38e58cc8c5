/*
 * Binds one cast-device row: a visibility flag shows or hides the row and its text, and a name
 * string fills the text. While the row is visible, a second flag chooses between an enabled image
 * and an enabled progress bar. Inputs arrive only through setVariable, which stores them in
 * superclass fields and sets dirty bits. executeBindings reads and clears the bits and updates
 * just the views those inputs feed. The bits are 1 for thirdView, 2 for extra, 4 for secondView
 * and 8 for full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;

public final class ItemCastDeviceBinding extends ViewBindingBase {
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final ImageView mboundView3;

    public ItemCastDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so all four views, root included, are found by binding tag at indexes
        // 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCastDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2, the progress bar, goes to the superclass as firstView.
        super(bindingComponent, root, (ProgressBar) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        ((ProgressBar) this.firstView).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 9, 30 and 33 map to thirdView, extra and secondView. A value of the wrong type
        // throws ClassCastException on the cast.
        if (9 == variableId) {
            this.thirdView = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (30 == variableId) {
            this.extra = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else if (33 != variableId) {
            return false;
        } else {
            this.secondView = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean getBindable_2 = (Boolean) this.thirdView;
        String getExtra = (String) this.extra;
        Boolean getVisible = (Boolean) this.secondView;
        // The mask 13 is bits 1, 4 and 8: either flag changed or full pass.
        long j = 13 & dirtyFlags;
        boolean mboundView3Bindable_2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean;
        if (j != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean = ViewDataBinding.safeUnbox(getVisible);
            if (j != 0) {
                // Pick the branch bits depending on the unboxed visibility flag
                if (androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean) {
                    // 160 adds bits 32 and 128, and 80 adds 16 and 64. These go only into the
                    // local copy as branch marks, and bits 32 and 128 let the thirdView read below
                    // run.
                    dirtyFlags |= 160;
                } else {
                    dirtyFlags |= 80;
                }
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean = false;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean2;
        boolean progressBindable_22;
        if ((dirtyFlags & 160) != 0) {
            // thirdView is read only when the row is visible, and a null Boolean unboxes to false.
            androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean2 = ViewDataBinding.safeUnbox(getBindable_2);
            progressBindable_22 = (dirtyFlags & 32) != 0 ? !androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean2 : false;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean2 = false;
            progressBindable_22 = false;
        }
        long dirtyFlags2 = 13 & dirtyFlags;
        if (dirtyFlags2 != 0) {
            // When the row is visible, thirdView true enables the image and disables the progress
            // bar, and thirdView false or null does the opposite. When the row is hidden, both are
            // disabled.
            if (!androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean) {
                progressBindable_22 = false;
            }
            if (androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean) {
                mboundView3Bindable_2 = androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean2;
            }
        } else {
            progressBindable_22 = false;
        }
        // The mask 12 is bits 4 and 8, so visibility is re-applied only when secondView changes or
        // on a full pass. A null secondView hides both views.
        if ((12 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean);
            BindingAdapters.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxSecondViewBoolean);
        }
        // The mask 10 is bits 2 and 8: name changed or full pass.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, getExtra);
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.setEnabled(this.mboundView3, mboundView3Bindable_2);
            BindingAdapters.setEnabled((ProgressBar) this.firstView, progressBindable_22);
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
            // Assigning 8 drops any earlier bits. Bit 8 lies in masks 13, 12 and 10, so one full
            // pass refreshes every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so no field change is ever recorded.
        return false;
    }
}
