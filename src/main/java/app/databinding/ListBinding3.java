/*
 * Holds a RecyclerView and three fields for a MovieDetailViewModel, a layout manager and a
 * LiveFunDialog; the base constructor is told of one local observable field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LiveFunDialog;
import app.viewmodel.MovieDetailViewModel;

public abstract class ListBinding3 extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public MovieDetailViewModel listViewModel;
    public RecyclerView.LayoutManager layoutManager;
    public LiveFunDialog listAdapter;
    
    public ListBinding3(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, 1);
        this.recyclerView = recyclerView;
    }
}
