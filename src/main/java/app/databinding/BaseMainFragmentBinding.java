package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import adapter.HomeAdapter;
import app.config.AppViewModel;
import app.viewmodel.CategoryViewModel;
import to.load.tigtog.ui.HomeFragment;

/**
 * Abstract base of the fragment_home layout (MainFragmentBinding): its views with an id and the
 * view-model, fragment, app view-model and adapter variables. Eight observed fields.
 */
public abstract class BaseMainFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final DrawerLayout drawerLayout;
    public final ImageView userButton;
    public final ImageView menuButton;
    public final TabLayout tabLayout;
    public final TextView allCategoriesText;
    public final TextView filterText;
    public final TextView preventLossText;
    public final TextView titleText;
    public final TextView searchText;
    public final ViewPager viewPager;

    protected CategoryViewModel viewModel;
    protected HomeFragment fragment;
    protected AppViewModel appViewModel;
    protected HomeAdapter adapter;

    protected BaseMainFragmentBinding(Object _bindingComponent, View _root,
            ConstraintLayout contentLayout, DrawerLayout drawerLayout, ImageView userButton,
            ImageView menuButton, TabLayout tabLayout, TextView allCategoriesText,
            TextView filterText, TextView preventLossText, TextView titleText,
            TextView searchText, ViewPager viewPager) {
        super(_bindingComponent, _root, 8);
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.userButton = userButton;
        this.menuButton = menuButton;
        this.tabLayout = tabLayout;
        this.allCategoriesText = allCategoriesText;
        this.filterText = filterText;
        this.preventLossText = preventLossText;
        this.titleText = titleText;
        this.searchText = searchText;
        this.viewPager = viewPager;
    }
}
