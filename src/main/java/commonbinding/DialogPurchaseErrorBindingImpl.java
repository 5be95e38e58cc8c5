/*
 * Binds a purchase error dialog layout to a PurchaseErrorDialog and an AppViewModel. Setting
 * either variable sets a dirty bit and requests a rebind. executeBindings then reads localized
 * strings from the view model's userInfoState and fills the title, content and OK button text. It
 * also wires the OK button to onClick, which dismisses the dialog. Later changes to userInfoState
 * arrive through onFieldChange, because executeBindings registers it as observed field 0.
 */
package commonbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import app.screen.PurchaseErrorDialog;

import app.common.BindingAdapters;
import app.common.ObservableValue;

import app.config.AppViewModel;

import app.databinding.ViewBindingBase;

import to.load.tigtog.bean.LocalizedStrings;

public final class DialogPurchaseErrorBindingImpl extends ViewBindingBase implements ClickListener.ClickHandler {

    /**
     * Bits: 1 means userInfoState changed, 2 the dialog was set, 4 the view model was set, and 8 a
     * full invalidation.
     */
    public long mDirtyFlags;
    public final Button okButton;
    public final ClickListener mCallback;
    // The dialog (BR id 16) and the shared AppViewModel (BR id 15).
    public Object viewModel;
    public Object state;

    public DialogPurchaseErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the title and content text views at 1 and 2, and the OK
        // button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // bindings holds the views mapped from the layout, the root at index 0
    private DialogPurchaseErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        okButton = (Button) bindings[3];
        okButton.setTag(null);
        ((TextView) firstView).setTag(null);
        ((TextView) secondView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click source id 1; onClick does not branch on it.
        mCallback = new ClickListener(this, 1);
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
        // The mask 0xd keeps bits 1, 4 and 8, so the texts are refreshed when the strings change,
        // the view model is set or everything is invalidated, but not for a dialog change alone.
        long stateFlags = dirtyFlags & 0xdL;
        String okText = null;
        String title;
        String content;
        if (stateFlags != 0L) {
            ObservableValue<LocalizedStrings> userInfoState = state != null ? state.userInfoState : null;
            // Registering field 0 makes later userInfoState changes call onFieldChange with
            // localFieldId 0, which sets bit 1.
            updateLiveDataRegistration(0, userInfoState);
            LocalizedStrings val = userInfoState != null ? userInfoState.getValue() : null;
            // With no view model or no strings yet, all three texts are set to null.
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
        // The click handler is attached only on full invalidation, which the constructor triggers
        // once.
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
            // Replaces all bits with 8, so the next executeBindings refreshes the texts (8 is
            // inside 0xd) and attaches the click handler again.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean dirtyFlagSet;
        switch (localFieldId) {
            case 0 :
                dirtyFlagSet = onChangeStateUserInfoState((ObservableValue<LocalizedStrings>) obj, fieldId);
                break;
            default :
                dirtyFlagSet = false;
        }
        return dirtyFlagSet;
    }
    private boolean onChangeStateUserInfoState(ObservableValue<LocalizedStrings> userInfoState, int fieldId) {
        boolean dirtyFlagSet;
        // Only fieldId 0, BR._all in data binding, sets bit 1; any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
            dirtyFlagSet = true;
        }
        return dirtyFlagSet;
    }

    /** The OK button closes the dialog. */
    @Override
    public final void onClick(int sourceId) {
        PurchaseErrorDialog dialog = (PurchaseErrorDialog) viewModel;
        // Nothing happens if the dialog variable was never set.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
