/*
 * Binds a cast dialog layout. The variables title, dialog and viewModel arrive through
 * setVariable, which sets one bit of mDirtyFlags each and requests a rebind. executeBindings then
 * reads the bits to choose which views to refresh. The view model's userInfoState observable is
 * registered in local slot 0, so its changes return through onFieldChange as bit 0x1. Click
 * listeners route to onClick by source id, and onClick reads the current dialog only when a click
 * happens. Each method touches mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.app.R;

public final class DialogGoogleCastBinding extends DialogGoogleCastBindingBase implements callback.ClickListener.ClickHandler {

    /**
     * Views that have an id but no binding expression are placed by this table at indexes 6 and 7,
     * after the indexes 0 to 5 used for the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView21, 6);
        sViewsWithIds.put(R.id.view4, 7);
    }
    public final callback.ClickListener mCallback11;
    public final callback.ClickListener mCallback12;
    public final callback.ClickListener mCallback10;

    public DialogGoogleCastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogGoogleCastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root ConstraintLayout, is not passed to the base class; the constructor
        // only clears its tag.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.confirmIcon.setTag(null);
        this.dismissIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.castDeviceText.setTag(null);
        this.disconnectText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 goes with mCallback10 on confirmIcon, id 2 with mCallback11 on dismissIcon,
        // and id 3 with mCallback12 on disconnectText, as attached in executeBindings.
        mCallback11 = new callback.ClickListener(this, 2);
        mCallback12 = new callback.ClickListener(this, 3);
        mCallback10 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it is enough, because that bit alone falls
                // inside all three masks 0x15, 0x10 and 0x18, so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 stores the title, 16 the dialog and 15 the view model. Any other id changes
        // nothing and returns false.
        if (10 == variableId) {
            this.mTitle = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (16 == variableId) {
            // Bit 0x2 is in none of the masks in executeBindings, so setting the dialog refreshes
            // no view. onClick picks the dialog up from mDialog instead.
            this.mDialog = (app.dialog.GoogleCastDialog) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mViewModel = (app.config.AppViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                app.dialog.GoogleCastDialog dialog = (app.dialog.GoogleCastDialog) mDialog;
                if (dialog != null) {
                    kotlin.jvm.functions.Function0<java.lang.Boolean> onClose = dialog.onClose;
                    // dismiss only when the dialog's handler agrees
                    if (onClose != null && onClose.invoke()) {
                        // dismissAllowingStateLoss still dismisses after the fragment's state has
                        // been saved, where a plain dismiss could throw.
                        dialog.dismissAllowingStateLoss();
                    }
                }
                break;
            }
            // Ids 2 and 3 act alike: onDisconnect runs if it is set, then the dialog is dismissed
            // whether or not a callback existed.
            case 2: {
                app.dialog.GoogleCastDialog dialog = (app.dialog.GoogleCastDialog) mDialog;
                if (dialog != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> onDisconnect = dialog.onDisconnect;
                    if (onDisconnect != null) {
                        onDisconnect.invoke();
                    }
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 3: {
                app.dialog.GoogleCastDialog dialog = (app.dialog.GoogleCastDialog) mDialog;
                if (dialog != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> onDisconnect = dialog.onDisconnect;
                    if (onDisconnect != null) {
                        onDisconnect.invoke();
                    }
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoState((app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoState(app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings> ViewModelUserInfoState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; returning true lets
        // ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.config.AppViewModel viewModel = mViewModel;
        java.lang.String title = (java.lang.String) mTitle;
        java.lang.String viewModelUserInfoStateCastDisconnectDevice = null;
        java.lang.String viewModelUserInfoStateGetCastDevice = null;
        to.load.tigtog.bean.LocalizedStrings viewModelUserInfoStateGet = null;
        app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings> viewModelUserInfoState = null;
        java.lang.String viewModelUserInfoStateCastDevice = null;
        java.lang.String viewModelUserInfoStateGetCastDisconnectDevice = null;

        // Mask 0x15 joins userInfoState (0x1), viewModel (0x4) and rebind-all (0x10). For example,
        // after only setVariable(10, title) the flags are 0x8, so this block and the listener
        // block are skipped and only titleText is set.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfoState
                    viewModelUserInfoState = viewModel.userInfoState;
                }
                // This runs even when the observable is null, so the slot always follows the
                // current view model and stops watching one from an earlier view model.
                updateLiveDataRegistration(0, viewModelUserInfoState);


                if (viewModelUserInfoState != null) {
                    // read the current value of viewModel.userInfoState
                    viewModelUserInfoStateGet = viewModelUserInfoState.d();
                }


                if (viewModelUserInfoStateGet != null) {
                    // read getCast_device() of that value
                    viewModelUserInfoStateGetCastDevice = viewModelUserInfoStateGet.getCast_device();
                    // read getCast_disconnect_device() of that value
                    viewModelUserInfoStateGetCastDisconnectDevice = viewModelUserInfoStateGet.getCast_disconnect_device();
                }
            // If viewModel, userInfoState or its current value is null, both strings stay null and
            // the TextViews receive null.
            viewModelUserInfoStateCastDisconnectDevice = viewModelUserInfoStateGetCastDisconnectDevice;
            viewModelUserInfoStateCastDevice = viewModelUserInfoStateGetCastDevice;
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            app.common.BindingAdapters.setClickListener(this.confirmIcon, 0, mCallback10);
            app.common.BindingAdapters.setClickListener(this.dismissIcon, 0, mCallback11);
            app.common.BindingAdapters.setClickListener(this.disconnectText, 0, mCallback12);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castDeviceText, viewModelUserInfoStateCastDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disconnectText, viewModelUserInfoStateCastDisconnectDevice);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoState
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): title
        flag 4 (0x10L): rebind all
    flag mapping end*/
}
