/*
 * Base binding for a title bar (icon, action image and title text) above a TabLayout and a
 * ViewPager2. It holds a VideoReminderActivity and an AppViewModel, which subclasses set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.config.AppViewModel;
import to.load.tigtog.ui.VideoReminderActivity;

public abstract class FragmentTabPagerBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TabLayout tabLayout;

  public final ImageView actionImage;

  public final TextView titleText;

  public final ViewPager2 pager;

  public VideoReminderActivity mActivity;

  public AppViewModel mViewModel;

  public FragmentTabPagerBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TabLayout tabLayout, ImageView actionImage, TextView titleText,
      ViewPager2 pager) {
    // Two observed field slots, used by ActivityVideoReminderBinding for userInfoState (0) and
    // badgeVisible (1).
    super(_bindingComponent, _root, 2);
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.actionImage = actionImage;
    this.titleText = titleText;
    this.pager = pager;
  }
}
