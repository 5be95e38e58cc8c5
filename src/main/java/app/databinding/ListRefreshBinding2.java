/*
 * Declares the views of a list screen: a SwipeRefreshLayout wrapping a RecyclerView, plus a title
 * text, and an AppViewModel held alongside the activity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppViewModel;
import to.load.tigtog.ui.LanguageActivity;

/**
 * Holds a swipe-refresh list with a title text. activity is typed as LanguageActivity.
 */
public abstract class ListRefreshBinding2 extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  public LanguageActivity activity;

  public AppViewModel appViewModel;

  public ListRefreshBinding2(Object _bindingComponent, View _root,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tvTitle) {
    // Four observed field slots are reserved for subclasses, which register fields by local id.
    super(_bindingComponent, _root, 4);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
