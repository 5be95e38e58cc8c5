/*
 * Abstract binding that exposes seven views as final fields: a title area and a content area, a
 * search input with a clear button, a result RecyclerView, a SwipeRefreshLayout and a title text.
 * The view model field is typed as FeedbackActivity2 and has no setter here, so it stays null
 * until something assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import to.load.tigtog.ui.FeedbackActivity2;

public abstract class SearchListBinding extends ViewDataBinding {

    public final ConstraintLayout titleLayout;
    public final ConstraintLayout contentLayout;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final RecyclerView resultList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;

    public FeedbackActivity2 viewModel;

    public SearchListBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout titleLayout,
            ConstraintLayout contentLayout,
            EditText searchInput,
            ImageView clearButton,
            RecyclerView resultList,
            SwipeRefreshLayout refreshLayout,
            TextView titleText) {
        // The 4 tells ViewDataBinding how many observable local fields to reserve for the
        // subclass.
        super(_bindingComponent, _root, 4);
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
