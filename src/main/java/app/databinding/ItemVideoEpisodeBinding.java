/*
 * Binds an episode cell that has three layouts, one for each place an episode list is shown. The
 * hint string chooses which layout is visible, the checked flag sets the selected state of all
 * three texts, and the title fills all three texts. Bit 2 is the hint, 4 the checked flag, 8 the
 * title, and 16 the full bind; masks 18, 20 and 24 each pair one variable bit with 16. No
 * observables are used, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.bean.MapItem;

public final class ItemVideoEpisodeBinding extends DialogInputBinding {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutFrg;
    public final TextView tvFrg;
    public final ConstraintLayout layoutMain;
    public final TextView tvMain;
    public final ConstraintLayout layoutDlg;
    public final TextView tvDlg;

    public ItemVideoEpisodeBinding(DataBindingComponent dataBindingComponent, View view) {
        // With no id map, all seven views, slots 0 to 6, are found through the layout's binding
        // markers.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private ItemVideoEpisodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // This base constructor takes the root view first, then a local observable count of 0,
        // then the component.
        super(view, 0, dataBindingComponent);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.layoutFrg = (ConstraintLayout) objArr[1];
        this.layoutFrg.setTag(null);
        this.tvFrg = (TextView) objArr[2];
        this.tvFrg.setTag(null);
        this.layoutMain = (ConstraintLayout) objArr[3];
        this.layoutMain.setTag(null);
        this.tvMain = (TextView) objArr[4];
        this.tvMain.setTag(null);
        this.layoutDlg = (ConstraintLayout) objArr[5];
        this.layoutDlg.setTag(null);
        this.tvDlg = (TextView) objArr[6];
        this.tvDlg.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // 16 alone re-runs all three groups, because masks 18, 20 and 24 each contain it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 40 sets the hint, 22 the checked flag and 14 the title, each through its setter, so
        // the bits and notifications match; an unknown id returns false.
        if (27 == variableId) {
            MapItem mapItem = (MapItem) variable;
        } else if (40 == variableId) {
            setHint((String) variable);
        } else if (22 == variableId) {
            setChecked((Boolean) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setMapItem() {}

    @Override
    public final void setHint(String str) {
        this.mHint = str;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String hint = this.mHint;
        Boolean bool = this.mChecked;
        String title = this.mTitle;
        long j2 = 18L & j;
        boolean z = false;
        boolean isFrg;
        boolean isDlg;
        boolean isMain;
        // Only the layout matching where the episodes are shown becomes visible
        if (j2 != 0L && hint != null) {
            // For example, the hint "dlgEpisodes" shows only layoutDlg; a null or unmatched hint
            // hides all three layouts.
            isFrg = hint.equals("frgEpisodes");
            isDlg = hint.equals("dlgEpisodes");
            isMain = hint.equals("mainBtEpisodes");
        } else {
            isMain = false;
            isFrg = false;
            isDlg = false;
        }
        long j3 = 20L & j;
        if (j3 != 0L) {
            // A null checked flag unboxes to false, leaving all three texts unselected.
            z = ViewDataBinding.safeUnbox(bool);
        }
        long j4 = j & 24L;
        if (j2 != 0L) {
            BindingAdapters.setVisible(this.layoutFrg, isFrg);
            BindingAdapters.setVisible(this.layoutMain, isMain);
            BindingAdapters.setVisible(this.layoutDlg, isDlg);
        }
        if (j3 != 0L) {
            // All three texts take the same state, even though only one of their layouts is
            // visible.
            BindingAdapters.setSelected(this.tvFrg, z);
            BindingAdapters.setSelected(this.tvMain, z);
            BindingAdapters.setSelected(this.tvDlg, z);
        }
        // Mask 24 is the title bit 8 plus the full bind bit 16.
        if (j4 != 0L) {
            TextViewBindingAdapter.setText(this.tvFrg, title);
            TextViewBindingAdapter.setText(this.tvMain, title);
            TextViewBindingAdapter.setText(this.tvDlg, title);
        }
    }
}
