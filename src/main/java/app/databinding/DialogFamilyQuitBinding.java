/*
 * Binds a quit-confirmation dialog layout to a JoinGroupDialog and an AppViewModel. The title,
 * confirm and give-up texts come from the AppViewModel's userInfoState LiveData. They are
 * reapplied when that value changes or a new AppViewModel is set. The two click listeners are
 * attached only on a full rebind. Changes only set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies them. Clicking the confirm text calls the dialog's onConfirm callback,
 * and clicking the give-up button dismisses the dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.dialog.JoinGroupDialog;
import app.config.AppViewModel;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogFamilyQuitBinding extends ButtonBarBinding implements ClickListener.ClickHandler {
    /**
     * Slots 4 (imgIcon) and 5 (tvContent) are filled by layout id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener giveUpListener;
    public final ClickListener noListener;
    /**
     * Bits: 1 userInfoState, 2 a new dialog variable, 4 a new app view model, 8 a full rebind.
     */
    public long mDirtyFlags;

    public DialogFamilyQuitBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 6-slot array, which the private constructor casts to the base
        // class's views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private DialogFamilyQuitBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[3], (Button) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        // Starts with every bit set. The invalidateAll call at the end of the constructor narrows
        // this to bit 8.
        this.mDirtyFlags = -1L;
        this.annotation.setTag(null);
        this.commandHolder.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tag.setTag(null);
        // Registers this binding on the root view under the dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids match onClick. 1 (giveUpListener) dismisses the dialog and 2 (noListener)
        // invokes onConfirm.
        this.giveUpListener = new ClickListener(this, 1);
        this.noListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both the mask of 13 that refreshes the texts and the separate
            // bit-8 check that installs the click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is tracked: the userInfoState LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppViewModelUserInfoState((ObservableValue) object, fieldId);
    }

    private boolean onChangeAppViewModelUserInfoState(ObservableValue AppViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 16 stores the dialog (bit 2) and id 15 stores the app view model (bit 4); any other
        // id returns false. No view update depends on bit 2, because the dialog is read only in
        // onClick.
        if (16 == variableId) {
            this.mJoinGroupDialogVM = (JoinGroupDialog) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.mAppViewModel = (AppViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 dismisses through dismissAllowingStateLoss, which does not throw if the fragment
        // state was already saved. Id 2 runs onConfirm when both the dialog and its callback are
        // non-null, and this path does not dismiss the dialog itself.
        if (sourceId != 1) {
            if (sourceId == 2) {
                JoinGroupDialog Cb = this.mJoinGroupDialogVM;
                if (Cb != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> Cb2 = Cb.getOnConfirm();
                    if (Cb2 != null) {
                        Cb2.invoke();
                    }
                }
            }
        } else {
            DialogFragment fragment = this.mJoinGroupDialogVM;
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // the update mark bits for the next pass.
            this.mDirtyFlags = 0;
        }
        AppViewModel appViewModel = this.mAppViewModel;
        // 13 = 8 | 4 | 1: a full rebind, a new app view model, or a userInfoState change.
        long stringsFlags = 13 & dirtyFlags;
        String Family_dialog_confirm_quit = null;
        String Family_dialog_give_up = null;
        String Family_dialog_quit_title = null;
        if (stringsFlags != 0) {
            ObservableValue<LocalizedStrings> AppViewModelUserInfoState = appViewModel != null ? appViewModel.userInfoState : null;
            updateLiveDataRegistration(0, AppViewModelUserInfoState);
            LocalizedStrings value2 = AppViewModelUserInfoState != null ? AppViewModelUserInfoState.getValue() : null;
            // With no strings value, all three texts are set to null.
            if (value2 != null) {
                Family_dialog_confirm_quit = value2.getFamily_dialog_confirm_quit();
                Family_dialog_give_up = value2.getFamily_dialog_give_up();
                Family_dialog_quit_title = value2.getFamily_dialog_quit_title();
            }
        }
        if (stringsFlags != 0) {
            TextViewBindingAdapter.setText(this.annotation, Family_dialog_confirm_quit);
            TextViewBindingAdapter.setText(this.commandHolder, Family_dialog_give_up);
            TextViewBindingAdapter.setText(this.tag, Family_dialog_quit_title);
        }
        // The confirm text (annotation) gets noListener, which runs onConfirm. The give-up button
        // (commandHolder) gets giveUpListener, which dismisses the dialog.
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.setClickListener(this.annotation, 0, this.noListener);
            BindingAdapters.setClickListener(this.commandHolder, 0, this.giveUpListener);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgIcon, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
    }
}
