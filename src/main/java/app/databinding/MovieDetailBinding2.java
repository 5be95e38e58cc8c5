package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import to.load.tigtog.bean.MME;

/**
 * Base binding for a four-TextView movie detail layout, with account info and view model
 * variables.
 */
public abstract class MovieDetailBinding2
  extends ViewDataBinding
{
  public final TextView countView;
  public MME movieInfo;
  public final TextView priceView;
  public final TextView subtitleView;
  public final TextView titleView;
  /** The family-member row's cancel action, which some callers name it by; the same view as priceView. */
  public final TextView tvCancel;
  public AppViewModel viewModel;
  /** The variables as the family-member row's binding stores them (set through its setters). */
  protected MME mMovieInfo;
  protected AppViewModel mViewModel;
  
  /**
   * The text views are assigned in parameter order: title, subtitle, price, count.
   */
  public MovieDetailBinding2(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    // One observable field slot for the subclass to register.
    super(paramObject, paramView, 1);
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
    this.priceView = paramTextView3;
    this.countView = paramTextView4;
    this.tvCancel = paramTextView3;
  }
  
  public abstract void setMovieInfo(MME paramUserAccount2);
  
  public abstract void setViewModel(AppViewModel paramAppViewModel);
}
