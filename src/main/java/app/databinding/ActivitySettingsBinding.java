/*
 * Binds the settings screen. An AppViewModel supplies the localized labels and the user bean, a
 * Boolean showFlag drives setVisible on layoutQuick, and a SettingsActivity receives the clicks.
 * Setters and watched changes OR bits into mDirtyFlags: 1 for strings, 2 for the user bean, 4 for
 * the activity, 8 for the flag, 16 for the view model and 32 for a full pass. executeBindings
 * clears these bits and redoes only the matching steps. Six ClickListener instances carry ids 1 to
 * 6 into one onClick switch, where each case reads the activity at click time and does nothing
 * while it is null.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.b.R;

import app.base.BaseBindingActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.ToastUtil;
import app.config.AppViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.dialog.TwoButtonViewModel;
import callback.ClickListener;
import app.screen.FinishAfterAction;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.MJO;
import to.load.tigtog.ui.AccountActivity;
import to.load.tigtog.ui.ClearCacheJob;
import to.load.tigtog.ui.LanguageActivity;
import to.load.tigtog.ui.AL;
import to.load.tigtog.ui.SettingsActivity;

public final class ActivitySettingsBinding extends FeedbackBaseBinding implements ClickListener.ClickHandler {
    /**
     * Maps six views that are located by id to slots 13 to 18 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView logoImage;
    public final TextView accountText;
    public final TextView securityText;
    public final TextView languageText;
    public final TextView cacheText;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    public final ClickListener clickListener6;
    /**
     * The constructor's invalidateAll() replaces this all-ones start with 32.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.clTitle, 13);
        sViewsWithIds.put(R.id.tvCurLanguage, 14);
        sViewsWithIds.put(R.id.imageView1, 15);
        sViewsWithIds.put(R.id.imageView14, 16);
        sViewsWithIds.put(R.id.tvVersion, 17);
        sViewsWithIds.put(R.id.imageView15, 18);
    }

    public ActivitySettingsBinding(DataBindingComponent component, View root) {
        // Nineteen slots, indices 0 to 18, cover every view the private constructor casts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, null, sViewsWithIds));
    }

    // Receives the views found by mapping the root once.
    private ActivitySettingsBinding(DataBindingComponent component, View root, Object[] componentId) {
        // Nine of the mapped views go to the superclass, whose fields layoutQuick, layoutSubtitle,
        // layoutContent, layoutPlay, textCannotPlay, textSubtitleMismatch and textQuickFeedback
        // are used below.
        super(component, root, (ConstraintLayout)componentId[3], (ConstraintLayout)componentId[7],
                (ConstraintLayout)componentId[5], (ConstraintLayout)componentId[10], (TextView)componentId[9],
                (TextView)componentId[14], (TextView)componentId[12], (TextView)componentId[2], (TextView)componentId[17]);

        ConstraintLayout titleLayout = (ConstraintLayout)componentId[13];
        ImageView imageView1 = (ImageView)componentId[15];
        ImageView imageView14 = (ImageView)componentId[16];
        ImageView imageView15 = (ImageView)componentId[18];

        ConstraintLayout cl1 = (ConstraintLayout)componentId[3];
        cl1.setTag(null);

        ConstraintLayout cl2 = (ConstraintLayout)componentId[7];
        cl2.setTag(null);

        ConstraintLayout cl3 = (ConstraintLayout)componentId[5];
        cl3.setTag(null);

        ConstraintLayout cl4 = (ConstraintLayout)componentId[10];
        cl4.setTag(null);

        ConstraintLayout cl5 = (ConstraintLayout)componentId[0];
        cl5.setTag(null);

        this.logoImage = (ImageView) componentId[1];
        this.logoImage.setTag(null);
        this.accountText = (TextView) componentId[11];
        this.accountText.setTag(null);
        this.securityText = (TextView) componentId[4];
        this.securityText.setTag(null);
        this.languageText = (TextView) componentId[6];
        this.languageText.setTag(null);
        this.cacheText = (TextView) componentId[8];
        this.cacheText.setTag(null);
        this.textCannotPlay.setTag(null);
        this.textSubtitleMismatch.setTag(null);
        this.textQuickFeedback.setTag(null);

        // Registers this binding on the root under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener ids do not follow field order. The first pass attaches id 5 to layoutPlay,
        // 3 to layoutContent, 1 to logoImage, 6 to textSubtitleMismatch, 4 to layoutSubtitle and 2
        // to layoutQuick, and onClick switches on these ids.
        this.clickListener1 = new ClickListener(this, 5);
        this.clickListener2 = new ClickListener(this, 3);
        this.clickListener3 = new ClickListener(this, 1);
        this.clickListener4 = new ClickListener(this, 6);
        this.clickListener5 = new ClickListener(this, 4);
        this.clickListener6 = new ClickListener(this, 2);
        // Sets the flags to 32 and requests the first pass, which attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void onClick(int v) {
        SettingsActivity settingsActivity = null;
        BaseBindingActivity baseBindingActivity = null;
        SettingsActivity settingsActivity2 = null;
        SettingsActivity baseBindingActivity2 = null;
        SettingsActivity settingsActivity3 = null;

        switch (v) {
            // Id 1 comes from logoImage and closes the settings activity.
            case 1: {
                settingsActivity = feedbackModel;

                if (settingsActivity != null) {
                    settingsActivity.finish();
                }
                break;
            }
            // Id 2 comes from layoutQuick. It opens AccountActivity when the shared view model
            // reports a login, and AL otherwise.
            case 2: {
                settingsActivity2 = feedbackModel;
                if (settingsActivity2 != null) {
                    boolean login = AppViewModel.sharedInstance.isLoggedIn();
                    if (login) {
                        settingsActivity2.startActivity(new Intent(settingsActivity2, AccountActivity.class));
                    } else {
                        Activity loginActivity = settingsActivity2;
                        Intent loginIntent = new Intent(loginActivity, AL.class);
                        loginActivity.startActivity(loginIntent);
                    }
                }
                break;
            }
            // Id 3 comes from layoutContent and opens LanguageActivity.
            case 3: {
                settingsActivity3 = feedbackModel;
                if (settingsActivity3 != null) {
                    Intent intent = new Intent(settingsActivity3, LanguageActivity.class);
                    settingsActivity3.startActivity(intent);
                }
                break;
            }
            // Id 4 comes from layoutSubtitle. A cacheSizeBytes of -1 only toasts the calculating
            // string; any other value starts the clear.
            case 4: {
                SettingsActivity settingsActivity4 = feedbackModel;
                if (settingsActivity4 != null) {
                    if (settingsActivity4.cacheSizeBytes == -1L) {
                        String toptips = AppViewModel.sharedInstance.userInfoState.d().getSettings_calculating();
                        ToastUtil.showTypedToast(0, toptips);
                    } else {
                        // Puts the cleaning string on textCannotPlay of the activity's binding,
                        // the view that executeBindings fills with the calculating string; a null
                        // binding skips this step, but the job still launches.
                        FeedbackBaseBinding feedbackBaseBinding = settingsActivity4.getBinding();
                        TextView textViewCement = null;
                        if (feedbackBaseBinding != null) {
                            textViewCement = feedbackBaseBinding.textCannotPlay;
                        }
                        if (textViewCement != null) {
                            String cleanUptips = AppViewModel.sharedInstance.userInfoState.d().getSettings_cleaning();
                            textViewCement.setText(cleanUptips);
                        }

                        // ClearCacheJob runs on the IO dispatcher in the activity's lifecycle
                        // scope, so it is cancelled if that lifecycle is destroyed first.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity4), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new ClearCacheJob(settingsActivity4));
                    }
                }
                break;
            }
            // Id 5 comes from layoutPlay and calls TwoButtonViewModel.Companion.show with the
            // activity and two true flags.
            case 5: {
                baseBindingActivity = feedbackModel;
                if (baseBindingActivity != null) {
                    BaseBindingActivity baseBindActivity = baseBindingActivity;
                    if (baseBindActivity != null) {
                        TwoButtonViewModel.Companion.show(baseBindActivity, true, true);
                    }
                }
                break;
            }
            // Id 6 comes from textSubtitleMismatch, which carries the log-out string and has its
            // visibility bound to the user bean's isLogin().
            case 6: {
                baseBindingActivity2 = feedbackModel;
                if (baseBindingActivity2 != null) {
                    // Order: cache refresh first. Then the shared account is replaced by a
                    // MJO built with every field at its default. Last, user info
                    // is refreshed with a FinishAfterAction holding this activity.
                    baseBindingActivity2.refreshCache();
                    AppViewModel vm = AppViewModel.sharedInstance;
                    vm.onUserLoggedIn(new MJO(), 4);

                    FinishAfterAction finishDisposable = new FinishAfterAction(baseBindingActivity2);
                    vm.refreshUserInfo(finishDisposable);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long log = 0;
        Boolean boolLocal = null;
        AppViewModel vm = null;

        synchronized (this) {
            // Copying and zeroing the flags under the setters' lock keeps any change that lands
            // mid-pass as a bit for the next pass.
            log = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 4, the activity, is in none of the masks below, so setting the activity changes no
        // view; the activity is read only in onClick.
        boolLocal = showFlag;
        vm = viewModel;

        String cannotPlayTitle = null;
        String cannotPlaySubtitle = null;
        String title = null;
        String subtitle = null;
        String tipsTitle = null;
        String tipsSubtitle = null;
        String prefTitle = null;

        boolean banFeedback = false;
        boolean isctnull10 = false;

        // 0x28 is 32|8, meaning a full pass or a new showFlag; safeUnbox passes a null flag on as
        // false.
        if ((log & 0x28) != 0) {
            isctnull10 = ViewDataBinding.safeUnbox(boolLocal);
        }

        // 0x31 is 32|16|1: a full pass, a new view model, or a strings change in slot 0. For
        // example, setting only showFlag gives log 8, which passes the 0x28 test but skips this
        // block and the texts.
        if ((log & 0x31) != 0) {
            ObservableValue cannotPlaySubtitle2 = null;

            if (vm != null) {
                cannotPlaySubtitle2 = vm.userInfoState;
            }

            // Slot 0 watches userInfoState, and its changes return through onFieldChange as bit 1.
            updateLiveDataRegistration(0, cannotPlaySubtitle2);
            LocalizedStrings cannotPlaySubtitle3 = null;

            if (cannotPlaySubtitle2 != null) {
                cannotPlaySubtitle3 = (LocalizedStrings)cannotPlaySubtitle2.d();
            }


            // While no strings are present, all seven labels stay null and are pushed as null.
            if (cannotPlaySubtitle3 != null) {
                cannotPlaySubtitle = cannotPlaySubtitle3.getSettings_calculating();
                title = cannotPlaySubtitle3.getSettings_language();
                subtitle = cannotPlaySubtitle3.getSettings_accounts_and_security();
                tipsTitle = cannotPlaySubtitle3.getSettings();
                tipsSubtitle = cannotPlaySubtitle3.getSettings_clear_the_cache();
                prefTitle = cannotPlaySubtitle3.getSettings_log_out();
                cannotPlayTitle = cannotPlaySubtitle3.getSettings_app_update();
            }
        }

        // 0x32 is 32|16|2, and slot 1 watches the user bean, whose changes return as bit 2; with
        // no view model or bean, banFeedback stays false.
        if ((log & 0x32) != 0) {
            ObservableValue<MJO> possibleBanFeedback = null;
            if (vm != null) {
                possibleBanFeedback = vm.getUserBeanState();
            }

            updateLiveDataRegistration(1, possibleBanFeedback);
            MJO accountBean = null;
            if (possibleBanFeedback != null) {
                accountBean = possibleBanFeedback.d();
            }

            if (accountBean != null) {
                banFeedback = accountBean.isLogin();
            }
        }

        if ((log & 0x28) != 0) {
            BindingAdapters.setVisible(this.layoutQuick, isctnull10);
        }

        // Bit 32 comes only from invalidateAll(), so listeners are attached once, on the initial pass.
        if ((log & 0x20) != 0) {
            BindingAdapters.setClickListener(this.layoutQuick, 0, this.clickListener6);
            BindingAdapters.setClickListener(this.layoutSubtitle, 0, this.clickListener5);
            BindingAdapters.setClickListener(this.layoutContent, 0, this.clickListener2);
            BindingAdapters.setClickListener(this.layoutPlay, 0, this.clickListener1);
            BindingAdapters.setClickListener(this.logoImage, 0, this.clickListener3);
            BindingAdapters.setClickListener(this.textSubtitleMismatch, 0, this.clickListener4);
        }

        // Labels do not follow field names: accountText gets the app-update string, textCannotPlay
        // the calculating string, textSubtitleMismatch the log-out string and textQuickFeedback
        // the settings title.
        if ((log & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.accountText, cannotPlayTitle);
            TextViewBindingAdapter.setText(this.securityText, subtitle);
            TextViewBindingAdapter.setText(this.languageText, title);
            TextViewBindingAdapter.setText(this.cacheText, tipsSubtitle);
            TextViewBindingAdapter.setText(this.textCannotPlay, cannotPlaySubtitle);
            TextViewBindingAdapter.setText(this.textSubtitleMismatch, prefTitle);
            TextViewBindingAdapter.setText(this.textQuickFeedback, tipsTitle);
        }

        if ((log & 0x32) != 0) {
            BindingAdapters.setVisible(this.textSubtitleMismatch, banFeedback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int flag, Object local, int control) {
        boolean dirtyflag = false;
        int index;

        switch (flag) {
            case 0: {
                index = control;
                ObservableValue accountSet = (ObservableValue)local;
                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                        dirtyflag = true;
                    }
                }
                break;
            }
            case 1: {
                index = control;
                ObservableValue accountSet = (ObservableValue)local;
                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                        dirtyflag = true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return dirtyflag;
    }

    @Override
    public boolean setVariable(int receiveId, Object receiveObj) {
        if (16 == receiveId) {
            feedbackModel = (SettingsActivity) receiveObj;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (34 == receiveId) {
            showFlag = (Boolean) receiveObj;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(34);
            requestRebind();
        } else if (15 == receiveId) {
            viewModel = (AppViewModel) receiveObj;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
