/*
 * Base binding for a detail row with title, subtitle and date texts and a divider. It declares
 * abstract setters for a CheckInReward detail and an AppViewModel, and stores only mDetail itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import to.load.tigtog.bean.CheckInReward;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final View divider;

  public CheckInReward mDetail;

  public ItemDetailBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView dateText, View divider) {
    // No observed fields, so the local field count is 0.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.divider = divider;
  }

  public abstract void setDetail(CheckInReward detail);

  public abstract void setViewModel(AppViewModel viewModel);
}
