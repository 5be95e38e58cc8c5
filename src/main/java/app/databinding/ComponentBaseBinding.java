/*
 * Abstract binding that holds an ExitDialog item model and an AppViewModel; its constructor
 * reorders its arguments into the order the ViewDataBinding constructor takes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.ExitDialog;

public abstract class ComponentBaseBinding extends ViewDataBinding {
    public ExitDialog itemModel;
    public AppViewModel viewModel;

    public ComponentBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
