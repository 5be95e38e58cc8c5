package app.databinding;

import android.view.View;

import com.app.R;

/**
 * Binds the landscape cast dialog layout through AccountFormBinding's fields: data holds the
 * dialog, viewModel the view model and extraView the title string. setVariable sets one dirty bit
 * per variable. The view model's userInfoState observable is registered in local slot 0, so its
 * changes come back through onFieldChange as bit 0x1. executeBindings clears the flags under the
 * lock and then refreshes firstText and secondText from the observable's current strings and
 * thirdText from the title. It attaches three click listeners, and onClick dismisses or calls the
 * dialog's callbacks depending on the source id.
 */
public final class DialogGoogleCastLandscapeBinding extends AccountFormBinding implements callback.ClickListener.ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This table places three views that have ids but no expressions at indexes 7, 8 and 9 of
        // the ten-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.cl1, 7);
        sViewsWithIds.put(R.id.imageView21, 8);
        sViewsWithIds.put(R.id.imageView25, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final callback.ClickListener mCallback18;
    public final callback.ClickListener mCallback17;
    public final callback.ClickListener mCallback19;

    public DialogGoogleCastLandscapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogGoogleCastLandscapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the base class's constructor parameters. Indexes 0 and
        // 1 are not passed on but are kept below as mboundView0 and mboundView1.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.firstView.setTag(null);
        this.thirdView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Id 1 (mCallback17) is attached to the root mboundView0, id 2 (mCallback18) to firstView,
        // and id 3 (mCallback19) to thirdView.
        mCallback18 = new callback.ClickListener(this, 2);
        mCallback17 = new callback.ClickListener(this, 1);
        mCallback19 = new callback.ClickListener(this, 3);
        // invalidateAll narrows the all-ones initial mDirtyFlags to 0x10, which every mask in
        // executeBindings includes, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 16 stores the dialog, 15 the view model and 10 the string kept in extraView. Unknown
        // ids return false without touching any field.
        if (16 == variableId) {
            this.data = (app.dialog.GoogleCastDialog) variable;
            synchronized(this) {
                // Bit 0x2 appears in no mask of executeBindings, so a new dialog changes no view;
                // onClick reads data at click time.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.viewModel = (app.config.AppViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.extraView = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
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
                // A tap on the root layout dismisses at once, without asking onClose.
                androidx.fragment.app.DialogFragment dialogFragment = (app.dialog.GoogleCastDialog) data;
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                app.dialog.GoogleCastDialog dialog = (app.dialog.GoogleCastDialog) data;
                // This is the only branch gated by onClose: the dialog stays open when onClose is
                // missing or returns false.
                if (dialog != null) {
                    kotlin.jvm.functions.Function0<java.lang.Boolean> onClose = dialog.onClose;
                    // dismiss only when the dialog's handler agrees
                    if (onClose != null && onClose.invoke()) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
                break;
            }
            case 3: {
                app.dialog.GoogleCastDialog dialog = (app.dialog.GoogleCastDialog) data;
                if (dialog != null) {
                    // onDisconnect is optional, but the dismissal after it always happens once a
                    // dialog is set.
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
        // Only slot 0, the userInfoState observable, is watched; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoState((app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoState(app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings> ViewModelUserInfoState, int fieldId) {
        // fieldId 0 means the whole value changed; it sets bit 0x1, and returning true makes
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
            // Clearing under the lock means a setter that runs during this pass adds new bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoStateCastDevice = null;
        java.lang.String title = (java.lang.String) extraView;
        app.config.AppViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserInfoStateCastDisconnectDevice = null;
        java.lang.String viewModelUserInfoStateGetCastDisconnectDevice = null;
        java.lang.String viewModelUserInfoStateGetCastDevice = null;
        to.load.tigtog.bean.LocalizedStrings viewModelUserInfoStateGet = null;
        app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings> viewModelUserInfoState = null;

        // Mask 0x15 joins 0x1, 0x4 and 0x10. For example, after setVariable(15, vm) the flags are
        // 0x4: 0x4 & 0x15 is nonzero, so both cast texts refresh, but 0x4 & 0x18 is 0, so
        // thirdText keeps its text.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfoState
                    viewModelUserInfoState = viewModel.userInfoState;
                }
                // Passing null here when the view model is absent drops the watch on any
                // observable registered earlier.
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
            // When any link in the chain is null, both strings stay null and firstText and
            // secondText receive null.
            viewModelUserInfoStateCastDevice = viewModelUserInfoStateGetCastDevice;
            viewModelUserInfoStateCastDisconnectDevice = viewModelUserInfoStateGetCastDisconnectDevice;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            app.common.BindingAdapters.setClickListener(this.firstView, 0, mCallback18);
            app.common.BindingAdapters.setClickListener(this.thirdView, 0, mCallback19);
            app.common.BindingAdapters.setClickListener(this.mboundView0, 0, mCallback17);
            // mboundView1 receives a null listener in the same pass that gives the root its
            // dismiss listener.
            app.common.BindingAdapters.setClickListener(this.mboundView1, 0, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelUserInfoStateCastDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelUserInfoStateCastDisconnectDevice);
        }
        // Mask 0x18 is title (0x8) plus rebind-all (0x10), so only a new title or a full rebind
        // touches thirdText.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, title);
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
