/*
 * Binds a share-tips dialog's two buttons and two text views to localized strings from an
 * AppViewModel, and routes button clicks to a ShareTipsDialog listener. Setting a variable, or a
 * strings change, sets a bit in dirtyFlags and schedules a rebind. executeBindings takes and
 * clears the bits and updates the texts, or, on a full rebind, the click listeners. The listener
 * is read only when a button is clicked, so setting it refreshes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseBindingActivity;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.ShareDialogFragment;
import app.dialog.ShareTipsDialog;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogShareTipsBinding extends DialogBaseBinding2 implements ClickListener.ClickHandler {
    /**
     * Maps the R.id.imgIcon view, which has no binding expression, to slot 5 of the array returned
     * by mapBindings.
     */
    public static final SparseIntArray sparseIds;
    public final ClickListener onCancelClick;
    public final ClickListener onConfirmClick;
    /**
     * Bits: 0x1 strings changed, 0x2 listener set, 0x4 view model set, 0x8 full rebind. Guarded by
     * this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Id 16 stores the listener and marks 0x2. Id 15 stores the view model and marks 0x4. Any
        // other id returns false.
        if (16 == variableId) {
            this.listener = (ShareTipsDialog) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.viewModel = (AppViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is observed: the view model's userInfoState, registered in executeBindings.
        // Other slots return false.
        if (0 != localFieldId) {
            return false;
        }
        return this.onChangeViewModelUserInfoState((ObservableValue) object, fieldId);
    }

    @Override
    public final void onClick(final int sourceId) {
        // Source 2 comes from btnRight: it shares through ShareDialogFragment when the host
        // activity is a BaseBindingActivity, then dismisses the dialog and calls onShareTipsClose
        // if it is set. Source 1 comes from btnLeft and only dismisses, without the close
        // callback.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final ShareTipsDialog listener = (ShareTipsDialog)this.listener;
                if (listener != null) {
                    final androidx.fragment.app.FragmentActivity context = listener.getActivity();
                    BaseBindingActivity baseBindingActivity;
                    // A host that isn't a BaseBindingActivity, or a detached listener whose
                    // getActivity returns null, skips sharing but still dismisses.
                    if (context instanceof BaseBindingActivity) {
                        baseBindingActivity = (BaseBindingActivity)context;
                    }
                    else {
                        baseBindingActivity = null;
                    }
                    if (baseBindingActivity != null) {
                        ShareDialogFragment.ShareDialogCompanion.share(baseBindingActivity);
                    }
                    listener.dismissAllowingStateLoss();
                    final kotlin.jvm.functions.Function0<kotlin.Unit> onShareTipsClose = listener.onShareTipsClose;
                    if (onShareTipsClose != null) {
                        onShareTipsClose.invoke();
                    }
                }
            }
        }
        else {
            final DialogFragment listener2 = (ShareTipsDialog) this.listener;
            if (listener2 != null) {
                listener2.dismissAllowingStateLoss();
            }
        }
    }

    private boolean onChangeViewModelUserInfoState(final ObservableValue<LocalizedStrings> obj, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppViewModel viewModel = this.viewModel;
        // 0xD joins a full rebind, a new view model and a strings change. The listener bit 0x2 is
        // left out because no text depends on it.
        final long n = dirtyFlags & 0xDL;
        String cancelText = null;
        String home_share_tips_content;
        String c_share;
        String home_share_tip;
        if (n != 0) {
            final ObservableValue<LocalizedStrings> obj;
            if (viewModel != null) {
                obj = viewModel.userInfoState;
            } else {
                obj = null;
            }
            // Registers slot 0 on the current view model's userInfoState, or clears the
            // registration when the view model is null.
            this.updateLiveDataRegistration(0, obj);
            final LocalizedStrings mmq;
            if (obj != null) {
                mmq = obj.getValue();
            } else {
                mmq = null;
            }
            if (mmq != null) {
                home_share_tip = mmq.getHome_share_tip();
                home_share_tips_content = mmq.getHome_share_tips_content();
                c_share = mmq.getC_share();
                // cancelText starts as null, so it stays null on every path that doesn't reach
                // this line.
                cancelText = mmq.getC_cancel();
            } else {
                home_share_tip = null;
                home_share_tips_content = null;
                c_share = null;
            }
        } else {
            home_share_tip = null;
            home_share_tips_content = null;
            c_share = null;
        }
        if (n != 0) {
            TextViewBindingAdapter.setText(this.btnLeft, cancelText);
            TextViewBindingAdapter.setText(this.btnRight, c_share);
            TextViewBindingAdapter.setText(this.titleText, home_share_tips_content);
            TextViewBindingAdapter.setText(this.messageText, home_share_tip);
        }
        // Click forwarders are set only on the 0x8 full rebind. btnLeft gets source id 1 and
        // btnRight gets source id 2.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            BindingAdapters.setOnClick(this.btnLeft, 0, this.onConfirmClick);
            BindingAdapters.setOnClick(this.btnRight, 0, this.onCancelClick);
        }
    }

    static {
        (sparseIds = new SparseIntArray()).put(R.id.imgIcon, 5);
    }

    public DialogShareTipsBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots are mapped. Slot 5 is located by view id through sparseIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, DialogShareTipsBinding.sparseIds));
    }

    private DialogShareTipsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // The -1 is overwritten right away by invalidateAll, which sets only 0x8.
        this.dirtyFlags = -1L;
        this.btnLeft.setTag((Object) null);
        this.btnRight.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        // Tagging the root with this binding lets the library look the binding up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.onCancelClick = new ClickListener(this, 2);
        this.onConfirmClick = new ClickListener(this, 1);
        this.invalidateAll();
    }
}
