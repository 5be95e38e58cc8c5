/*
 * Binds a dissolve-confirmation dialog: four texts come from the LocalizedStrings held in
 * listViewModel.userInfoState, and two clicks route through onClick to the InviteDialog in
 * viewModel. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites only the views each
 * bit affects. The click listeners are attached on the full invalidation and read viewModel only
 * when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.InviteDialog;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogFamilyDissolveBinding extends ButtonCardBindingBase implements ClickListener.ClickHandler {

    /**
     * Gives mapBindings slots 5 and 6 for the icon and content views, which it finds by id rather
     * than by a binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imgIcon, 5);
        viewIdMap.put(R.id.tvContent, 6);
    }
    /**
     * Source ids 2 and 1 are what onClick receives; executeBindings attaches id 2 to tvConfirm and
     * id 1 to btnGiveUp.
     */
    public final ClickListener mCallbackTwo;
    public final ClickListener mCallbackOne;

    // dirty bits: 0 userInfoState, 1 viewModel, 2 listViewModel, 3 invalidateAll
    public long mDirtyFlags = -1L;

    public DialogFamilyDissolveBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root in slot 0, the four tagged views in slots 1 to 4 and the two
        // mapped ids; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DialogFamilyDissolveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4]
                , (Button) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        ImageView imgIcon = (ImageView) bindings[5];
        // Clears the tags data binding used to find these views, so the tags are free again.
        this.tvConfirm.setTag(null);
        this.btnGiveUp.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallbackTwo = new ClickListener(this, 2);
        this.mCallbackOne = new ClickListener(this, 1);
        // Sets bit 3 so the first executeBindings writes both the texts and the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits; bit 3 alone is enough because both masks
            // in executeBindings include it.
            mDirtyFlags = 0x8L;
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
        // A new viewModel sets bit 1, which neither binding mask tests, so no view changes;
        // onClick reads the field when a click happens.
        if (16 == variableId) {
            this.viewModel = (InviteDialog) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else if (15 == variableId) {
            // Bit 2 is inside mask 0xd, so a new listViewModel makes executeBindings reread
            // userInfoState and rewrite all four texts.
            this.listViewModel = (AppViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // Unknown ids are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userInfoState registered in executeBindings; no other slot is
        // registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelUserInfoState((ObservableValue<LocalizedStrings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelUserInfoState(ObservableValue<LocalizedStrings> listViewModelUserInfoState, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id returns false, so the base schedules no rebind for it.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during binding
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listViewModelUserInfoStateFamilyDialogConfirmDissolve = null;
        ObservableValue<LocalizedStrings> listViewModelUserInfoState = null;
        java.lang.String listViewModelUserInfoStateFamilyDialogDissolveContentTips = null;
        java.lang.String listViewModelUserInfoStateFamilyDialogGiveUp = null;
        java.lang.String listViewModelUserInfoStateFamilyDialogDissolveTitle = null;
        AppViewModel listViewModel = this.listViewModel;
        LocalizedStrings listViewModelUserInfoStateValue = null;

        // 0xd covers bits 0, 2 and 3. For example, setVariable(15, …) sets 0x4, and 0x4 & 0xd =
        // 0x4, so the texts are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (listViewModel != null) {
                    // read listViewModel.userInfoState
                    listViewModelUserInfoState = listViewModel.userInfoState;
                }
                // Runs even when listViewModel is null, so slot 0 then holds null and the previous
                // observable stops notifying this binding.
                updateLiveDataRegistration(0, listViewModelUserInfoState);

                if (listViewModelUserInfoState != null) {
                    // read listViewModel.userInfoState.value
                    listViewModelUserInfoStateValue = listViewModelUserInfoState.getValue();
                }

                // If listViewModel, its userInfoState or the value is null, all four strings stay
                // null and the views below get null text.
                if (listViewModelUserInfoStateValue != null) {
                    // read listViewModel.userInfoState.value.familyDialogConfirmDissolve
                    listViewModelUserInfoStateFamilyDialogConfirmDissolve = listViewModelUserInfoStateValue.getFamily_dialog_confirm_dissolve();
                    // read listViewModel.userInfoState.value.familyDialogDissolveContentTips
                    listViewModelUserInfoStateFamilyDialogDissolveContentTips = listViewModelUserInfoStateValue.getFamily_dialog_dissolve_content_tips();
                    // read listViewModel.userInfoState.value.familyDialogGiveUp
                    listViewModelUserInfoStateFamilyDialogGiveUp = listViewModelUserInfoStateValue.getFamily_dialog_give_up();
                    // read listViewModel.userInfoState.value.familyDialogDissolveTitle
                    listViewModelUserInfoStateFamilyDialogDissolveTitle = listViewModelUserInfoStateValue.getFamily_dialog_dissolve_title();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, listViewModelUserInfoStateFamilyDialogConfirmDissolve);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGiveUp, listViewModelUserInfoStateFamilyDialogGiveUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, listViewModelUserInfoStateFamilyDialogDissolveContentTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listViewModelUserInfoStateFamilyDialogDissolveTitle);
        }
        // The callbacks are final, so they are attached only on full invalidation, not on every
        // text update.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setClickListener(this.tvConfirm, 0, this.mCallbackTwo);
            BindingAdapters.setClickListener(this.btnGiveUp, 0, this.mCallbackOne);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        InviteDialog viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDissolved = null;

        // Reads viewModel at click time; ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 (btnGiveUp) closes the dialog, even if its state has already been
                    // saved.
                    viewModel.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.onDissolved
                    viewModelOnDissolved = viewModel.getOnDissolved();

                // Source 2 (tvConfirm) runs the onDissolved callback only when viewModel and the
                // callback are both non-null; it does not close the dialog itself.
                if ((viewModelOnDissolved) != (null)) {
                    viewModelOnDissolved.invoke();
                }
                }
                break;
            }
        }
    }
}
