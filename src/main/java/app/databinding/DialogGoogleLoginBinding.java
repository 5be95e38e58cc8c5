/*
 * Binds a sign-in dialog: tapping the image or the body text starts Google sign-in on the bound
 * dialog, and the title and body show strings from the view model's userInfoState. setVariable
 * stores the dialog (id 16) or the view model (id 15) and raises a dirty bit, and onFieldChange
 * raises 0x1 when userInfoState changes. executeBindings() consumes the bits, with 0x8 standing
 * for a full bind that invalidateAll() sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import to.load.tigtog.bean.LocalizedStrings;
import app.binding.ItemBindingBase;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.GoogleLoginDialog;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DialogGoogleLoginBinding extends ItemBindingBase implements ClickListener.ClickHandler {

    /**
     * All bits start set, but invalidateAll() in the constructor replaces them with 0x8 before any
     * bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Both listeners call back into onClick with ids 1 and 2; they are built once and reused, so
     * they need attaching only on a full bind.
     */
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;

    public DialogGoogleLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogGoogleLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the title text, 2 the image and 3 the body text,
        // in the order mapBindings filled the array.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((ImageView) this.primaryView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback10 = new ClickListener(this, 1);
        this.mCallback11 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x2 is in no mask used by executeBindings(). Callbacks read extraOne at click time, so a new
        // dialog is still used without a rebind.
        if (16 == variableId) {
            mExtraOne = (GoogleLoginDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 == variableId) {
            mExtraTwo = (AppViewModel) variable;
            synchronized (this) {
                // Example: a new view model sets 0x4, which lies inside the 0xd mask, so the next
                // pass re-registers slot 0 on the new model's userInfoState and refreshes both
                // texts while leaving the listeners alone.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId) {
        if (callbackId == 1) {
            // A null dialog makes the tap do nothing; both ids lead to the same sign-in call.
            final GoogleLoginDialog extraOne = (GoogleLoginDialog) this.mExtraOne;
            if (extraOne != null) {
                extraOne.startGoogleSignIn();
            }
        } else if (callbackId == 2) {
            final GoogleLoginDialog extraOne = (GoogleLoginDialog) this.mExtraOne;
            if (extraOne != null) {
                extraOne.startGoogleSignIn();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits raised by another thread during
        // this pass start a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        AppViewModel extraTwo = (AppViewModel) this.mExtraTwo;
        // 0xd joins 0x1 (userInfoState changed), 0x4 (new view model) and 0x8 (full bind).
        long dirtyUserInfo = 0xdL & dirtyFlags;
        String extraTwoUserInfoStateGetValueCGoogle = null;
        String extraTwoUserInfoStateGetValueAccountLogin = null;

        if (dirtyUserInfo != 0L) {
            // With a null view model the slot is given null, which drops any earlier registration,
            // and both strings stay null, so the texts are cleared.
            ObservableValue<LocalizedStrings> extraTwoUserInfoState = (extraTwo != null) ? extraTwo.userInfoState : null;
            // Slot 0 is the one onFieldChange() routes to onChangeExtraTwoUserInfoState, which sets 0x1.
            updateLiveDataRegistration(0, extraTwoUserInfoState);
            LocalizedStrings extraTwoUserInfoStateGetValue = null;
            if (extraTwoUserInfoState != null) {
                extraTwoUserInfoStateGetValue = extraTwoUserInfoState.d();
            }
            if (extraTwoUserInfoStateGetValue != null) {
                extraTwoUserInfoStateGetValueCGoogle = extraTwoUserInfoStateGetValue.getC_google();
                extraTwoUserInfoStateGetValueAccountLogin = extraTwoUserInfoStateGetValue.getAccount_login();
            }
        }
        // Listeners are attached only on a full bind, because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.setOnClick((ImageView) this.primaryView, 0, mCallback10);
            BindingAdapters.setOnClick(this.bodyText, 0, mCallback11);
        }
        if (dirtyUserInfo != 0L) {
            TextViewBindingAdapter.setText(this.titleText, extraTwoUserInfoStateGetValueAccountLogin);
            TextViewBindingAdapter.setText(this.bodyText, extraTwoUserInfoStateGetValueCGoogle);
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
            // The flags are assigned rather than OR-ed, which drops earlier bits; 0x8 still falls
            // in both masks that executeBindings() checks, 0xd and 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtraTwoUserInfoState((ObservableValue) localFieldObj, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onChangeExtraTwoUserInfoState(ObservableValue ExtraTwoUserInfoState, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding that the change dirtied this binding, so it
                // requests a rebind.
                return true;
            }
        }
        return false;
    }
}
