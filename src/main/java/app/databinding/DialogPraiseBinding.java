/*
 * Binds a rating prompt dialog: the title, message and both button labels come from the view
 * model's localized strings, and the two buttons call back into the dialog. Bit 0x1 means the
 * localized strings changed, 0x2 a new dialog listener, 0x4 a new view model and 0x8 a full
 * refresh. executeBindings copies and clears the bits under the lock and updates only the views
 * whose mask matches. The right button records the prompt as finished and opens the app's store
 * listing; the left button dismisses and runs the dialog's onPraise callback.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.b.R;

import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppConfig;
import app.config.AppViewModel;
import app.dialog.PraiseDialog;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.MainApplication;

public final class DialogPraiseBinding extends DialogBaseBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Id 2, installed on btnLeft.
     */
    public final ClickListener clickListenerTwo;
    /**
     * Id 1, installed on btnRight.
     */
    public final ClickListener clickListenerOne;

    static {
        // The image has no binding expression, so it is found by id and placed in slot 5, after
        // the tagged views at 0 to 4.
        sViewsWithIds.put(R.id.image, 5);
    }

    public DialogPraiseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, DialogPraiseBinding.sViewsWithIds));
    }

    // Takes the views found by mapBindings
    private DialogPraiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        ImageView image = (ImageView) bindings[5];
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListenerTwo = new ClickListener(this, 2);
        clickListenerOne = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        switch (fieldId) {
            // Id 41 is the dialog listener and 15 the view model; other ids return false.
            case 41:
                // Binding Variable = listener
                PraiseDialog bindingListener = (PraiseDialog) value;
                this.listener = bindingListener;
                synchronized (this) {
                    // No executeBindings mask includes 0x2, since the listener is read only on
                    // click; the bit still keeps hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x2L;
                }
                this.notifyPropertyChanged(41);
                this.requestRebind();
                return true;

            case 15:
                // Binding Variable = viewModel
                AppViewModel bindingViewModel = (AppViewModel) value;
                this.viewModel = bindingViewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(15);
                this.requestRebind();
                return true;

            default:
                return false;
        }

    }

    @Override
    public final void onClick(int viewId) {
        PraiseDialog listeneronClick = null;
        switch (viewId) {
            case 2:
                listeneronClick = (PraiseDialog) this.listener;
                // The dialog is dismissed before onPraise runs; with a null listener the click
                // does nothing.
                if (listeneronClick != null) {
                    listeneronClick.dismiss();
                    kotlin.jvm.functions.Function0<kotlin.Unit> data = listeneronClick.onPraise;
                    if (data != null) {
                        data.invoke();
                    }
                }
                break;

            case 1:
                listeneronClick = (PraiseDialog) this.listener;
                if (listeneronClick != null) {
                    // mark the praise prompt as done
                    AppConfig config = AppConfig.INSTANCE;
                    // Marked finished before dismissing and before the store launch, so the prompt
                    // stays done even if the launch below fails.
                    config.setPraiseFinish(true);
                    listeneronClick.dismiss();
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // intent, as when the store app is absent; any such failure is swallowed so
                    // the click cannot crash.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A market: URI carrying this app's package name opens its store listing,
                        // and setPackage limits the intent to the Google Play app.
                        intent.setData(Uri.parse("market://details?id=" + MainApplication.Companion.getInstance().getPackageName()));
                        intent.setPackage("com.android.vending"); //设置 Google 商店的包名
                        listeneronClick.startActivity(intent);
                    } catch (Throwable ignored) {
                    }
                }
                break;
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableValue<LocalizedStrings> userInfoStateGet = null;
        String userInfoStateGetVipDialogPraiseTitle = null;
        String userInfoStateGetVipDialogPraiseCancel = null;
        String userInfoStateGetCOk = null;
        String userInfoStateGetVipDialogPraiseContent = null;
        AppViewModel bindingViewModel = this.viewModel;
        LocalizedStrings userInfoState = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new view model or a strings change. A new
        // listener alone gives 0x2 & 0xd = 0, so no text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (bindingViewModel != null) {
                    // read viewModel.userInfoState
                    userInfoStateGet = bindingViewModel.userInfoState;
                }
                // Registers userInfoState as local field 0, or null when there is no view model.
                super.updateLiveDataRegistration(0, userInfoStateGet);


                if (userInfoStateGet != null) {
                    // read the current value of viewModel.userInfoState
                    userInfoState = userInfoStateGet.d();
                }


                // With no view model or no strings yet, all four texts stay null and the views
                // below are cleared.
                if (userInfoState != null) {
                    // read viewModel.userInfoState.get().vipDialogPraiseTitle
                    userInfoStateGetVipDialogPraiseTitle = userInfoState.getVip_dialog_praise_title();
                    // read viewModel.userInfoState.get().vipDialogPraiseCancel
                    userInfoStateGetVipDialogPraiseCancel = userInfoState.getVip_dialog_praise_cancel();
                    // read viewModel.userInfoState.get().cOk
                    userInfoStateGetCOk = userInfoState.getC_ok();
                    // read viewModel.userInfoState.get().vipDialogPraiseContent
                    userInfoStateGetVipDialogPraiseContent = userInfoState.getVip_dialog_praise_content();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeft, userInfoStateGetVipDialogPraiseCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, userInfoStateGetCOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, userInfoStateGetVipDialogPraiseContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userInfoStateGetVipDialogPraiseTitle);
        }
        // Listeners are installed only on a full refresh; they read listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setClickListener(this.btnLeft, 0, this.clickListenerTwo);
            BindingAdapters.setClickListener(this.btnRight, 0, this.clickListenerOne);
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
            // Assigning 0x8 alone is enough, because that bit is in every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0 is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelUserInfoState((ObservableValue<LocalizedStrings>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserInfoState(ObservableValue<LocalizedStrings> ViewModelUserInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
