/*
 * Declares the binding shape for a search-style header: an input, two icons, a progress bar, a
 * title and an extra view, with ActionRunner and AppViewModel variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.ActionRunner;

public abstract class SearchInputBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    /**
     * Holds whatever view the caller passes here, separate from the root given to the base.
     */
    public final View rootView;
    public ActionRunner mFragmentState;
    public AppViewModel mViewModel;
    public SearchInputBinding(Object bindingComponent, View root
        , EditText inputEdit, ImageView leftIcon, ImageView rightIcon, ProgressBar progressBar, TextView titleText, View rootView
        ) {
        // Reserves 2 observable field slots; the views are stored as given.
        super(bindingComponent, root, 2);
        this.inputEdit = inputEdit;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.rootView = rootView;
    }
}
