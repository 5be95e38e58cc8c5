/*
 * Holds a framed layout's icon, label and two divider views, plus a view model and a fragment
 * field that a concrete binding assigns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppViewModel;
import app.screen.HomeFragment;

/**
 * ProgressBindingBase - Lớp binding trừu tượng giữ các View của layout
 * và hai biến binding của nó.
 */
public abstract class ProgressBindingBase extends androidx.databinding.ViewDataBinding {

  public final FrameLayout container;

  public final ImageView iconView;

  public final TextView labelText;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Public and unset here; assigning it directly marks nothing dirty.
   */
  public AppViewModel viewModel;

  public HomeFragment fragment;

  public ProgressBindingBase(Object _bindingComponent, View _root,
      FrameLayout container, ImageView iconView, TextView labelText, View topDivider,
      View bottomDivider) {
    // Two observable-field slots are reserved for a subclass to register observers in.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.iconView = iconView;
    this.labelText = labelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
