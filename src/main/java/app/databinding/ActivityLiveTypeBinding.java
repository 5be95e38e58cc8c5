/*
 * Binds the live channel selection screen: clicking the thumbnail view closes the
 * LiveTypeActivity, and the title shows the channel selection text from the AppViewModel's
 * localized strings. setVariable and onFieldChange set bits in dirtyFlags, and executeBindings
 * reads and clears them to update only the affected views.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.VideoDetailBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.R;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import callback.ClickListener;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.LiveTypeActivity;

public final class ActivityLiveTypeBinding extends VideoDetailBinding implements ClickListener.ClickHandler
{
    /**
     * Slots 3 and 4 hold views without binding expressions; mapBindings fills an array of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 localized strings changed, 0x2 activity, 0x4 view model, 0x8 full rebind. -1 marks
     * everything until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;
    public final ClickListener callback1;
    
    static {
        sViewsWithIds.put(R.id.clTitle, 3);
        sViewsWithIds.put(R.id.id_fragment, 4);
    }
    
    public ActivityLiveTypeBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }
    
    private ActivityLiveTypeBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots: 0 root, 1 thumbnail, 2 title, 3 clTitle, 4 the fragment container; the superclass
        // receives the container, thumbnail and title.
        super(component, view, (FrameLayout)bindings[4], (ImageView)bindings[1], (TextView)bindings[2]);
        final ConstraintLayout clTitle = (ConstraintLayout)bindings[3];
        this.thumbnail.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.title.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 1 is the only click id, and onClick ignores n.
        this.callback1 = new ClickListener(this, 1);
        // Bit 0x8 makes the first pass attach the click listener and read the title.
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 16 sets the activity and 15 the view model; other ids return false. The activity bit
        // 0x2 is in no mask of executeBindings, because onClick reads the activity only at click
        // time.
        if (16 == n) {
            this.activity = (LiveTypeActivity)o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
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
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        return true;
    }
    
    @Override
    public final void onClick(final int n) {
        // A click before the activity is set does nothing.
        final Activity activity = (LiveTypeActivity)this.activity;
        if (activity != null) {
            activity.finish();
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppViewModel appViewModel = (AppViewModel)this.appViewModel;
        // 0xD: the title is recomputed when the strings change, when the view model changes or on
        // a full rebind; a null view model or value sets the title to null.
        final long n = 0xDL & flags;
        String s = null;
        if (n != 0x0L) {
            ObservableValue<LocalizedStrings> userInfoState;
            if (appViewModel != null) {
                userInfoState = appViewModel.userInfoState;
            }
            else {
                userInfoState = null;
            }
            // Field id 0 routes later changes of the strings to onFieldChange.
            this.updateLiveDataRegistration(0, userInfoState);
            LocalizedStrings localizedStrings;
            if (userInfoState != null) {
                localizedStrings = userInfoState.d();
            }
            else {
                localizedStrings = null;
            }
            if (localizedStrings != null) {
                s = localizedStrings.getVideo_live_channel_selection();
            }
        }
        // The listener is final, so it is attached only on a full rebind.
        if ((flags & 0x8L) != 0x0L) {
            BindingAdapters.setOnClick(this.thumbnail, 0, this.callback1);
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.title, s);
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
            // Only 0x8, which both masks in executeBindings include.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final ObservableValue observableValue = (ObservableValue)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
}
