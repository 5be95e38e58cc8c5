/*
 * Declares the views and variables of a download list layout. The views are a root
 * ConstraintLayout, a container, a RecyclerView, empty and count texts, and a divider. A
 * DownloadFinishFragment serves as the list model and a DownloadViewModel as the item model;
 * subclasses fill the view fields from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DownloadViewModel;
import to.load.tigtog.ui.DownloadFinishFragment;

public abstract class DownloadListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final TextView countText;

  public final View divider;

  public DownloadFinishFragment mListModel;

  public DownloadViewModel mItemModel;

  public DownloadListBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, LinearLayout container, RecyclerView recyclerView,
      TextView emptyText, TextView countText, View divider) {
    // The 6 tells ViewDataBinding how many observed fields subclasses may register by local id.
    super(_bindingComponent, _root, 6);
    this.rootLayout = rootLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
    this.divider = divider;
  }
}
