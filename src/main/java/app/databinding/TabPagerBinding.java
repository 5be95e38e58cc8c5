/*
 * Abstract base binding for a tab screen: a root ConstraintLayout holding a TabLayout and a
 * ViewPager2, with no local observables. All three views are final and set once, from the views
 * the subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public TabPagerBinding(Object _bindingComponent, View _root
        , ConstraintLayout layoutRoot
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
