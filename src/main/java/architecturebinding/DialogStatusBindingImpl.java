package architecturebinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.norvonor.databinding.DialogStatusBinding;

/**
 * Layout dialog_status: slot 0 is the root LinearLayout, slot 1 the ProgressBar (tag binding_1,
 * android:progress and android:indeterminate), slot 2 the TextView (tag binding_2, android:text).
 * No view is looked up by id.
 */
public class DialogStatusBindingImpl extends DialogStatusBinding {

    private final LinearLayout mboundView0;

    private final ProgressBar mboundView1;

    private final TextView mboundView2;

    /** Bit 0x1 message, 0x2 progress, 0x4 indeterminate, 0x8 full rebind. */
    private long mDirtyFlags = -1L;

    public DialogStatusBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogStatusBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /** Only message has a BR id (BR.message); progress and indeterminate are set through their setters. */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (BR.message == variableId) {
            setMessage((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMessage(final String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        requestRebind();
    }

    @Override
    public void setProgress(final int progress) {
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setIndeterminate(final boolean indeterminate) {
        this.mIndeterminate = indeterminate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Indeterminate is applied before the progress value, so a determinate bar shows it.
        if ((dirtyFlags & 0xCL) != 0L) {
            mboundView1.setIndeterminate(mIndeterminate);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            mboundView1.setProgress(mProgress);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, mMessage);
        }
    }
}
