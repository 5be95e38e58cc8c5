package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DownloadViewModel;
import to.load.tigtog.ui.DownloadListFragment;

/**
 * Abstract base of the fragment_download_list layout (TitleRecyclerBinding): the edit bar, the
 * delete button, the list, the delete and select-all texts, the divider, and the shared download
 * view model and the fragment as variables. Six observed fields.
 */
public abstract class FragmentDownloadListBinding extends ViewDataBinding {
    public final ConstraintLayout editLayout;
    public final LinearLayout deleteLayout;
    public final RecyclerView recyclerView;
    public final TextView deleteText;
    public final TextView selectAllText;
    public final View divider;

    public DownloadViewModel viewModel;
    public DownloadListFragment fragment;

    public FragmentDownloadListBinding(Object bindingComponent, View root, ConstraintLayout editLayout,
            LinearLayout deleteLayout, RecyclerView recyclerView, TextView deleteText, TextView selectAllText,
            View divider) {
        super(bindingComponent, root, 6);
        this.editLayout = editLayout;
        this.deleteLayout = deleteLayout;
        this.recyclerView = recyclerView;
        this.deleteText = deleteText;
        this.selectAllText = selectAllText;
        this.divider = divider;
    }
}
