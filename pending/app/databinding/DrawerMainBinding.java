/*
 * Holds the views of a drawer screen: a root layout, the drawer, two image views, a tab strip,
 * five text labels and a view pager, plus four slots for a fragment, view models and a tab
 * adapter. The constructor passes the binding component and root view to the ViewDataBinding
 * superclass, then stores each view once. Being abstract, it is created only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import to.load.tigtog.ui.HomeFragment;
import app.viewmodel.CategoryViewModel;
import adapter.TabAdapter;
import app.config.AppViewModel;

/**
 * Holder for the drawer layout's views. fragment, mainViewModel, tabState and pageState are null
 * until assigned, and 8 is the local field count passed up.
 */
public abstract class DrawerMainBinding extends androidx.databinding.ViewDataBinding {
   /**
    * These four fields are neither final nor set here, so any holder of the binding can replace
    * them at any time.
    */
   public HomeFragment fragment;
   public CategoryViewModel mainViewModel;
   public TabAdapter tabState;
   public AppViewModel pageState;
   public final ConstraintLayout rootLayout;
   public final DrawerLayout drawerLayout;
   public final ImageView imageSearchVideo;
   public final ImageView imageSet;
   public final TabLayout tabLayout;
   public final TextView textDrama;
   public final TextView textHome;
   public final TextView textNew;
   public final TextView textTrending;
   public final TextView textVip;
   public final ViewPager viewPager;

   /**
    * The five TextView arguments are assigned by position, so callers must keep their order.
    */
   public DrawerMainBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, DrawerLayout drawerLayout, ImageView imageSearchVideo, ImageView imageSet, TabLayout tabLayout, TextView textDrama, TextView textHome, TextView textNew, TextView textTrending, TextView textVip, ViewPager viewPager) {
      // Java requires this call first, so the superclass is set up before any view field is
      // stored.
      super(bindingComponent, view, 8);
      // Every view field is final, so each must be assigned exactly once in this constructor or
      // compilation fails.
      this.rootLayout = rootLayout;
      this.drawerLayout = drawerLayout;
      this.imageSearchVideo = imageSearchVideo;
      this.imageSet = imageSet;
      this.tabLayout = tabLayout;
      this.textDrama = textDrama;
      this.textHome = textHome;
      this.textNew = textNew;
      this.textTrending = textTrending;
      this.textVip = textVip;
      this.viewPager = viewPager;
   }
}
