/*
 * Holds a pull-to-refresh layout, a ViewPager2 and a confirm button, plus the subscription and
 * app-wide view models. FragmentShortVideoBinding extends it and fills these from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppViewModel;
import app.viewmodel.SubscriptionViewModel;

public abstract class BaseRefreshPagerBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final SmartRefreshLayout refreshLayout;
    public AppViewModel transformViewModel;
    public final ViewPager2 viewPager;
    public SubscriptionViewModel viewModel;

    public BaseRefreshPagerBinding(Object _bindingComponent, View _root, Button confirmButton2, SmartRefreshLayout refreshLayout2, ViewPager2 viewPager2) {
        // Four observable slots are reserved. FragmentShortVideoBinding registers canLoadMore,
        // transformViewModel.userInfoState, selectMode and hasTrailers in slots 0 to 3.
        super(_bindingComponent, _root, 4);
        this.confirmButton = confirmButton2;
        this.refreshLayout = refreshLayout2;
        this.viewPager = viewPager2;
    }
}
