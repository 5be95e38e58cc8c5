/*
 * Declares the views and bindable variables shared by account form layouts: three text inputs, two
 * constraint Groups, two labels and three hint texts. It also declares the account, screen and
 * app-wide view models that a subclass fills in. A concrete subclass finds the views in its
 * layout, passes them through the constructor and runs the binding pass that reads the three
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.ui.SetEmailActivity;

/**
 * firstEdit–thirdEdit are EditText fields, not buttons. formViewModel holds an AccountViewModel and uiModel a
 * SetEmailActivity.
 */
public abstract class BaseAccountBinding extends ViewDataBinding {
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the Group
     * references, so each Group shows or hides a block of the form at once.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView firstHint;
    public final TextView secondHint;
    public final TextView thirdHint;
    public AccountViewModel formViewModel;
    public SetEmailActivity uiModel;
    public AppViewModel transformViewModel;

    public BaseAccountBinding(Object _bindingComponent, View _root, EditText firstEdit, EditText secondEdit, EditText thirdEdit, Group firstGroup, Group secondGroup, TextView firstLabel, TextView secondLabel, TextView firstHint, TextView secondHint, TextView thirdHint) {
        // The 13 is the count of observable slots the superclass reserves, so a subclass
        // registering observables uses indexes 0 to 12.
        super(_bindingComponent, _root, 13);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.thirdHint = thirdHint;
    }
}
