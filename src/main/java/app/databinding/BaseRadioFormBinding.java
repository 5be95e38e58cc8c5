/*
 * Holds the views of a form with a text input, a clear icon, a radio group of four options and
 * three labels. It also holds an app-wide view model and a FeedbackDialog variable that a subclass
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.FeedbackDialog;

public abstract class BaseRadioFormBinding extends ViewDataBinding {
    public final ImageView clearIcon;
    public final EditText inputEdit;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final RadioButton optionFour;
    public final RadioGroup radioGroup;
    public AppViewModel transformViewModel;
    public FeedbackDialog viewModel;

    public BaseRadioFormBinding(Object _bindingComponent, View _root, EditText editInput2, ImageView clearImage2, RadioGroup radioGroup2, RadioButton label12, RadioButton label22, RadioButton label42, RadioButton label52, TextView feedbackLabel2, TextView feedbackLabel42, TextView feedbackLabel62) {
        // Four observable slots are reserved for subclass registrations.
        super(_bindingComponent, _root, 4);
        this.inputEdit = editInput2;
        this.clearIcon = clearImage2;
        this.radioGroup = radioGroup2;
        // The RadioButton arguments label12, label22, label42 and label52 become optionOne to
        // optionFour in that order. The three feedbackLabel TextViews become labelOne to
        // labelThree.
        this.optionOne = label12;
        this.optionTwo = label22;
        this.optionThree = label42;
        this.optionFour = label52;
        this.labelOne = feedbackLabel2;
        this.labelTwo = feedbackLabel42;
        this.labelThree = feedbackLabel62;
    }
}
