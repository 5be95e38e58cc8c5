/*
 * Binds one check-in reward row. From a CheckInReward it builds a formatted text using the
 * AppViewModel's shared localized strings and puts it into titleText. setDetail marks the detail
 * dirty, and executeBindings picks one of three string templates according to the reward's types.
 * The view model variable is accepted but ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.R;
import app.config.AppViewModel;
import app.config.DateTextFormatter;
import to.load.tigtog.bean.CheckInReward;

public final class ItemCheckInRewardsBinding extends ItemDetailBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x2 detail set, 0x4 full rebind; -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvReceive, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }
    
    public ItemCheckInRewardsBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }
    
    private ItemCheckInRewardsBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots: 0 root, 1 the bound title text, 2 tvTitle, 3 tvReceive, 4 the divider line.
        super(component, view, (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (View)bindings[4]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 15 is accepted and discarded; id 3 goes through setDetail; other ids return false.
        if (15 == n) {
            final AppViewModel appViewModel = (AppViewModel)o;
        }
        else {
            if (3 != n) {
                return false;
            }
            this.setDetail((CheckInReward)o);
        }
        return true;
    }
    
    @Override
    public final void setDetail(final CheckInReward detail) {
        this.mDetail = detail;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final AppViewModel appViewModel) {
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckInReward detail = this.mDetail;
        // 0x6: the text is rebuilt when the detail changes or on a full rebind; a null detail sets
        // it to null.
        final long n = flags & 0x6L;
        String text = null;
        Object found = null;
        compute: {
            if (n != 0L && detail != null) {
                // Three cases. Type 2 plus an info entry of type 1 uses the combined template with
                // both counts. Type 2 alone uses the vip template with its count. Otherwise the
                // template takes the type 1 count.
                if (detail.hasType2()) {
                    for (final Object item : detail.info) {
                        if (((CheckInReward.Info)item).type == 1) {
                            found = item;
                            break;
                        }
                    }
                    if (found != null) {
                        // Templates are read from sharedInstance's current value without an
                        // observer, so a later change of the strings does not redraw this row, and
                        // a null value there throws.
                        text = DateTextFormatter.INSTANCE.format2(AppViewModel.sharedInstance.userInfoState.getValue().getCheck_in_rewards_item_content_mc_vip(), detail.getNumForType1(), detail.getNumForType2());
                        found = text;
                        break compute;
                    }
                }
                if (detail.hasType2()) {
                    text = DateTextFormatter.INSTANCE.format2(AppViewModel.sharedInstance.userInfoState.getValue().getCheck_in_rewards_item_content_vip(), detail.getNumForType2());
                    found = text;
                }
                else {
                    text = DateTextFormatter.INSTANCE.format2(AppViewModel.sharedInstance.userInfoState.getValue().getCheck_in_rewards_item_content_mc(), detail.getNumForType1());
                    found = text;
                }
            }
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
