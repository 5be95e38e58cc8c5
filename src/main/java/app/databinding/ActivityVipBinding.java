package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.config.AppViewModel;
import app.viewmodel.MemberViewModel;
import to.load.tigtog.ui.VipActivity;

/**
 * Binding of layout activity_vip (to.load.tigtog.ui.VipActivity): the plan tabs and the pager of
 * the individual and family pages, looked up by id. VipActivity sets itself (BR id 16), its
 * MemberViewModel (42) and the shared AppViewModel (15); no view of the layout is bound to them,
 * so setting them only stores them.
 */
public class ActivityVipBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.b.R.id.tabLayout, 1);
        sViewsWithIds.put(com.b.R.id.viewPager, 2);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public VipActivity mActivity;
    public MemberViewModel mViewModel;
    public AppViewModel mAppViewModel;

    public ActivityVipBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** Accepts BR ids 16 (activity), 42 (viewModel) and 15 (appViewModel); other ids are not part of this layout. */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (16 == variableId) {
            this.mActivity = (VipActivity) variable;
            return true;
        } else if (42 == variableId) {
            this.mViewModel = (MemberViewModel) variable;
            return true;
        } else if (15 == variableId) {
            this.mAppViewModel = (AppViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
