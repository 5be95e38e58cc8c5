/*
 * Abstract base for a panel binding that holds a loading view and a message text, plus a
 * LoginActivity3 controller and an AppViewModel assigned later; three observed-field slots are
 * reserved for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import to.load.tigtog.ui.LoadingView;
import to.load.tigtog.ui.LoginActivity3;

public abstract class PlayerPanelBinding extends ViewDataBinding {

    public LoginActivity3 controller;
    public AppViewModel viewModel;
    public final LoadingView videoView;
    public final TextView messageView;

    public PlayerPanelBinding(Object _bindingComponent, View _root, LoadingView videoView
            , TextView messageView
    ) {
        super(_bindingComponent, _root, 3);
        this.videoView = videoView;
        this.messageView = messageView;
    }
}
