/*
 * Abstract data-binding base holding four views from one layout, a button and three text views,
 * plus two variables, an AppViewModel and a JoinGroupDialog. A generated subclass assigns the
 * variables and binds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.JoinGroupDialog;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final TextView annotation;

    public final Button commandHolder;

    public final TextView secondaryText;

    public final TextView tag;

    public AppViewModel mAppViewModel;

    public JoinGroupDialog mJoinGroupDialogVM;

    public ButtonBarBinding(Object obj, View view, TextView textView, Button button, TextView textView2, TextView textView3)
    {
        // The 1 reserves one observable slot, which limits the subclass's
        // updateLiveDataRegistration calls to slot 0.
        super(obj, view, 1);
        this.annotation = textView;
        this.commandHolder = button;
        this.secondaryText = textView2;
        this.tag = textView3;
    }
}
