/*
 * Abstract base binding for a large screen layout. It takes 36 views in a fixed parameter order
 * and keeps each one as a final field, and it reserves 13 observer slots for a subclass. It also
 * declares four mutable variable fields: a MovieListViewModel, an AppViewModel, a
 * PlayRecordAdapter and a MineFragment. This class holds no dirty flags, setters or binding logic,
 * so anything that reacts to these fields must come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.PlayRecordAdapter;
import app.config.AppViewModel;
import app.viewmodel.MovieListViewModel;
import to.load.tigtog.ui.DescriptionView;
import to.load.tigtog.ui.MineFragment;

public abstract class ItemScreenBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set exactly once, by the constructor, from the parameter of
   * the same name.
   */
  public final FrameLayout container;

  public final Button submitButton;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout actionLayout;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout loadingLayout;

  public final ConstraintLayout listLayout;

  public final ConstraintLayout itemLayout;

  public final ConstraintLayout optionLayout;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout summaryLayout;

  public final ImageView avatarImage;

  public final ImageView iconImage;

  public final ImageView closeImage;

  public final ImageView arrowImage;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final DescriptionView statusView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView addressText;

  public final TextView countText;

  public final TextView noteText;

  public final TextView tagText;

  public final TextView labelText;

  public final TextView hintText;

  public final TextView errorText;

  public final TextView valueText;

  /**
   * The four variable fields are plain public fields. Assigning them here sets no dirty bit and
   * requests no rebind.
   */
  public MovieListViewModel detailViewModel;

  public AppViewModel viewModel;

  /**
   * Despite its name, presenter holds a PlayRecordAdapter. navigator holds a MineFragment.
   */
  public PlayRecordAdapter presenter;

  public MineFragment navigator;

  /**
   * The order of the 36 view parameters must match the order in which a subclass passes its mapped
   * views. Two views of the same type swapped in the call would compile, but each would land in
   * the wrong field.
   */
  public ItemScreenBinding(Object _bindingComponent, View _root,
      FrameLayout container, Button submitButton, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout actionLayout, ConstraintLayout emptyLayout, ConstraintLayout loadingLayout,
      ConstraintLayout listLayout, ConstraintLayout itemLayout, ConstraintLayout optionLayout,
      ConstraintLayout detailLayout, ConstraintLayout bottomLayout,
      ConstraintLayout summaryLayout, ImageView avatarImage, ImageView iconImage,
      ImageView closeImage, ImageView arrowImage, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, DescriptionView statusView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView dateText, TextView nameText,
      TextView phoneText, TextView emailText, TextView addressText, TextView countText,
      TextView noteText, TextView tagText, TextView labelText, TextView hintText,
      TextView errorText, TextView valueText) {
    // The third argument reserves 13 local field slots for a subclass's updateLiveDataRegistration
    // calls.
    super(_bindingComponent, _root, 13);
    this.container = container;
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.listLayout = listLayout;
    this.itemLayout = itemLayout;
    this.optionLayout = optionLayout;
    this.detailLayout = detailLayout;
    this.bottomLayout = bottomLayout;
    this.summaryLayout = summaryLayout;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.arrowImage = arrowImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.countText = countText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.valueText = valueText;
  }
}
