/*
 * Binds a dialog that promotes an animation app. The localized title, content and close label come
 * from the view model's userInfoState; ivDownload opens the configured guide URL, and tvClose
 * dismisses the dialog. Bit 1 is the strings observable, 2 the dialog, 4 the view model, and 8 the
 * full bind that attaches both listeners. executeBindings re-reads the strings when mask 13
 * (8|4|1) shares a bit with the flags. Both clicks read mDialog when they happen and do nothing
 * while it is null.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.apkfuns.logutils.LogUtils;
import com.b.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import kotlin.collections.MapsKt;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AnalyticsTracker;
import app.config.AppConfig;
import app.config.AppViewModel;
import app.common.StringUtils;
import kotlin.Pair;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.MainApplication;

public final class DialogDownloadAnimationAppBinding extends DownloadAnimationAppDialogBinding implements ClickListener.ClickHandler {

    /**
     * Five views without expressions take slots 5 to 9, after the tagged views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.imgIcon, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDes, 8);
        sViewsWithIds.put(R.id.tvDownload, 9);
    }

    public long mDirtyFlags = -1L;
    public final TextView tvContent;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public DialogDownloadAnimationAppBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots, covering indexes 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private DialogDownloadAnimationAppBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (ShapeableImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]);
        ScrollView scrollView = (ScrollView) bindings[5];
        this.clRoot.setTag(null);
        this.ivDownload.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvHeader.setTag(null);
        this.tvClose.setTag(null);
        // Storing this instance under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceIds that onClick dispatches on.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough, because both masks used in executeBindings (13 and 8) contain it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the strings observable, exists; a fieldId of 0 marks bit 1 and
        // returns true.
        if (localFieldId != 0) {
            return false;
        }
        ObservableValue observableValue = (ObservableValue) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            this.mDialog = (app.dialog.DownloadAnimationDialog) variable;
            synchronized (this) {
                // The dialog bit is in no mask, so replacing the dialog re-runs no binding.
                // onClick reads mDialog at click time.
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 != variableId) {
            return false;
        } else {
            this.mViewModel = (AppViewModel) variable;
            synchronized (this) {
                // Bit 4 is in mask 13, so a new view model re-reads the strings and moves the
                // registration to its observable.
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    // 1: open the app's download page, 2: dismiss the dialog
    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            Fragment fragment = this.mDialog;
            if (fragment != null) {
                AppConfig config = AppConfig.INSTANCE;
                String gp = config.getAnimationGuideUrl();
                // An empty URL means nothing opens and no analytics event is sent.
                if (!StringUtils.isEmpty(gp)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(gp));
                    // Restricts the intent to the store app's package.
                    intent.setPackage("com.android.vending");
                    MainApplication app = MainApplication.Companion.getInstance();
                    // Fall back to any handler when the store app cannot open it
                    if (intent.resolveActivity(MainApplication.Companion.getInstance().getPackageManager()) == null) {
                        // The rebuilt intent keeps the same action and URL but has no package, so
                        // any app that can view the URL may handle it.
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(gp));
                    }
                    // If no activity handles even the fallback, startActivity throws; the
                    // exception is logged and the event below is still sent.
                    try {
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                    // Sent after every attempt with a non-empty URL, carrying the URL and "dialog"
                    // as the source.
                    AnalyticsTracker.INSTANCE.logEvent("download_animation_app",
                            MapsKt.mutableMapOf(new Pair<>("url", gp), new Pair<>("from", "dialog")), null);
                }
            }
        } else if (sourceId == 2) {
            DialogFragment dialogFragment = this.mDialog;
            if (dialogFragment != null) {
                // The state-loss variant dismisses without throwing even after the fragment's
                // state has been saved.
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String c_close;
        // Starts as null, so unlike the other two strings it needs no reset in the branches below.
        String down_animation_app_content = null;
        String down_animation_app_title;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppViewModel appViewModel = this.mViewModel;
        if ((j & 13L) != 0L) {
            ObservableValue<LocalizedStrings> observableValue;
            if (appViewModel != null) {
                observableValue = appViewModel.userInfoState;
            } else {
                observableValue = null;
            }
            // Re-points local field 0 at the current observable; a null view model removes the
            // registration.
            updateLiveDataRegistration(0, observableValue);
            LocalizedStrings localizedStrings = observableValue != null ? observableValue.getValue() : null;
            if (localizedStrings != null) {
                down_animation_app_title = localizedStrings.getDown_animation_app_title();
                down_animation_app_content = localizedStrings.getDown_animation_app_content();
                c_close = localizedStrings.getC_close();
            } else {
                down_animation_app_title = null;
                c_close = null;
            }
        } else {
            c_close = null;
            down_animation_app_title = null;
        }
        // The listeners are set only on a full bind, so they survive later string-only passes.
        if ((j & 8L) != 0L) {
            BindingAdapters.setOnClickListener(this.ivDownload, 0, this.mCallback1);
            BindingAdapters.setOnClickListener(this.tvClose, 0, this.mCallback2);
        }
        // The same mask as the read above, so the texts are set only in passes that also computed
        // them.
        if ((j & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, down_animation_app_content);
            TextViewBindingAdapter.setText(this.tvHeader, down_animation_app_title);
            TextViewBindingAdapter.setText(this.tvClose, c_close);
        }
    }
}
