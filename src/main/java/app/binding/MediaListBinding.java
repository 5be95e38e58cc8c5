package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import to.load.tigtog.ui.FeedbackActivity2;

/**
 * Abstract base of the activity_feedback_msg_a layout (MediaListBindingImpl): its views with an
 * id and the activity variable. Four observed fields: isLoading, content, messages and
 * hasContent. It extends SearchListBinding, the first commit's base of this layout, under
 * whose names ScrollToTopRunnable reads the list.
 */
public abstract class MediaListBinding extends SearchListBinding {

    public final ConstraintLayout stateLayout;
    public final ConstraintLayout contentLayout;
    public final EditText etContent;
    public final ImageView ivPicture;
    public final RecyclerView rvMessages;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvSend;

    protected FeedbackActivity2 mViewModel;

    protected MediaListBinding(Object _bindingComponent, View _root,
            ConstraintLayout stateLayout, ConstraintLayout contentLayout, EditText etContent,
            ImageView ivPicture, RecyclerView rvMessages, SwipeRefreshLayout refreshLayout,
            TextView tvSend) {
        super(_bindingComponent, _root, stateLayout, contentLayout, etContent, ivPicture, rvMessages, refreshLayout, tvSend);
        this.stateLayout = stateLayout;
        this.contentLayout = contentLayout;
        this.etContent = etContent;
        this.ivPicture = ivPicture;
        this.rvMessages = rvMessages;
        this.refreshLayout = refreshLayout;
        this.tvSend = tvSend;
    }
}
