/*
 * Holds the search screen's input, clear and back buttons, results list, title and count texts,
 * plus the presenter and view model fields that SearchBinding's setVariable fills.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel;
import to.load.tigtog.ui.SearchActivity2;

/**
 * SearchBindingBase - Lớp binding trừu tượng của màn hình tìm kiếm.
 * Giữ các View của layout cùng hai biến binding: presenter và view model.
 */
public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {

  public final EditText searchInput;

  public final ImageView clearButton;

  public final ImageView backButton;

  public final RecyclerView resultsList;

  public final TextView titleText;

  public final TextView countText;

  /**
   * Read when a click arrives; while it is null, every click does nothing.
   */
  public SearchActivity2 mPresenter;

  public SearchViewModel mViewModel;

  public SearchBindingBase(Object _bindingComponent, View _root,
      EditText searchInput, ImageView clearButton, ImageView backButton, RecyclerView resultsList,
      TextView titleText, TextView countText) {
    // Three observable-field slots, one each for the query, results and noData LiveData that
    // SearchBinding observes.
    super(_bindingComponent, _root, 3);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.resultsList = resultsList;
    this.titleText = titleText;
    this.countText = countText;
  }
}
