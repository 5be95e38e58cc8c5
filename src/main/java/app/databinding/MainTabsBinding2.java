/*
 * Declares the views of a tabbed page (a container, a TabLayout, a title and a ViewPager2), plus
 * fields for a VipActivity, a MemberViewModel, an AppViewModel and a pending flag. The 4 passed to
 * the base constructor is the number of local observable fields the binding tracks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.config.AppViewModel;
import app.viewmodel.MemberViewModel;
import to.load.tigtog.ui.VipActivity;

public abstract class MainTabsBinding2 extends ViewDataBinding
{
    public final ConstraintLayout containerLayout;
    public VipActivity mainViewModel;
    public MemberViewModel dataViewModel;
    public AppViewModel userInfo;
    public Boolean pending;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager2 viewPager;
    
    public MainTabsBinding2(final Object o, final View view, final ConstraintLayout containerLayout, final TabLayout tabLayout, final TextView titleView, final ViewPager2 viewPager) {
        super(o, view, 4);
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
