/*
 * Abstract base binding for a dialog layout that holds a RecyclerView, a SwitchCompat and four
 * TextViews, plus AppViewModel and SetReminderDialog variable fields. It only stores the views and
 * leaves all binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import to.load.tigtog.ui.dialog.SetReminderDialog;

public abstract class ListDialogBindingBase extends ViewDataBinding {
  /**
   * Plain public fields. Assigning them here triggers no rebind.
   */
  public AppViewModel viewModel;

  public SetReminderDialog dialog;

  public final RecyclerView recyclerView;

  public final SwitchCompat switchView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView cancelView;

  public final TextView confirmView;

  public ListDialogBindingBase(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwitchCompat switchView, TextView titleView,
      TextView subtitleView, TextView cancelView, TextView confirmView) {
    // Reserves three observer slots for a subclass's registrations.
    super(_bindingComponent, _root, 3);
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }
}
