package com.norvonor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_status (app.dialog2.LoadingDialog): a message text and a progress bar
 * that shows either a progress value or an indeterminate animation. The concrete class is
 * architecturebinding.DialogStatusBindingImpl, which com.norvonor.DataBinderMapperImpl creates.
 */
public abstract class DialogStatusBinding extends ViewDataBinding {

    protected String mMessage;

    protected int mProgress;

    protected boolean mIndeterminate;

    protected DialogStatusBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMessage(String message);

    public abstract void setProgress(int progress);

    public abstract void setIndeterminate(boolean indeterminate);

    public String getMessage() {
        return mMessage;
    }

    public int getProgress() {
        return mProgress;
    }

    public boolean getIndeterminate() {
        return mIndeterminate;
    }
}
