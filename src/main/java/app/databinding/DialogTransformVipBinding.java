/*
 * Binds a VIP transform dialog: localized strings from the app view model fill the two buttons,
 * the title and the message, and both buttons route clicks through onClick to the
 * TransformVipDialog listener. setVariable stores the view model or the listener and sets a dirty
 * bit. executeBindings reads and clears those bits, registers the view model's userInfoState
 * observable and writes the texts. onFieldChange sets a bit when that observable changes, so the
 * next pass re-reads it. The bits are 1 for strings changed, 2 for listener set, 4 for view model
 * set and 8 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.LoadingRequestLambda;
import app.dialog.MgiConfirmClickJob;
import app.dialog.TransformVipDialog;
import app.request.ViewModelLauncher;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogTransformVipBinding extends DialogBaseBinding2 implements ClickListener.ClickHandler {
    /**
     * Maps R.id.imgIcon to binding index 5 so mapBindings can find that view by id. The other
     * indexes are located by their layout binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView3;
    public final ClickListener mboundView4;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 5);
    }

    public DialogTransformVipBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a six-slot array with indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogTransformVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // All bits are marked dirty until invalidateAll, at the end of the constructor, narrows
        // them to bit 8.
        this.mDirtyFlags = -1;
        // Clearing each binding tag removes the marker that mapBindings used to locate the view.
        this.btnLeft.setTag((Object) null);
        this.btnRight.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 2 belongs to the right button, which shows the confirm string, and id 1 to the
        // left, cancel button. onClick switches on these ids.
        this.mboundView3 = new ClickListener(this, 2);
        this.mboundView4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 15 is the view model and 16 is the dialog listener. Any other id returns
        // false so the caller knows the variable was not handled.
        if (15 == variableId) {
            this.viewModel = (AppViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (16 != variableId) {
            return false;
        } else {
            // The listener is read only in onClick, so bit 2 lies outside the 13 mask that gates
            // text updates, although setting it still requests a rebind.
            this.listener = (TransformVipDialog) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String listenerGetHomeTransformVipConfirmViewModel;
        String listenerGetHomeTransformVipContentViewModelUserInfoState;
        String value;
        long dirtyFlags;
        // The flags are taken and reset under the lock, so bits set while this pass runs wait for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppViewModel viewModel = this.viewModel;
        String CCancelViewModelUserInfoState = null;
        // The mask 13 is bits 1, 4 and 8: strings changed, view model replaced or full
        // invalidation. For example, setVariable(15, vm) sets bit 4, so 4 & 13 is nonzero and the
        // texts are re-read.
        long dirtyFlags2 = dirtyFlags & 13;
        if (dirtyFlags2 != 0) {
            ObservableValue<LocalizedStrings> viewModelUserInfoState = viewModel != null ? viewModel.userInfoState : null;
            // Registering slot 0 moves the observer from any earlier view model's userInfoState to
            // the current one. That registration is what later calls onFieldChange with slot 0.
            updateLiveDataRegistration(0, viewModelUserInfoState);
            LocalizedStrings localizedStrings = viewModelUserInfoState != null ? viewModelUserInfoState.getValue() : null;
            if (localizedStrings != null) {
                value = localizedStrings.getHome_transform_vip_confirm();
                CCancelViewModelUserInfoState = localizedStrings.getC_cancel();
                listenerGetHomeTransformVipContentViewModelUserInfoState = localizedStrings.getHome_transform_vip_content();
                listenerGetHomeTransformVipConfirmViewModel = localizedStrings.getHome_transform_vip_title();
            } else {
                value = null;
                listenerGetHomeTransformVipConfirmViewModel = null;
                listenerGetHomeTransformVipContentViewModelUserInfoState = null;
            }
        } else {
            value = null;
            listenerGetHomeTransformVipConfirmViewModel = null;
            listenerGetHomeTransformVipContentViewModelUserInfoState = null;
        }
        long j = dirtyFlags & 13;
        if (j != 0) {
            TextViewBindingAdapter.setText(this.btnLeft, CCancelViewModelUserInfoState);
            TextViewBindingAdapter.setText(this.btnRight, value);
            TextViewBindingAdapter.setText(this.titleText, listenerGetHomeTransformVipContentViewModelUserInfoState);
            TextViewBindingAdapter.setText(this.messageText, listenerGetHomeTransformVipConfirmViewModel);
        }
        // Click listeners are attached only on the first full binding pass
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.setOnClick(this.btnLeft, 0, this.mboundView4);
            BindingAdapters.setOnClick(this.btnRight, 0, this.mboundView3);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            // On the cancel path the dialog closes through dismissAllowingStateLoss, which also
            // works after the host's state has been saved.
            TransformVipDialog viewModel = (TransformVipDialog) this.listener;
            if (viewModel != null) {
                viewModel.dismissAllowingStateLoss();
            }
        } else if (sourceId == 2) {
            TransformVipDialog viewModel2 = (TransformVipDialog) this.listener;
            if (viewModel2 != null) {
                // On the confirm path, MgiConfirmClickJob runs through the launcher with a loading
                // lambda bound to the dialog. Nothing happens when no listener was set.
                ViewModelLauncher.launchRequestWithLoading(viewModel2, new MgiConfirmClickJob(), null, new LoadingRequestLambda(viewModel2));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bits set only by setVariable.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so only bit 8 remains, which makes the next pass
            // refresh the texts and reattach the click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the userInfoState registration, is observed. Field id 0 means the whole
        // value changed, and bit 1 puts the texts inside the next pass's 13 mask.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
