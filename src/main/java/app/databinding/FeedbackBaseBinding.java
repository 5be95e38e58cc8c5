/*
 * Abstract holder for a quick-feedback layout: it keeps the four section containers and five text
 * views passed in by a subclass, plus three bindable variables that subclasses assign.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import to.load.tigtog.ui.SettingsActivity;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    /**
     * These variables are assigned after construction, unlike the final view fields below.
     */
    public SettingsActivity feedbackModel;
    public AppViewModel viewModel;
    public Boolean showFlag;
    public final ConstraintLayout layoutQuick;
    public final ConstraintLayout layoutSubtitle;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutPlay;
    public final TextView textCannotPlay;
    public final TextView textContentMismatch;
    public final TextView textSubtitleMismatch;
    public final TextView textQuickFeedback;
    public final TextView textCancel;

    public FeedbackBaseBinding(Object _bindingComponent, View _root, ConstraintLayout layoutQuick
            , ConstraintLayout layoutSubtitle
            , ConstraintLayout layoutContent
            , ConstraintLayout layoutPlay
            , TextView textCannotPlay
            , TextView textContentMismatch
            , TextView textSubtitleMismatch
            , TextView textQuickFeedback
            , TextView textCancel
    ) {
        // The 2 tells ViewDataBinding to reserve two observed-field slots for subclasses to
        // register live data or observables in.
        super(_bindingComponent, _root, 2);
        this.layoutQuick = layoutQuick;
        this.layoutSubtitle = layoutSubtitle;
        this.layoutContent = layoutContent;
        this.layoutPlay = layoutPlay;
        this.textCannotPlay = textCannotPlay;
        this.textContentMismatch = textContentMismatch;
        this.textSubtitleMismatch = textSubtitleMismatch;
        this.textQuickFeedback = textQuickFeedback;
        this.textCancel = textCancel;
    }
}
