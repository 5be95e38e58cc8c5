/*
 * Binds the language picker screen. It wires the back icon, the confirm button and pull-to-refresh
 * to the LanguageActivity, feeds the activity's adapter and language list to the RecyclerView, and
 * takes the title and confirm texts from the AppViewModel's localized strings. Inputs arrive
 * through setVariable (activity and view model) and through onFieldChange (four observed LiveData
 * fields); each sets a bit in dirtyFlags. executeBindings then reads and clears those bits and
 * updates only the views whose inputs changed. Clicks and refreshes come back through onClick and
 * _internalCallbackOnRefresh by listener id.
 */
package app.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.LanguageAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.R;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.config.LocaleHelper;
import callback.ClickListener;
import callback.RefreshListener;
import app.request.ViewModelLauncher;
import app.screen.ConfirmClickCoroutine2;
import app.screen.RequestOnIoBlock;
import kotlin.Pair;

import java.util.List;
import java.util.Locale;

import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.LanguageActivity;

public final class ActivityLanguageBinding extends ListRefreshBinding2 implements RefreshListener.RefreshCallback, ClickListener.ClickHandler
{
    /**
     * Layout ids that mapBindings places in fixed slots of the bindings array; clTitle has no
     * binding expression and only needs slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 checked index, 0x2 language list, 0x4 localized strings and 0x8 selected index are
     * the four observed fields; 0x10 is the activity, 0x20 the view model and 0x40 a full rebind.
     * executeBindings adds 0x80 or 0x100 itself for an unchecked or checked index. Starting at -1
     * marks everything dirty until the constructor's invalidateAll narrows it to 0x40.
     */
    public long dirtyFlags = -1L;
    public final ImageView ivIcon;
    public final TextView tvConfirm;
    public final RefreshListener refreshListener;
    public final ClickListener imageClickListener;
    public final ClickListener confirmClickListener;
    
    static {
        sViewsWithIds.put(R.id.clTitle, 6);
    }
    
    public ActivityLanguageBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }
    
    private ActivityLanguageBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots: 0 root LinearLayout, 1 icon, 2 title, 3 confirm text, 4 refresh layout, 5 list, 6
        // clTitle; the refresh layout, list and title go to the superclass.
        super(component, view, (SwipeRefreshLayout)bindings[4], (RecyclerView)bindings[5], (TextView)bindings[2]);
        final ConstraintLayout clTitle = (ConstraintLayout)bindings[6];
        ((LinearLayout)bindings[0]).setTag(null);
        this.ivIcon = (ImageView)bindings[1];
        this.ivIcon.setTag(null);
        this.tvConfirm = (TextView)bindings[3];
        this.tvConfirm.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        // Stores the binding on the root view so it can later be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids decide the callback: 3 goes to _internalCallbackOnRefresh, while 1 (icon)
        // and 2 (confirm text) go to onClick.
        this.refreshListener = new RefreshListener(this, 3);
        this.imageClickListener = new ClickListener(this, 1);
        this.confirmClickListener = new ClickListener(this, 2);
        // Sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // binds every view and registers all observers.
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 16 is the activity and 15 the view model; any other id returns false so the
        // caller knows it was not consumed. Each branch marks its own bit and requests a rebind
        // instead of updating views directly.
        if (16 == n) {
            this.activity = (LanguageActivity)o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        }
        else {
            if (15 != n) {
                return false;
            }
            this.appViewModel = (AppViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        return true;
    }
    
    @Override
    public final void _internalCallbackOnRefresh(final int n) {
        final LanguageActivity activity = this.activity;
        if (activity != null) {
            activity.refreshLanguages();
        }
    }
    
    @Override
    public final void onClick(final int n) {
        if (n != 1) {
            if (n == 2) {
                final LanguageActivity activity = this.activity;
                if (activity != null) {
                    final androidx.lifecycle.LiveData checkedIndexLiveData = activity.checkedIndexLiveData;
                    final Integer checkedIndex = (Integer)checkedIndexLiveData.getValue();
                    // A checked index of -1 means nothing is picked, so the click does nothing; a
                    // null index still proceeds and is treated as position 0 below.
                    if (checkedIndex == null || checkedIndex.intValue() != -1) {
                        final List<Pair<String, String>> list = activity.languagesLiveData.getValue();
                        String selectedCode;
                        if (list != null) {
                            final Number number = (Integer)checkedIndexLiveData.getValue();
                            // Example: checked index 2 takes the third pair, and its first element
                            // becomes the code. An index outside the list's range throws from
                            // List.get.
                            final Pair pair = list.get((number == null ? Integer.valueOf(0) : number).intValue());
                            if (pair != null) {
                                selectedCode = (String)pair.getFirst();
                            }
                            else {
                                selectedCode = null;
                            }
                        }
                        else {
                            selectedCode = null;
                        }
                        // The activity keeps the code from the list, which stays null when the
                        // list or pair is missing; the system locale fallback below only goes into
                        // the request.
                        activity.selectedCode = selectedCode;
                        if (selectedCode == null) {
                            final LocaleHelper instance = LocaleHelper.INSTANCE;
                            // Falls back to the first system locale as formatted by LocaleHelper.
                            final LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                            final Locale locale = locales.get(0);
                            if (locale != null) {
                                selectedCode = instance.formatLocale(locale);
                            }
                            else {
                                selectedCode = null;
                            }
                        }
                        // The loading indicator is shown before the request is launched with the
                        // chosen code and an IO block bound to the activity.
                        activity.showLoading(null, false);
                        ViewModelLauncher.launchRequestInView(activity, new ConfirmClickCoroutine2(selectedCode), new RequestOnIoBlock(activity));
                    }
                }
            }
        }
        else {
            final Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LanguageActivity activity = this.activity;
        final AppViewModel appViewModel = this.appViewModel;
        Integer missingIndex = null;
        Integer checkedIndex;
        int hasCheckedIndex;
        List list;
        LanguageAdapter adapter;
        // 0x5B covers the checked index, the selected index, the language list, the activity and a
        // full rebind.
        if ((0x5BL & flags) != 0x0L) {
            final long checkedFlags = flags & 0x59L;
            if (checkedFlags != 0x0L) {
                androidx.lifecycle.LiveData checkedIndexLiveData;
                if (activity != null) {
                    checkedIndexLiveData = activity.checkedIndexLiveData;
                }
                else {
                    checkedIndexLiveData = null;
                }
                // Registering under field id 0 routes later changes of this LiveData to
                // onFieldChange with n == 0; without an activity the slot is given null.
                this.updateLiveDataRegistration(0, checkedIndexLiveData);
                if (checkedIndexLiveData != null) {
                    checkedIndex = (Integer)checkedIndexLiveData.getValue();
                }
                else {
                    checkedIndex = null;
                }
                // safeUnbox turns a null index into 0, so a missing value counts as checked; only
                // -1 counts as unchecked.
                if (androidx.databinding.ViewDataBinding.safeUnbox(checkedIndex) != -1) {
                    hasCheckedIndex = 1;
                }
                else {
                    hasCheckedIndex = 0;
                }
                // The derived bits decide whether the selected index is read further down: 0x100
                // for a checked index, 0x80 for -1.
                if (checkedFlags != 0x0L) {
                    if (hasCheckedIndex != 0) {
                        flags |= 0x100L;
                    }
                    else {
                        flags |= 0x80L;
                    }
                }
            }
            else {
                checkedIndex = null;
                hasCheckedIndex = 0;
            }
            // 0x52: the list is reread when it changes, when the activity changes or on a full
            // rebind.
            if ((flags & 0x52L) != 0x0L) {
                androidx.lifecycle.LiveData languagesLiveData;
                if (activity != null) {
                    languagesLiveData = activity.languagesLiveData;
                }
                else {
                    languagesLiveData = null;
                }
                this.updateLiveDataRegistration(1, languagesLiveData);
                if (languagesLiveData != null) {
                    list = (List)languagesLiveData.getValue();
                }
                else {
                    list = null;
                }
            }
            else {
                list = null;
            }
            // The adapter depends only on the activity, so it is read under 0x50 without an
            // observer.
            adapter = (flags & 0x50L) != 0x0L && activity != null ? activity.adapter : null;
        }
        else {
            list = null;
            checkedIndex = null;
            adapter = null;
            hasCheckedIndex = 0;
        }
        final long textFlags = flags & 0x64L;
        String settingsLanguage;
        String confirmText;
        if (textFlags != 0x0L) {
            ObservableValue<LocalizedStrings> userInfoState;
            if (appViewModel != null) {
                userInfoState = appViewModel.userInfoState;
            }
            else {
                userInfoState = null;
            }
            // Strings come from the view model's userInfoState under field id 2; a missing view
            // model or value leaves both texts null.
            this.updateLiveDataRegistration(2, userInfoState);
            LocalizedStrings strings;
            if (userInfoState != null) {
                strings = userInfoState.d();
            }
            else {
                strings = null;
            }
            if (strings != null) {
                settingsLanguage = strings.getSettings_language();
                confirmText = strings.getC_confirm();
            }
            else {
                confirmText = null;
                settingsLanguage = null;
            }
        }
        else {
            confirmText = null;
            settingsLanguage = null;
        }
        boolean indexChanged;
        // The selected index is observed and compared only while an index is checked; otherwise
        // confirm stays disabled and no comparison is needed.
        if ((0x100L & flags) != 0x0L) {
            androidx.lifecycle.LiveData selectedIndexLiveData;
            if (activity != null) {
                selectedIndexLiveData = activity.selectedIndexLiveData;
            }
            else {
                selectedIndexLiveData = null;
            }
            this.updateLiveDataRegistration(3, selectedIndexLiveData);
            // A missing selected-index LiveData is compared as null against the checked index.
            indexChanged = (selectedIndexLiveData != null ? (Integer)selectedIndexLiveData.getValue() : missingIndex) != checkedIndex;
        }
        else {
            indexChanged = false;
        }
        final long enabledFlags = 0x59L & flags;
        // confirm is enabled only when an index is checked and it differs from the selected one
        final boolean confirmEnabled = enabledFlags != 0x0L ? hasCheckedIndex == 0 ? false : indexChanged : false;
        // Listeners are final fields, so they are attached only on a full rebind.
        if ((0x40L & flags) != 0x0L) {
            BindingAdapters.setOnClick(this.ivIcon, 0, this.imageClickListener);
            BindingAdapters.setOnClick(this.tvConfirm, 0, this.confirmClickListener);
            BindingAdapters.setOnRefresh(this.refreshLayout, this.refreshListener);
        }
        // The enabled state uses the same 0x59 mask as the checked-index read, so it updates
        // whenever the checked or selected index or the activity changes.
        if (enabledFlags != 0x0L) {
            BindingAdapters.setEnabledState(this.tvConfirm, confirmEnabled);
        }
        if (textFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.tvConfirm, confirmText);
            TextViewBindingAdapter.setText(this.tvTitle, settingsLanguage);
        }
        // The adapter is set under 0x50 before the data under 0x52, so after an activity change
        // the new adapter is in place when the list arrives.
        if ((0x50L & flags) != 0x0L) {
            BindingAdapters.setAdapter(this.recyclerView, adapter);
        }
        if ((flags & 0x52L) != 0x0L) {
            BindingAdapters.setData(this.recyclerView, list);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x40; every mask in executeBindings includes it, so this one
            // bit stands for every input.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return false;
                    }
                    final androidx.lifecycle.MutableLiveData selectedIndexLiveData = (androidx.lifecycle.MutableLiveData)o;
                    if (n2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            b = true;
                        }
                    }
                    return b;
                }
                final ObservableValue observableValue = (ObservableValue)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
            final androidx.lifecycle.MutableLiveData languagesLiveData = (androidx.lifecycle.MutableLiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    b = true;
                }
            }
            return b;
        }
        final androidx.lifecycle.MutableLiveData checkedIndexLiveData = (androidx.lifecycle.MutableLiveData)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
}
