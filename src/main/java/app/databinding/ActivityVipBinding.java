package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.FamilyJoinDialog;
import app.viewmodel.MemberViewModel;
import callback.ClickListener;
import to.load.tigtog.ui.AL;
import to.load.tigtog.ui.ManageFamilyActivity;
import to.load.tigtog.ui.VipActivity;

/**
 * Binding of layout activity_vip (to.load.tigtog.ui.VipActivity): the plan tabs and the pager of
 * the individual and family pages, looked up by id, and the family entry (binding_3), shown on the
 * family tab (MemberViewModel.tabPosition 1) with the icon MemberViewModel.familyJoinIcon gives: a
 * member or owner of a family group opens the group (ManageFamilyActivity, request 1, whose OK
 * result VipActivity answers by reloading), anyone else joins one with a code (FamilyJoinDialog,
 * after which the VIP data reload); logged out, it opens the login. VipActivity sets itself (BR id
 * 16), its MemberViewModel (42) and the shared AppViewModel (15).
 */
public class ActivityVipBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.b.R.id.tabLayout, 1);
        sViewsWithIds.put(com.b.R.id.viewPager, 2);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ImageView familyIcon;
    public VipActivity mActivity;
    public MemberViewModel mViewModel;
    public AppViewModel mAppViewModel;
    private final ClickListener familyCallback = new ClickListener(this, 1);
    // 0x1 familyJoinIcon, 0x2 tabPosition, 0x4 view model, 0x8 full rebind.
    private long mDirtyFlags = -1L;

    public ActivityVipBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityVipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.familyIcon = (ImageView) bindings[3];
        this.familyIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /** Accepts BR ids 16 (activity), 42 (viewModel) and 15 (appViewModel); other ids are not part of this layout. */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (16 == variableId) {
            this.mActivity = (VipActivity) variable;
            return true;
        } else if (42 == variableId) {
            this.mViewModel = (MemberViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
            return true;
        } else if (15 == variableId) {
            this.mAppViewModel = (AppViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MemberViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xdL) != 0L) {
            LiveData<Integer> icon = viewModel != null ? viewModel.getFamilyJoinIcon() : null;
            updateLiveDataRegistration(0, icon);
            BindingAdapters.setImageRes(familyIcon, safeUnbox(icon != null ? icon.getValue() : null));
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableValue<Integer> tab = viewModel != null ? viewModel.getTabPosition() : null;
            updateLiveDataRegistration(1, tab);
            BindingAdapters.setVisible(familyIcon, safeUnbox(tab != null ? tab.getValue() : null) == 1);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.setOnClick(familyIcon, 0, familyCallback);
        }
    }

    @Override
    public void onClick(final int sourceId) {
        VipActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        AppViewModel app = AppViewModel.sharedInstance;
        if (!app.isLoggedIn()) {
            AL.Launcher.INSTANCE.start(activity);
        } else if (app.getUserBeanState().getValue().isJoinFamilyVip()) {
            activity.startActivityForResult(new Intent(activity, ManageFamilyActivity.class), 1);
        } else {
            MemberViewModel viewModel = activity.getViewModel();
            new FamilyJoinDialog(() -> {
                viewModel.loadVipInfo();
                return kotlin.Unit.INSTANCE;
            }).show(activity);
        }
    }
}
