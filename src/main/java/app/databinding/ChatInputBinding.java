/*
 * Declares the binding shape for a chat-style screen: six final views, two of them nested
 * bindings, plus four public variable fields. No setters or binding logic live here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.viewmodel.SearchViewModel2;
import to.load.tigtog.ui.SearchActivity;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final ImageView attachButton;
    public final BaseSearchBinding emojiBar;
    public final TabPagerBinding sendBar;
    public final RecyclerView messageList;
    public final TextView hintText;
    public RecyclerView.LayoutManager mLayoutManager;
    public SearchViewModel2 mSendState;
    public AppViewModel mPresenter;
    /**
     * Go by the types, not the names: mViewModel holds a SearchActivity, mSendState a
     * SearchViewModel2 and mPresenter an AppViewModel.
     */
    public SearchActivity mViewModel;
    /**
     * Hands the base a count of 7 observable fields for a subclass to register, then stores each
     * view exactly as passed, with no null checks.
     */
    public ChatInputBinding(Object bindingComponent, View root
        , EditText inputEdit, ImageView attachButton, BaseSearchBinding emojiBar, TabPagerBinding sendBar, RecyclerView messageList, TextView hintText
        ) {
        // Callers must pass the include_search_hot binding for emojiBar and the
        // include_search_result binding for sendBar. The views stay final.
        super(bindingComponent, root, 7);
        this.inputEdit = inputEdit;
        this.attachButton = attachButton;
        this.emojiBar = emojiBar;
        this.sendBar = sendBar;
        this.messageList = messageList;
        this.hintText = hintText;
    }
}
