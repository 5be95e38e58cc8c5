package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import to.load.tigtog.bean.Movie;

/**
 * Abstract base of the item_home_topic layout (HomeTopicsBinding): three included
 * include_home_topic_item bindings, the count and title texts, and the variables. Four observed
 * fields: the localized strings and the three included bindings.
 */
public abstract class BaseHomeTopicsBinding extends ViewDataBinding {

    public final CheckInItemBinding topicOne;
    public final CheckInItemBinding topicTwo;
    public final CheckInItemBinding topicThree;
    public final TextView topicCountView;
    public final TextView topicTitleView;

    protected Movie topicOneMovie;
    protected Movie topicTwoMovie;
    protected Movie topicThreeMovie;
    protected AppViewModel viewModel;
    protected String topicTitle;
    protected Integer topicCount;

    protected BaseHomeTopicsBinding(Object _bindingComponent, View _root,
            CheckInItemBinding topicOne, CheckInItemBinding topicTwo,
            CheckInItemBinding topicThree, TextView topicCountView, TextView topicTitleView) {
        super(_bindingComponent, _root, 4);
        this.topicOne = topicOne;
        this.topicTwo = topicTwo;
        this.topicThree = topicThree;
        this.topicCountView = topicCountView;
        this.topicTitleView = topicTitleView;
    }

    public Movie getTopicOne() {
        return topicOneMovie;
    }

    public abstract void setTopicOne(Movie topicOne);

    public Movie getTopicTwo() {
        return topicTwoMovie;
    }

    public abstract void setTopicTwo(Movie topicTwo);

    public Movie getTopicThree() {
        return topicThreeMovie;
    }

    public abstract void setTopicThree(Movie topicThree);

    public AppViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AppViewModel viewModel);

    public String getTopicTitle() {
        return topicTitle;
    }

    public abstract void setTopicTitle(String topicTitle);

    public Integer getTopicCount() {
        return topicCount;
    }

    public abstract void setTopicCount(Integer topicCount);
}
