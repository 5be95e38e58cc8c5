package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickCallback;

import app.screen.PurchaseErrorDialog;

import app.common.BindingAdapters;
import app.common.ObservableValue;

import app.config.AppViewModel;

import app.databinding.ViewBindingBase;

import to.load.tigtog.bean.MMQ;

public final class PayDialogBindingImpl extends ViewBindingBase implements ClickCallback.Listener {

    public long mDirtyFlags;
    public final Button okButton;
    public final ClickCallback mCallback;

    public PayDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // bindings holds the views mapped from the layout, the root at index 0
    private PayDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        okButton = (Button) bindings[3];
        okButton.setTag(null);
        ((TextView) firstView).setTag(null);
        ((TextView) secondView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickCallback(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            viewModel = (PurchaseErrorDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 == variableId) {
            state = (AppViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppViewModel state = (AppViewModel) this.state;
        long stateFlags = dirtyFlags & 0xdL;
        String okText = null;
        String title;
        String content;
        if (stateFlags != 0L) {
            ObservableValue<MMQ> userInfoState = state != null ? state.userInfoState : null;
            updateLiveDataRegistration(0, userInfoState);
            MMQ val = userInfoState != null ? userInfoState.getValue() : null;
            if (val != null) {
                content = val.getPay_content_already_subscribed();
                title = val.getPay_title_already_subscribed();
                okText = val.getC_ok();
            } else {
                content = null;
                title = null;
            }
        } else {
            content = null;
            title = null;
        }
        if (stateFlags != 0L) {
            TextViewBindingAdapter.setText(okButton, okText);
            TextViewBindingAdapter.setText(((TextView) firstView), title);
            TextViewBindingAdapter.setText(((TextView) secondView), content);
        }
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setOnClick(okButton, 0, mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean dirtyFlagSet;
        switch (localFieldId) {
            case 0 :
                dirtyFlagSet = onChangeStateUserInfoState((ObservableValue<MMQ>) obj, fieldId);
                break;
            default :
                dirtyFlagSet = false;
        }
        return dirtyFlagSet;
    }
    private boolean onChangeStateUserInfoState(ObservableValue<MMQ> userInfoState, int fieldId) {
        boolean dirtyFlagSet;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
            dirtyFlagSet = true;
        }
        return dirtyFlagSet;
    }
}
