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

/**
 * Radio-choice form with free text input. The viewModel field holds a FeedbackDialog. Buttons are
 * numbered 1, 2, 4, 5 and labels plain, 4, 6, matching the parameter names.
 */
public abstract class BaseRadioFormBinding extends ViewDataBinding {
    public final ImageView clearImage;
    public final EditText editInput;
    public final TextView feedbackLabel;
    public final TextView feedbackLabel4;
    public final TextView feedbackLabel6;
    public final RadioButton label1;
    public final RadioButton label2;
    public final RadioButton label4;
    public final RadioButton label5;
    public final RadioGroup radioGroup;
    public AppViewModel transformViewModel;
    public FeedbackDialog viewModel;

    /**
     * The radio buttons arrive in order label1, label2, label4, label5, so callers must pass them
     * by position.
     */
    public BaseRadioFormBinding(Object _bindingComponent, View _root, EditText editInput2, ImageView clearImage2, RadioGroup radioGroup2, RadioButton label12, RadioButton label22, RadioButton label42, RadioButton label52, TextView feedbackLabel2, TextView feedbackLabel42, TextView feedbackLabel62) {
        // 4 is the local field count, so subclass local ids must stay within 0–3.
        super(_bindingComponent, _root, 4);
        this.editInput = editInput2;
        this.clearImage = clearImage2;
        this.radioGroup = radioGroup2;
        this.label1 = label12;
        this.label2 = label22;
        this.label4 = label42;
        this.label5 = label52;
        this.feedbackLabel = feedbackLabel2;
        this.feedbackLabel4 = feedbackLabel42;
        this.feedbackLabel6 = feedbackLabel62;
    }
}
