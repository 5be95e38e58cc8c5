/*
 * Binds the home recommendation dialog. The check box text comes from itemViewModel's localized
 * strings, and the cover, play and close views send click ids to onClick(), which calls into
 * itemPresenter. setVariable() sets bit 0x2 or 0x4 and requests a rebind, and executeBindings()
 * clears the mask under the lock and reapplies what the set bits cover. A change of itemPresenter
 * alone updates no view, because the listeners look up itemPresenter only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.RecommendDialog;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogHomeRecommendBinding extends CheckableItemBinding implements ClickListener.ClickHandler
{

    /**
     * cardView and imgCover have no binding expressions and take slots 5 and 6 of the seven-slot
     * views array.
     */
    public static final SparseIntArray idMap;
    public final ImageView ivClose;
    // Bit 0x1 marks the observed strings, 0x2-0x4 the variables and 0x8 a full rebind.
    public long dirtyFlags;
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.cardView, 5);
        idMap.put(R.id.imgCover, 6);
    }

    public DialogHomeRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idMap));
    }

    private DialogHomeRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (CheckBox) views[3], (FrameLayout) views[1], (ImageView) views[2], (ImageView) views[6]);
        // invalidateAll() at the end of the constructor overwrites this with only the full-rebind bit 0x8.
        this.dirtyFlags = -1;
        CardView cardView = (CardView) views[5];
        this.cbNotShow.setTag(null);
        this.flCover.setTag(null);
        this.ivPlay.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.ivClose = (ImageView) views[4];
        this.ivClose.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids sent to onClick: callback1 carries 2 (play), callback2 carries 3 (close),
        // callback3 carries 1 (cover).
        this.callback1 = new ClickListener(this, 2);
        this.callback2 = new ClickListener(this, 3);
        this.callback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 16 stores itemPresenter (bit 0x2) and id 15 stores itemViewModel (bit 0x4); any other
        // id returns false and stores nothing.
        if (16 == variableId) {
            itemPresenter = (RecommendDialog) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 == variableId) {
            itemViewModel = (AppViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            RecommendDialog recommendDialog = itemPresenter;
            if (recommendDialog != null) {
                recommendDialog.openItem();
            }
        } else if (sourceId != 2) {
            if (sourceId == 3) {
                RecommendDialog recommendDialog2 = itemPresenter;
                if (recommendDialog2 != null) {
                    recommendDialog2.saveAndDismiss();
                }
            }
        } else {
            RecommendDialog recommendDialog22 = itemPresenter;
            if (recommendDialog22 != null) {
                recommendDialog22.openItem();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        AppViewModel appViewModel;
        LocalizedStrings localizedStrings;
        String str;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        appViewModel = itemViewModel;
        str = null;
        // Mask 13 is the string bit 0x1, the itemViewModel bit 0x4 and the full-rebind bit 0x8;
        // while no strings are available, the check box text is set to null.
        if ((dirty & 13) != 0) {
            ObservableValue<LocalizedStrings> userInfoState = appViewModel != null ? appViewModel.userInfoState : null;
            // Slot 0 is the only observed field, which is why onFieldChange() rejects every other
            // slot.
            updateLiveDataRegistration(0, userInfoState);
            if (userInfoState != null) {
                localizedStrings = userInfoState.d();
            } else {
                localizedStrings = null;
            }
            if (localizedStrings != null) {
                str = localizedStrings.getHome_not_show_dialog();
            }
        }
        if ((dirty & 13) != 0) {
            TextViewBindingAdapter.setText(this.cbNotShow, str);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirty & 8) != 0) {
            BindingAdapters.setOnClick(this.flCover, 0, this.callback3);
            BindingAdapters.setOnClick(this.ivPlay, 0, this.callback1);
            BindingAdapters.setOnClick(this.ivClose, 0, this.callback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 0x8 still refreshes the text, because mask 13 includes that
            // bit.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableValue observableValue = (ObservableValue) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }
}
