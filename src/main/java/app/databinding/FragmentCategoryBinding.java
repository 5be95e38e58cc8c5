/*
 * Holds, for a category screen, the layout's container, list, refresh, tab and title views as
 * final fields. adapter, layoutManager, pagingAdapter and viewModel are left as plain variable
 * fields for a subclass to fill and bind. The 4 passed to the superclass is the number of observed
 * field slots that a subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import app.adapter.CategoryAdapter;
import app.config.AppViewModel;
import to.load.tigtog.ui.CategoryFragment;

public abstract class FragmentCategoryBinding extends androidx.databinding.ViewDataBinding
{

    public final FrameLayout flContainer;
    public final RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public final SwipeRefreshLayout refreshLayout;
    public RecyclerView.LayoutManager layoutManager;
    public CategoryFragment pagingAdapter;
    public final TabLayout tabLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public AppViewModel viewModel;

    public FragmentCategoryBinding(Object obj, View view, FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TextView textView, TextView textView2) {
        super(obj, view, 4);
        this.flContainer = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
    }
}
