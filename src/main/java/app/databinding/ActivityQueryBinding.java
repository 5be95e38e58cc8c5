/*
 * Binds a search screen's views to four inputs: a SearchViewModel2 (mSendState), a SearchActivity
 * (mViewModel), an AppViewModel (mPresenter) and a RecyclerView.LayoutManager. It also passes
 * three of these, and the search state, into the included emojiBar binding. Each variable setter
 * and each observed LiveData change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, recomputes only the values whose
 * masks overlap them, and writes only the affected views. Text typed into inputEdit flows back
 * into searchKeyword through SearchTextCallback. Clicks on attachButton and hintText come back
 * through onClick under ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.TouchListeners;
import app.config.AppViewModel;
import callback.ClickListener;
import app.search.PreviewAdapter;
import app.viewmodel.SearchViewModel2;

import com.b.R;

import java.util.List;

import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.SearchActivity;

public final class ActivityQueryBinding extends ChatInputBinding implements ClickListener.ClickHandler {

    /**
     * Eight binding slots. The two included layouts belong to slot 0, the root, and sit at slots 5
     * and 6, which the static block fills in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps views that have an id but no binding expression to their slot; here only clTitle, at
     * slot 7.
     */
    public static final SparseIntArray sViewsWithIds;

    // writes edits of inputEdit back into SendState.searchKeyword
    public final SearchTextCallback mDirtySearchTextAttrChanged = new SearchTextCallback();
    /**
     * Bits 0x1 to 0x40 stand for observed slots 0 to 6, and bits 0x80 to 0x400 for the four
     * variables. Bit 0x800 marks a full pass. Bits 0x1000 to 0x20000 are branch bits that
     * executeBindings adds only to its local copy. The starting -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x800.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Click callbacks that route back into onClick. executeBindings attaches id 2 to hintText and
     * id 1 to attachButton.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    static {
        // The three arrays are stored at index 0 because both includes hang off slot 0.
        String[] includeLayouts = {"include_search_hot", "include_search_result"};
        int[] includeIndexes = {5, 6};
        int[] includeLayoutIds = {R.layout.include_search_hot, R.layout.include_search_result};
        sIncludes.layouts[0] = includeLayouts;
        sIncludes.indexes[0] = includeIndexes;
        sIncludes.layoutIds[0] = includeLayoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 7);
    }

    /**
     * mapBindings walks the inflated view tree and returns the 8-entry slot array that the private
     * constructor unpacks.
     */
    public ActivityQueryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is: 1 input field, 2 attach button, 5 and 6 included bindings, 4 message
     * list, 3 hint text; 0 is the root and 7 the title.
     */
    private ActivityQueryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (BaseSearchBinding) bindings[5]
            , (TabPagerBinding) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // The title layout is only fetched. No expression binds to it.
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[7];
        // Clearing each bound view's tag drops the layout marker that mapBindings read to place
        // that view in its slot.
        this.inputEdit.setTag(null);
        this.attachButton.setTag(null);
        // Registering each included binding as contained ties its rebinding and lifecycle to this
        // parent.
        ViewDataBinding emojiBar = this.emojiBar;
        if (emojiBar != null) {
            setContainedBinding(emojiBar);
        }
        ViewDataBinding sendBar = this.sendBar;
        if (sendBar != null) {
            setContainedBinding(sendBar);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.messageList.setTag(null);
        this.hintText.setTag(null);
        // Tags the root with this object, so DataBindingUtil.getBinding can find the binding from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-pass bit, so the first executeBindings writes every view and attaches
        // every listener.
        invalidateAll();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emojiBar.setLifecycleOwner(lifecycleOwner);
        sendBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            mSendState = (SearchViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else if (17 == variableId) {
            mLayoutManager = (RecyclerView.LayoutManager) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else if (16 == variableId) {
            mViewModel = (SearchActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else if (15 == variableId) {
            mPresenter = (AppViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int callbackId) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                BaseBindingActivity viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Sets the keyword through the activity's view model. That raises slot 1, so the
                // next pass empties inputEdit, and because the keyword now has length 0, it hides
                // attachButton.
                if (viewModelJavaLangObjectNull) {
                    ((SearchViewModel2) viewModel.getViewModel()).searchKeyword.setValue("");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SearchActivity viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without an activity, the back press is skipped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means a change that lands during this pass
        // sets a fresh bit and causes another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel2 sendState = mSendState;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        SearchActivity viewModel = mViewModel;
        AppViewModel presenter = mPresenter;
        View.OnTouchListener touchListener;
        // The shared touch listener is only needed on a full pass, which is the only time it is
        // attached below.
        if ((dirtyFlags & 0x800L) != 0L) {
            touchListener = TouchListeners.listener;
        } else {
            touchListener = null;
        }
        String sendStateSearchHintGetValue;
        String sendStateSearchKeywordGetValue;
        boolean sendStateSearchKeywordNotNull;
        LiveData sendStateHotWords;
        boolean sendStateIsLoadingGetValue;
        PreviewAdapter sendStateKeywordStore;
        List sendStateHotWordsGetValue;
        // bit 0x800 is set by invalidateAll and forces every binding to run
        if ((dirtyFlags & 0x8b3L) != 0L) {
            // Mask 0x881 covers a new sendState, a searchHint change or a full pass. The hint is
            // the LiveData's current value, or null.
            if ((dirtyFlags & 0x881L) != 0L) {
                LiveData sendStateSearchHint;
                if (sendState != null) {
                    sendStateSearchHint = sendState.searchHint;
                } else {
                    sendStateSearchHint = null;
                }
                updateLiveDataRegistration(0, sendStateSearchHint);
                if (sendStateSearchHint != null) {
                    sendStateSearchHintGetValue = (String) sendStateSearchHint.getValue();
                } else {
                    sendStateSearchHintGetValue = null;
                }
            } else {
                sendStateSearchHintGetValue = null;
            }
            // Records whether the keyword is non-null as branch bit 0x2000 or 0x1000. Only 0x2000
            // lets showClearButton be computed below.
            long keywordFlags = dirtyFlags & 0x882L;
            if (keywordFlags != 0L) {
                LiveData sendStateSearchKeyword;
                if (sendState != null) {
                    sendStateSearchKeyword = sendState.searchKeyword;
                } else {
                    sendStateSearchKeyword = null;
                }
                updateLiveDataRegistration(1, sendStateSearchKeyword);
                if (sendStateSearchKeyword != null) {
                    sendStateSearchKeywordGetValue = (String) sendStateSearchKeyword.getValue();
                } else {
                    sendStateSearchKeywordGetValue = null;
                }
                sendStateSearchKeywordNotNull = sendStateSearchKeywordGetValue != null;
                if (keywordFlags != 0L) {
                    if (sendStateSearchKeywordNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                sendStateSearchKeywordGetValue = null;
                sendStateSearchKeywordNotNull = false;
            }
            // Mask 0x890 reads the hot-word list when hotWords fires, when sendState is replaced,
            // or on a full pass.
            if ((dirtyFlags & 0x890L) != 0L) {
                if (sendState != null) {
                    sendStateHotWords = sendState.hotWords;
                } else {
                    sendStateHotWords = null;
                }
                updateLiveDataRegistration(4, sendStateHotWords);
                if (sendStateHotWords != null) {
                    sendStateHotWordsGetValue = (List) sendStateHotWords.getValue();
                } else {
                    sendStateHotWordsGetValue = null;
                }
            } else {
                sendStateHotWords = null;
                sendStateHotWordsGetValue = null;
            }
            // This group also runs when only hotWords changes (0x10 is inside 0x8b0), because the
            // list's visibility depends on both values.
            long loadingFlags = dirtyFlags & 0x8b0L;
            if (loadingFlags != 0L) {
                LiveData sendStateIsLoading;
                if (sendState != null) {
                    sendStateIsLoading = sendState.isLoading;
                } else {
                    sendStateIsLoading = null;
                }
                updateLiveDataRegistration(5, sendStateIsLoading);
                // safeUnbox turns a missing or null Boolean into false. A true value sets 0x20000
                // and a false one sets 0x10000.
                sendStateIsLoadingGetValue = ViewDataBinding.safeUnbox(sendStateIsLoading != null ? (Boolean) sendStateIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    if (sendStateIsLoadingGetValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                sendStateIsLoadingGetValue = false;
            }
            // keywordStore is read as a plain field, not as LiveData, so it is read again only
            // when sendState is replaced or on a full pass.
            sendStateKeywordStore = (dirtyFlags & 0x880L) != 0L && sendState != null ? sendState.keywordStore : null;
        } else {
            sendStateIsLoadingGetValue = false;
            sendStateKeywordStore = null;
            sendStateHotWords = null;
            sendStateSearchKeywordGetValue = null;
            sendStateSearchHintGetValue = null;
            sendStateSearchKeywordNotNull = false;
            sendStateHotWordsGetValue = null;
        }
        String presenterUserInfoStateCCancel;
        // Mask 0xc08 covers a new presenter, a userInfoState change or a full pass. The cancel
        // label stays null until LocalizedStrings arrives.
        if ((dirtyFlags & 0xc08L) != 0L) {
            ObservableValue<LocalizedStrings> presenterUserInfoState;
            if (presenter != null) {
                presenterUserInfoState = presenter.userInfoState;
            } else {
                presenterUserInfoState = null;
            }
            updateLiveDataRegistration(3, presenterUserInfoState);
            LocalizedStrings presenterUserInfoStateGetValue;
            if (presenterUserInfoState != null) {
                presenterUserInfoStateGetValue = presenterUserInfoState.getValue();
            } else {
                presenterUserInfoStateGetValue = null;
            }
            if (presenterUserInfoStateGetValue != null) {
                presenterUserInfoStateCCancel = presenterUserInfoStateGetValue.getC_cancel();
            } else {
                presenterUserInfoStateCCancel = null;
            }
        } else {
            presenterUserInfoStateCCancel = null;
        }
        boolean hotWordsLoaded;
        // Bit 0x20000 means isLoading is true. Only then is hotWordsLoaded set to whether the
        // hot-word list is non-null. The list is read again here in case the earlier block skipped
        // it.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (sendState != null) {
                sendStateHotWords = sendState.hotWords;
            }
            updateLiveDataRegistration(4, sendStateHotWords);
            if (sendStateHotWords != null) {
                sendStateHotWordsGetValue = (List) sendStateHotWords.getValue();
            }
            hotWordsLoaded = sendStateHotWordsGetValue != null;
        } else {
            hotWordsLoaded = false;
        }
        // Example: a keyword of "ab" sets 0x2000 and has length 2, so the clear button shows. An
        // empty string or null hides it.
        boolean showClearButton = (dirtyFlags & 0x2000L) != 0L && sendStateSearchKeywordGetValue != null && sendStateSearchKeywordGetValue.length() > 0;
        // Forces false whenever the keyword group was not recomputed, so the result never comes
        // from a skipped branch.
        if ((dirtyFlags & 0x882L) == 0L || !sendStateSearchKeywordNotNull) {
            showClearButton = false;
        }
        // hotWordsLoaded stays true only while isLoading is true. The outcome is recorded as
        // 0x8000 (true) or 0x4000 (false).
        long loadingMask = dirtyFlags & 0x8b0L;
        if (loadingMask != 0L) {
            if (!sendStateIsLoadingGetValue) {
                hotWordsLoaded = false;
            }
            if (loadingMask != 0L) {
                if (hotWordsLoaded) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            hotWordsLoaded = false;
        }
        boolean showHotWords;
        // Example: isLoading true with three hot words gives showHotWords true. isLoading false,
        // an empty list or a null list each give false.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (sendState != null) {
                sendStateHotWords = sendState.hotWords;
            }
            updateLiveDataRegistration(4, sendStateHotWords);
            if (sendStateHotWords != null) {
                sendStateHotWordsGetValue = (List) sendStateHotWords.getValue();
            }
            showHotWords = sendStateHotWordsGetValue != null && sendStateHotWordsGetValue.size() > 0;
        } else {
            showHotWords = false;
        }
        long hotWordsMask = dirtyFlags & 0x8b0L;
        if (hotWordsMask == 0L || !hotWordsLoaded) {
            showHotWords = false;
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            this.inputEdit.setHint(sendStateSearchHintGetValue);
        }
        // inputEdit's text and the clear button are written together because both come from
        // searchKeyword. TextViewBindingAdapter.setText skips text equal to the current text, so
        // the value echoed back from SearchTextCallback does not rewrite inputEdit.
        if ((dirtyFlags & 0x882L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit, sendStateSearchKeywordGetValue);
            BindingAdapters.setVisible(this.attachButton, showClearButton);
        }
        // These listeners and the text watcher never change, so they are attached only on a full
        // pass. The watcher's last argument is the hook that writes edits back.
        if ((0x800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, mDirtySearchTextAttrChanged);
            BindingAdapters.setOnClick(this.attachButton, 0, mCallback1);
            this.rootLayout.setOnTouchListener(touchListener);
            this.messageList.setOnTouchListener(touchListener);
            BindingAdapters.setOnClick(this.hintText, 0, mCallback2);
        }
        // Each input is handed to emojiBar as soon as its own bit is set. emojiBar receives the
        // presenter as its view model, the activity as its adapter and the layout manager as its
        // layout manager.
        if ((0xc00L & dirtyFlags) != 0L) {
            this.emojiBar.setViewModel(presenter);
        }
        if ((0xa00L & dirtyFlags) != 0L) {
            this.emojiBar.setAdapter(viewModel);
        }
        if ((0x900L & dirtyFlags) != 0L) {
            this.emojiBar.setLayoutManager(layoutManager);
        }
        // messageList takes its adapter from keywordStore. Its data is the hot-word list, set in
        // the next block.
        if ((0x880L & dirtyFlags) != 0L) {
            this.emojiBar.setSearchState(sendState);
            BindingAdapters.setAdapter(this.messageList, sendStateKeywordStore);
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            BindingAdapters.setData(this.messageList, sendStateHotWordsGetValue);
        }
        // hotWordsMask covers isLoading, hotWords and sendState, so visibility is refreshed when
        // any of them changes.
        if (hotWordsMask != 0L) {
            BindingAdapters.setVisible(this.messageList, showHotWords);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, presenterUserInfoStateCCancel);
        }
        // The included bindings run their own pending work after this pass has pushed new values
        // into emojiBar.
        executeBindingsOn(emojiBar);
        executeBindingsOn(sendBar);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
            emojiBar.invalidateAll();
            sendBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (emojiBar.hasPendingBindings()) {
                return true;
            }
            if (sendBar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData sendStateSearchHint = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData sendStateSearchKeyword = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                TabPagerBinding sendBarBinding = (TabPagerBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                ObservableValue presenterUserInfoState = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                MutableLiveData sendStateHotWords = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                MutableLiveData sendStateIsLoading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                BaseSearchBinding emojiBarBinding = (BaseSearchBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default :
                return false;
        }
    }

    /**
     * Writes edits of inputEdit back to the search state. It does nothing while no search state,
     * or no keyword LiveData, is set.
     */
    public class SearchTextCallback implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Inverse of SendState.searchKeyword.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // Setting the LiveData raises slot 1 and marks 0x2, so the clear button's visibility
            // follows the typed text.
            SearchViewModel2 sendState = mSendState;
            if (sendState != null) {
                MutableLiveData<String> sendStateSearchKeyword = sendState.searchKeyword;
                if (sendStateSearchKeyword != null) {
                    sendStateSearchKeyword.setValue(callbackArg_0);
                }
            }
        }
    }
}
