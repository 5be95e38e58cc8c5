/*
 * Drives the search screen from a SearchViewModel and a SearchActivity2 presenter. Setting either
 * variable, or a change in the view model's query, results or noData LiveData, sets a dirty bit
 * and requests a rebind. executeBindings then snapshots the bits, re-registers the LiveData
 * observers and updates only the matching views. Typing flows back through SearchTextWatcher into
 * the query LiveData, whose change rebinds the input and clear button. Clicks on the back, clear
 * and title views reach onClick through three ClickListener ids that act on the presenter.
 */
package app.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

import java.util.List;

import app.common.BindingAdapters;
import app.common.TouchListeners;
import app.base.BaseBindingActivity;
import callback.ClickListener;
import app.adapter.SearchAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.TextBindingAdapter;
import app.viewmodel.SearchViewModel;
import to.load.tigtog.ui.LoadingView;
import to.load.tigtog.ui.SearchActivity2;

/**
 * SearchBinding - Binding của màn hình tìm kiếm.
 * Đăng ký theo dõi các LiveData của SearchViewModel, cập nhật lại đúng các View bị ảnh hưởng
 * và chuyển các cú click về SearchActivity.
 */
public final class SearchBinding extends SearchBindingBase implements ClickListener.ClickHandler {

  /**
   * clTitle is located by its resource id and stored at slot 8; the other views are found by their
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clTitle, 8);
  }

  // writes the text typed into searchInput back into viewModel.query
  public final SearchTextWatcher searchTextWatcher = new SearchTextWatcher();

  // dirty flags: 0x1 query, 0x2 results, 0x4 noData, 0x8 viewModel, 0x10 presenter, 0x20 first bind
  public long dirtyFlags = -1L;

  // views
  public final ConstraintLayout rootLayout;

  public final LoadingView noDataView;

  /**
   * Each listener carries an id that onClick switches on.
   */
  public final ClickListener mCallback2;

  public final ClickListener mCallback1;

  public final ClickListener mCallback3;

  public SearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (EditText) bindings[2]
      , (ImageView) bindings[3]
      , (ImageView) bindings[1]
      , (RecyclerView) bindings[7]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      );
    this.searchInput.setTag(null);
    this.clearButton.setTag(null);
    this.backButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noDataView = (LoadingView) bindings[6];
    this.noDataView.setTag(null);
    this.resultsList.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    mCallback3 = new ClickListener(this, 3);
    // The listeners are created before the first bind is requested, because the first-bind pass
    // attaches them to the views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 32 is the first-bind bit 0x20, which every mask tested in executeBindings contains,
      // so the first pass computes and writes all views.
      dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only ids 42 and 16 are accepted; any other id returns false with nothing stored or marked.
    if (42 == variableId) {
      this.mViewModel = (SearchViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(42);
      requestRebind();
    }
    else {
      if (16 != variableId) {
        return false;
      }
      // Bit 0x10 belongs to no mask in executeBindings; the presenter is read only inside onClick.
      this.mPresenter = (SearchActivity2) variable;
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(16);
      requestRebind();
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration(0..2) registrations in executeBindings(); an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelResults((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelNoData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData viewModelQuery, int fieldId) {
    // Only fieldId 0, the LiveData value change, marks the bit; returning true lets the library
    // schedule the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResults(androidx.lifecycle.MutableLiveData viewModelResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoData(androidx.lifecycle.MutableLiveData viewModelNoData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SearchViewModel viewModel = mViewModel;
    View.OnTouchListener touchListener;
    if ((dirtyFlags & 0x20L) != 0L) {
      touchListener = TouchListeners.ON_TOUCH;
    } else {
      touchListener = null;
    }
    boolean queryNotNull;
    List results;
    boolean noData;
    SearchAdapter adapter;
    boolean hasResults;
    String countLabel;
    String query;

    // 0x2f unites the three LiveData bits, the view-model bit and the first-bind bit; without any
    // of them no value is read.
    if ((dirtyFlags & 0x2fL) != 0L) {
      long queryFlags = dirtyFlags & 0x29L;
      if (queryFlags != 0L) {
        androidx.lifecycle.LiveData viewModelQuery;
        if (viewModel != null) {
          viewModelQuery = viewModel.query;
        } else {
          viewModelQuery = null;
        }
        // Re-registering slot 0 on each pass moves the observer onto the current view model's
        // query, so swapping view models stops updates from the old one; a null view model passes
        // null.
        updateLiveDataRegistration(0, viewModelQuery);
        if (viewModelQuery != null) {
          query = (String) viewModelQuery.getValue();
        } else {
          query = null;
        }
        queryNotNull = query != null;
        if (queryNotNull) {
          // Bits 0x80 and 0x40 live only in this local copy and record whether the query is
          // non-null; 0x80 gates hasText below.
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      } else {
        queryNotNull = false;
        query = null;
      }
      if ((dirtyFlags & 0x2aL) != 0L) {
        androidx.lifecycle.LiveData viewModelResults;
        if (viewModel != null) {
          viewModelResults = viewModel.results;
        } else {
          viewModelResults = null;
        }
        updateLiveDataRegistration(1, viewModelResults);
        if (viewModelResults != null) {
          results = (List) viewModelResults.getValue();
        } else {
          results = null;
        }
        int size;
        // Example: a three-item list gives size 3, hasResults true and the label "Total results
        // 3"; a null list counts as 0 and passes false to setVisible for the count text.
        if (results != null) {
          size = results.size();
        } else {
          size = 0;
        }
        hasResults = size > 0;
        countLabel = "Total results " + size;
      } else {
        hasResults = false;
        results = null;
        countLabel = null;
      }
      if ((dirtyFlags & 0x2cL) != 0L) {
        androidx.lifecycle.LiveData viewModelNoData;
        if (viewModel != null) {
          viewModelNoData = viewModel.noData;
        } else {
          viewModelNoData = null;
        }
        updateLiveDataRegistration(2, viewModelNoData);
        // A missing LiveData or a null value unboxes to false.
        noData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoData != null ? (Boolean) viewModelNoData.getValue() : null);
      } else {
        noData = false;
      }
      // The adapter is read only when the view model changes or on first bind.
      if ((dirtyFlags & 0x28L) != 0L && viewModel != null) {
        adapter = viewModel.adapter;
      } else {
        adapter = null;
      }
    } else {
      noData = false;
      hasResults = false;
      queryNotNull = false;
      adapter = null;
      results = null;
      query = null;
      countLabel = null;
    }
    // Example: query "ab" sets 0x80 and hasText, so showClear is true; an empty query leaves
    // hasText false, and a null one takes 0x40, so both pass false for the clear button.
    boolean hasText = (dirtyFlags & 0x80L) != 0L && query != null && query.length() > 0;
    long queryFlags = dirtyFlags & 0x29L;
    boolean showClear = queryFlags != 0L && queryNotNull && hasText;

    if (queryFlags != 0L) {
      TextViewBindingAdapter.setText(this.searchInput, query);
      BindingAdapters.setVisible(this.clearButton, showClear);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      // Attached once, on the first-bind pass, along with the click and touch listeners below.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextWatcher);
      BindingAdapters.setClickListener(this.clearButton, 0, mCallback2);
      BindingAdapters.setClickListener(this.backButton, 0, mCallback1);
      // touchListener is non-null exactly when 0x20 is set, which is the only case in which this
      // block runs.
      this.rootLayout.setOnTouchListener(touchListener);
      ConstraintLayout layout = this.rootLayout;
      Boolean fit = Boolean.TRUE;
      BindingAdapters.applyInsets(layout, fit, fit, null, null, null, null);
      this.resultsList.setOnTouchListener(touchListener);
      BindingAdapters.setClickListener(this.titleText, 0, mCallback3);
    }
    if ((dirtyFlags & 0x2cL) != 0L) {
      this.noDataView.setNoData(noData);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      BindingAdapters.setAdapter(this.resultsList, adapter);
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
      BindingAdapters.setItems(this.resultsList, results);
      BindingAdapters.setVisible(this.countText, hasResults);
      TextViewBindingAdapter.setText(this.countText, countLabel);
    }
  }

  // 1: back button, 2: clear button, 3: title
  @Override
  public final void onClick(int sourceId) {
    // Back and title both finish the presenter. Clear writes an empty query, which, once observed
    // through slot 0, marks 0x1 and rebinds the input and clear button. A null presenter makes any
    // click a no-op, and an unknown id matches no case.
    switch(sourceId) {
      case 1: {
        Activity presenter = this.mPresenter;
        if (presenter != null) {
          presenter.finish();
        }
        break;
      }
      case 2: {
        // Reads the view model through the presenter, not through mViewModel.
        BaseBindingActivity presenter = this.mPresenter;
        if (presenter != null) {
          ((SearchViewModel) presenter.getViewModel()).query.setValue("");
        }
        break;
      }
      case 3: {
        Activity presenter = this.mPresenter;
        if (presenter != null) {
          presenter.finish();
        }
        break;
      }
    }
  }

  /**
   * The write to query triggers the slot 0 observer, so a rebind follows and pushes the same text
   * back into searchInput.
   */
  public class SearchTextWatcher implements androidx.databinding.InverseBindingListener {
    @Override
    public void onChange() {
      String text = TextBindingAdapter.getText(searchInput);
      SearchViewModel viewModel = mViewModel;
      // With no view model or no query LiveData, the typed text is dropped.
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<String> viewModelQuery = viewModel.query;
        if (viewModelQuery != null) {
          viewModelQuery.setValue(text);
        }
      }
    }
  }
}
