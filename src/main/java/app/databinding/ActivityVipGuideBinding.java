/*
 * Binds the VIP guide screen: it maps twelve view slots from the root layout, fills six text views
 * from two observable sources and wires three click callbacks to the activity held in the base's
 * handler field. A long bitmask records what changed: 0x1 the handler's price-text LiveData, 0x2
 * the screen's localized-strings value, 0x4 a new handler, 0x8 a new screen and 0x10 a full
 * invalidate. setVariable and onFieldChange set bits and request a rebind, and executeBindings
 * later takes and clears the mask and updates only the views whose mask overlaps it. Clicks come
 * back through onClick with the callback's id.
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

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.VipActivity;
import to.load.tigtog.ui.VipGuideActivity;

public final class ActivityVipGuideBinding extends ResetPasswordBindingBase implements ClickListener.ClickHandler
{
    /**
     * Tells mapBindings which array slot to use for three views found by id: slots 9, 10 and 11.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Pending-change bitmask, read and cleared inside synchronized(this) blocks so that a setter
     * on another thread cannot lose a bit while executeBindings takes the mask.
     */
    public long dirtyFlags;
    public final ClickListener vipCallback;
    public final ClickListener watchCallback;
    public final ClickListener backCallback;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView23, 9);
        ActivityVipGuideBinding.sViewsWithIds.put(R.id.imageView28, 10);
        ActivityVipGuideBinding.sViewsWithIds.put(R.id.imageView29, 11);
    }
    
    public ActivityVipGuideBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ActivityVipGuideBinding.sViewsWithIds));
    }
    
    private ActivityVipGuideBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0 is the root ConstraintLayout, tagged separately below; slots 9 and 11 come from
        // the id table and the rest from the layout's binding tags.
        super(bindingComponent, view, (ImageView)array[9], (ImageView)array[11], (ImageView)array[1], (TextView)array[2], (TextView)array[7], (TextView)array[8], (TextView)array[4], (TextView)array[5], (TextView)array[6], (View)array[3]);
        // A fresh instance starts with every bit set; invalidateAll at the end then narrows the
        // mask to 0x10, which all three masks in executeBindings include.
        this.dirtyFlags = -1L;
        ((ImageView)super.inputContainer).setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.messageView.setTag(null);
        ((View)super.rootCallback).setTag(null);
        // Stores this binding on the root view under the data-binding tag id so that it can be
        // looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id given to each callback picks the branch in onClick: vip is 2, watch is 3 and back
        // is 1.
        this.vipCallback = new ClickListener(this, 2);
        this.watchCallback = new ClickListener(this, 3);
        this.backCallback = new ClickListener(this, 1);
        // Sets the 0x10 bit and schedules the first executeBindings, which also attaches the click
        // listeners.
        this.invalidateAll();
    }
    
    // 1 and 3 close the guide, 2 opens the VIP screen first
    @Override
    public final void onClick(final int i) {
        // Each branch reads the handler set through setVariable and does nothing while it is null,
        // so clicks made before the activity is bound are dropped.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    final Activity activity = (VipGuideActivity)super.handler;
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
            else {
                final Activity activity = (VipGuideActivity)super.handler;
                if (activity != null) {
                    // Launches VipActivity with the guide as context, then finishes the guide so
                    // that Back from the VIP screen does not return here.
                    activity.startActivity(new Intent(activity, VipActivity.class));
                    activity.finish();
                }
            }
        }
        else {
            final Activity activity = (VipGuideActivity)super.handler;
            if (activity != null) {
                activity.finish();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask in one step; bits that a setter sets after this point stay
        // for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VipGuideActivity handler = (VipGuideActivity)super.handler;
        final AppViewModel screen = super.screen;
        // 0x15 covers a price-text change (0x1), a new handler (0x4) and a full invalidate (0x10).
        // Example: after setVariable(16, activity) the mask is 0x4, so 0x4 & 0x15 is nonzero and
        // the price text is read again, while 0x4 & 0x1a is 0 and the localized strings are left
        // alone.
        final long handlerDirty = 0x15L & dirtyFlags;
        String features = null;
        String guideText = null;
        if (handlerDirty != 0L) {
            androidx.lifecycle.LiveData guideTextData;
            if (handler != null) {
                guideTextData = handler.getPriceText();
            }
            else {
                guideTextData = null;
            }
            // Registers the LiveData as local field 0, so its later changes arrive in
            // onFieldChange with n == 0 and set bit 0x1.
            this.updateLiveDataRegistration(0, guideTextData);
            if (guideTextData != null) {
                guideText = (String)guideTextData.getValue();
            }
        }
        // 0x1a covers a strings change (0x2), a new screen (0x8) and a full invalidate (0x10).
        final long screenDirty = 0x1aL & dirtyFlags;
        String monthGetVip = null;
        String priceExplain = null;
        String freeWatch = null;
        String asLowAs = null;
        if (screenDirty != 0L) {
            ObservableValue<LocalizedStrings> stringsData;
            if (screen != null) {
                stringsData = screen.userInfoState;
            }
            else {
                stringsData = null;
            }
            // Field slot 1 ties later userInfoState changes to the 0x2 bit set in onFieldChange.
            this.updateLiveDataRegistration(1, stringsData);
            LocalizedStrings strings;
            if (stringsData != null) {
                strings = stringsData.getValue();
            }
            else {
                strings = null;
            }
            // With no screen or no value yet, all five strings stay null and the views below are
            // given null text.
            if (strings != null) {
                freeWatch = strings.getVip_guide_free_watch();
                asLowAs = strings.getVip_guide_as_low_as();
                features = strings.getVip_guide_features();
                monthGetVip = strings.getVip_guide_month_get_vip();
                priceExplain = strings.getVip_guide_price_explain();
            }
        }
        // Click listeners and fixed styling are applied only on a full invalidate, because the
        // callbacks are final fields that never change after construction.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.bindImageOptions((ImageView)super.inputContainer, null, null, Boolean.TRUE, null, null, null);
            // The slot-1 image gets the back callback, contentView gets the watch callback and the
            // slot-3 view gets the VIP callback.
            BindingAdapters.setOnClick((ImageView)super.inputContainer, 0, this.backCallback);
            BindingAdapters.bindTextStyle(this.contentView, false, true);
            BindingAdapters.setOnClick(this.contentView, 0, this.watchCallback);
            BindingAdapters.setOnClick((View)super.rootCallback, 0, this.vipCallback);
        }
        if (screenDirty != 0L) {
            // Text goes by code, not by view name: cancelView shows the features text, confirmView
            // the price explanation, contentView the free-watch label, titleView the as-low-as
            // text and messageView the monthly VIP text.
            TextViewBindingAdapter.setText(this.cancelView, features);
            TextViewBindingAdapter.setText(this.confirmView, priceExplain);
            TextViewBindingAdapter.setText(this.contentView, freeWatch);
            TextViewBindingAdapter.setText(this.titleView, asLowAs);
            TextViewBindingAdapter.setText(this.messageView, monthGetVip);
        }
        if (handlerDirty != 0L) {
            // hintView shows the current value of the handler's price-text LiveData.
            TextViewBindingAdapter.setText(this.hintView, guideText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings clears the mask.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any partial bits already pending are folded into the
            // full rebind.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Slot 0 is the price-text LiveData and slot 1 the strings value. A change reported with
        // id 0 sets the matching bit, while other ids and slots return false, so no rebind is
        // requested for them.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final ObservableValue observableValue = (ObservableValue)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final boolean setVariable(final int i, final Object o) {
        // Id 16 stores the handler and id 15 the screen; each sets its own bit, notifies listeners
        // of that property and schedules a rebind. Any other id returns false.
        if (16 == i) {
            super.handler = (VipGuideActivity)o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        }
        else {
            if (15 != i) {
                return false;
            }
            super.screen = (AppViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        return true;
    }
}
