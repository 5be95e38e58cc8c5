package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract base of the activity_in layout (ActivityInBinding): the bottom navigation and the home
 * frame. The layout has no variables and no observed fields.
 */
public abstract class BottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavView;
    public final FrameLayout homeFrameLayout;

    protected BottomNavBinding(Object _bindingComponent, View _root,
            BottomNavigationView bottomNavView, FrameLayout homeFrameLayout) {
        super(_bindingComponent, _root, 0);
        this.bottomNavView = bottomNavView;
        this.homeFrameLayout = homeFrameLayout;
    }
}
