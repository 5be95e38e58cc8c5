/*
 * Concrete binding for the bottom navigation layout: the constructor maps the views, clears their
 * tags, tags the root with this binding and calls invalidateAll(), so the next executeBindings()
 * pass sets up bottom navigation through BindingAdapters. It takes no variables and observes
 * nothing, so a later pass does work only after invalidateAll() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.common.BindingAdapters;

public final class MainActivityBindingImpl extends MainActivityBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only frameLayout needs an id entry; slot 0 is the root and slot 1 is the bottom
        // navigation view.
        sViewsWithIds.put(R.id.frameLayout, 2);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and then ignored.
        return true;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 1. Bottom navigation is therefore configured on the first pass after
        // construction and again only when invalidateAll() runs.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the bottom navigation view and Boolean.TRUE are passed; every other argument is
            // null.
            BindingAdapters.setupBottomNavigation(this.bottomNav, null, Boolean.TRUE, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mInternalDirtyCount) {
        return false;
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomNavigationView) bindings[1], (FrameLayout) bindings[2]);
        // The bound views and the root have their tags cleared first, and the root is then tagged
        // with this binding so the binding can be found from the root view.
        this.bottomNav.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
