/*
 * Base binding for a rating entry with an icon, a RatingBar, a RecyclerView, title, subtitle, date
 * and content texts, and a divider. It holds a MovieDetailViewModel as the list model. Subclasses
 * implement the setters for the list model and for an AppViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.viewmodel.MovieDetailViewModel;

public abstract class MovieRatingBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final RatingBar ratingBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView contentText;

  public final View divider;

  public MovieDetailViewModel mListModel;

  public MovieRatingBinding(Object _bindingComponent, View _root,
      ImageView iconImage, RatingBar ratingBar, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView dateText, TextView contentText, View divider) {
    // Two observed field slots are reserved for subclasses, which register fields by local id.
    super(_bindingComponent, _root, 2);
    this.iconImage = iconImage;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.divider = divider;
  }

  public abstract void setListModel(MovieDetailViewModel listModel);

  public abstract void setViewModel(AppViewModel viewModel);
}
