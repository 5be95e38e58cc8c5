package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppViewModel;
import to.load.tigtog.ui.MessageFragment;

/**
 * Abstract base of the activity_feedback_msg layout (FeedbackActivityBinding): its views with an
 * id and the screen and app view-model variables. Five observed fields: the localized strings,
 * refreshing, content, list and loading.
 */
public abstract class BaseFeedbackActivityBinding extends ViewDataBinding {

    public final ConstraintLayout finishedLayout;
    public final ConstraintLayout picker;
    public final EditText hintText;
    public final ImageView pickImage;
    public final RecyclerView mask;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView submitText;
    public final TextView subject;
    public final TextView rootLayoutRaw;

    protected MessageFragment messageFragment;
    protected AppViewModel appViewModel;

    protected BaseFeedbackActivityBinding(Object _bindingComponent, View _root,
            ConstraintLayout finishedLayout, ConstraintLayout picker, EditText hintText,
            ImageView pickImage, RecyclerView mask, SwipeRefreshLayout refreshLayout,
            TextView submitText, TextView subject, TextView rootLayoutRaw) {
        super(_bindingComponent, _root, 5);
        this.finishedLayout = finishedLayout;
        this.picker = picker;
        this.hintText = hintText;
        this.pickImage = pickImage;
        this.mask = mask;
        this.refreshLayout = refreshLayout;
        this.submitText = submitText;
        this.subject = subject;
        this.rootLayoutRaw = rootLayoutRaw;
    }
}
