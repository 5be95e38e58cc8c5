/*
 * Abstract binding that holds a no-data view and a FeedbackHistoryActivity view model, and
 * reserves two observable local fields that the subclass uses for its LiveData.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.ui.FeedbackHistoryActivity;
import to.load.tigtog.ui.LoadingView;

public abstract class VideoListBinding extends ViewDataBinding {

    public final LoadingView noDataView;

    public FeedbackHistoryActivity viewModel;

    public VideoListBinding(Object _bindingComponent, View _root, LoadingView noDataView) {
        super(_bindingComponent, _root, 2);
        this.noDataView = noDataView;
    }
}
