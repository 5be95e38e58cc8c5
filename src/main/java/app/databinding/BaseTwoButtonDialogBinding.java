/*
 * Holds a two-button dialog's views (two buttons, a title and a subtext) together with the
 * app-wide view model and a TwoButtonViewModel variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.TwoButtonViewModel;

public abstract class BaseTwoButtonDialogBinding extends ViewDataBinding {
    public AppViewModel transformViewModel;
    public final Button update;
    public final Button upgradePlus;
    public final TextView upgradeSubText;
    public final TextView upgradeTitle;
    public TwoButtonViewModel viewModel;

    public BaseTwoButtonDialogBinding(Object _bindingComponent, View _root, Button update2, Button upgradePlus2, TextView upgradeSubText2, TextView upgradeTitle2) {
        // One observable slot is reserved, so a subclass can register only at index 0.
        super(_bindingComponent, _root, 1);
        this.update = update2;
        this.upgradePlus = upgradePlus2;
        this.upgradeSubText = upgradeSubText2;
        this.upgradeTitle = upgradeTitle2;
    }
}
