/*
 * Binding for a tab layout and view pager include that has no variables and no observable fields,
 * so binding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.b.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeSearchResultBinding extends TabPagerBinding {
    /**
     * Maps tabLayout and viewPager to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    /**
     * Defaults to 0 and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public IncludeSearchResultBinding(Object bindingComponent, View root, ConstraintLayout layoutRoot, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, layoutRoot, tabLayout, viewPager);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers treat any variable as accepted even though nothing
        // is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // 执行绑定过程
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no change is handled.
        return false;
    }
}
