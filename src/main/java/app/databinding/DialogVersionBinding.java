/*
 * Binds an update-prompt dialog: three texts come from the AppViewModel's localized strings, and
 * two buttons route through ClickListener ids to onClick. The TwoButtonViewModel is read only at
 * click time, where its data map supplies a store uri, a fallback url and a version number. Dirty
 * bits are 0x1 for userInfoState, 0x2 for the dialog variable, 0x4 for the AppViewModel and 0x8
 * for full invalidation; executeBindings takes and clears them under the lock.
 */
package app.databinding;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.apkfuns.logutils.LogUtils;
import com.b.R;

import java.util.HashMap;
import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AnalyticsTracker;
import app.config.AppViewModel;
import app.dialog.TwoButtonViewModel;
import app.common.StringUtils;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.MainApplication;

public final class DialogVersionBinding extends BaseTwoButtonDialogBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // imageView2, scrollView and tvContent get slots 4 to 6; only tvContent is handed to the
        // base class.
        sparseIntArray.put(R.id.imageView2, 4);
        sparseIntArray.put(R.id.scrollView, 5);
        sparseIntArray.put(R.id.tvContent, 6);
    }

    public long mDirtyFlags = -1L;
    public final ClickListener dismissListener;
    public final ClickListener openLinkListener;

    public DialogVersionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the title and the two buttons at 1 to 3, and the rest from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        // The image and scroll view are looked up but not kept.
        ImageView imageView = (ImageView) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[5];
        this.update.setTag(null);
        this.upgradePlus.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.upgradeTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 1 (dismiss) and 2 (open link) must match the cases in onClick.
        this.dismissListener = new ClickListener(this, 1);
        this.openLinkListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 16: {
                this.viewModel = (TwoButtonViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(16);
                requestRebind();
                return true;
            }
            case 15: {
                this.transformViewModel = (AppViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                TwoButtonViewModel value = viewModel;
                if (value != null) {
                    value.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                TwoButtonViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Map<String, String> uriMap = viewModel.data;

                    if (uriMap != null) {
                        String uriValue = uriMap.get("uri");
                        String str;
                        Intent googlePlayIntent;

                        // prefer opening the store page when a non-blank store uri is given
                        boolean ok = ((str = uriValue) != null && !StringUtils.isBlank(str));

                        if (ok) {
                            // The intent is pinned to the Play Store package, so it resolves only
                            // when that app is installed and accepts the uri.
                            googlePlayIntent = new Intent("android.intent.action.VIEW");
                            googlePlayIntent.setData(Uri.parse(uriMap.get("uri")));
                            googlePlayIntent.setPackage("com.android.vending");
                        } else {
                            googlePlayIntent = null;
                        }
                        ComponentName cn;
                        cn = null;

                        if (googlePlayIntent != null) {
                            // resolveActivity returns null when no installed activity matches,
                            // which sends control to the fallback below.
                            cn = googlePlayIntent.resolveActivity(MainApplication.Companion.getInstance().getPackageManager());
                        }

                        // fall back to the plain download url when the store cannot handle it
                        if (cn == null) {
                            // This path also runs when the uri was blank, since cn stays null when
                            // no store intent was built.
                            googlePlayIntent = new Intent("android.intent.action.VIEW");
                            googlePlayIntent.setData(Uri.parse(uriMap.get("url")));
                        }

                        // A failure to start the activity is only logged; the analytics event
                        // below is sent either way.
                        try {
                            viewModel.startActivity(googlePlayIntent);
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }
                        AnalyticsTracker analyticsLogger = AnalyticsTracker.INSTANCE;
                        int integerData = 0;
                        // The version entry must parse as a decimal int, and when it is absent the
                        // event reports 0. Example: "42" logs new_version 42.
                        String nullSafe = uriMap.get("version");
                        if (nullSafe != null) {
                            integerData = Integer.parseInt(nullSafe);
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("new_version", integerData);
                        analyticsLogger.logEvent("update", params, null);
                    }
                }
                break;
            }
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableValue<?> userInfoState = (ObservableValue<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppViewModel value = transformViewModel;
        String settingsNotNow = null;
        LocalizedStrings value1 = null;
        String settingsUpdatesAvailable = null;
        ObservableValue<LocalizedStrings> value2 = null;
        String settingsUpdate = null;

        // 0xd covers full invalidation, a new AppViewModel or a userInfoState change; with no
        // strings loaded, all three texts become null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (value != null) {
                // read AppViewModel.userInfoState
                value2 = value.userInfoState;
            }
            // Points the slot 0 observer at the current userInfoState, or clears it when there is
            // no AppViewModel.
            updateLiveDataRegistration(0, value2);

            if (value2 != null) {
                value1 = value2.getValue();
            }

            if (value1 != null) {
                settingsNotNow = value1.getSettings_not_now();
                settingsUpdatesAvailable = value1.getSettings_updates_available();
                settingsUpdate = value1.getSettings_update();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.update, settingsNotNow);
            TextViewBindingAdapter.setText(this.upgradePlus, settingsUpdate);
            TextViewBindingAdapter.setText(this.upgradeTitle, settingsUpdatesAvailable);
        }
        // Click listeners are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.update, 0, dismissListener);
            BindingAdapters.setOnClick(this.upgradePlus, 0, openLinkListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks above, so the next pass refreshes both the texts and the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
