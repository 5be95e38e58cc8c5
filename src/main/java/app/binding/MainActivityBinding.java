/*
 * Abstract binding that holds a bottom navigation view and a frame container; the constructor's
 * last argument becomes frameContainer, and zero observable local fields are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNav;
    public final FrameLayout frameContainer;

    public MainActivityBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNav, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.bottomNav = bottomNav;
        this.frameContainer = frameLayout;
    }
}
