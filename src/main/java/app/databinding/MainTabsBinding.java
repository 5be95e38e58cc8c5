/*
 * Abstract base for the main screen's tab binding. It holds the icon, the tab layout, four tab
 * labels and the ViewPager2, plus the adapter and two view-model variables. The concrete subclass
 * fills these variables and runs the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.config.AppViewModel;
import app.viewmodel.DownloadViewModel;
import to.load.tigtog.ui.DA;

public abstract class MainTabsBinding
  extends ViewDataBinding
{
  public final ImageView iconView;
  public final TextView firstTabView;
  public final TextView fourthTabView;
  public DA fragmentAdapter;
  public DownloadViewModel pageViewModel;
  public final ViewPager2 pager;
  public final TextView secondTabView;
  public final TabLayout tabLayout;
  public final TextView thirdTabView;
  public AppViewModel userViewModel;
  
  public MainTabsBinding(Object paramObject, View paramView, ImageView paramImageView, TabLayout paramTabLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, ViewPager2 paramViewPager2)
  {
    // 5 is the number of observed local fields the subclass may register.
    super(paramObject, paramView, 5);
    this.iconView = paramImageView;
    this.tabLayout = paramTabLayout;
    this.firstTabView = paramTextView1;
    this.secondTabView = paramTextView2;
    this.thirdTabView = paramTextView3;
    this.fourthTabView = paramTextView4;
    this.pager = paramViewPager2;
  }

  /** The pager, under the name DA uses (binding.viewPager). */
  public ViewPager2 getViewPager() {
    return pager;
  }
}
