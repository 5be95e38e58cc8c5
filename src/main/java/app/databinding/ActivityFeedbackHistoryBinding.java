/*
 * Binds the feedback-history screen. A LoginActivity3 controller supplies the list LiveData, the
 * item adapter and the loading LiveData, and an AppViewModel supplies the localized title. Setting
 * a variable, or a change in a watched value, ORs a bit into mDirtyFlags and asks for a pass. The
 * bits are 1 for items, 2 for strings, 4 for loading, 8 for the controller, 16 for the view model
 * and 32 for a full pass. executeBindings takes and clears these bits, then recomputes and pushes
 * only the values whose masks match. The avatar click and the swipe refresh both act through the
 * controller, and both do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.b.R;

import java.util.List;

import app.adapter.FeedbackItemAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import callback.ClickListener;
import callback.RefreshListener;
import app.request.ViewModelLauncher;
import app.screen.LaunchRequestSetupLambda;
import app.screen.RefreshCoroutine;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.LoadingView;
import to.load.tigtog.ui.LoginActivity3;

public final class ActivityFeedbackHistoryBinding extends PlayerPanelBinding implements ClickListener.ClickHandler, RefreshListener.RefreshCallback {
    /**
     * Maps the two views found by id, rather than through the mapped binding array order, to slots
     * 5 and 6 of the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatarImage;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView historyList;
    public final ClickListener clickListener1;
    public final RefreshListener clickListener2;
    /**
     * Holds the pending-change bits; the constructor's invalidateAll() replaces this all-ones
     * start with 32 before any pass runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.clTitle, 5);
        sViewsWithIds.put(R.id.noDataView, 6);
    }

    public ActivityFeedbackHistoryBinding(DataBindingComponent root, View view) {
        // Seven slots, indices 0 to 6, cover every view the private constructor casts, and the
        // same array feeds that constructor so the view tree is walked once.
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapping the root once.
    private ActivityFeedbackHistoryBinding(DataBindingComponent root, View view, Object[] components) {
        super(root, view, (LoadingView)components[6], (TextView)components[2]);

        ConstraintLayout cl = (ConstraintLayout)components[5];
        this.avatarImage = (ImageView)components[1];
        this.avatarImage.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout)components[3];
        this.refreshLayout.setTag(null);
        this.historyList = (RecyclerView)components[4];
        this.historyList.setTag(null);
        this.messageView.setTag(null);
        ConstraintLayout cl2 = (ConstraintLayout)components[0];
        cl2.setTag(null);

        // Stores this binding on the root under the library's dataBinding key, so the library can
        // return it for this view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The int given to each listener comes back as the argument of onClick or
        // _internalCallbackOnRefresh; each handler here serves one view, so it ignores that value.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new RefreshListener(this, 2);
        // Sets the flags to 32 and requests the first pass, which attaches both listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnRefresh(int v) {
        LoginActivity3 loginActivity3 = this.controller;

        if(loginActivity3 != null) {
            ViewModelLauncher.launchRequestInView(loginActivity3, new RefreshCoroutine(), new LaunchRequestSetupLambda(loginActivity3));
        }
    }

    @Override
    public void onClick(int v) {
        LoginActivity3 loginActivity3 = controller;
        if (loginActivity3 != null) {
            loginActivity3.finish();
        }
    }

    @Override
    public void executeBindings() {
        long log = 0;
        LoginActivity3 loginActivity3 = null;
        synchronized (this) {
            // Copying and zeroing the flags under the setters' lock means a change that arrives
            // mid-pass sets a fresh bit for the next pass instead of being wiped.
            log = mDirtyFlags;
            mDirtyFlags = 0;
        }

        loginActivity3 = controller;
        AppViewModel appViewModel = viewModel;

        List mLoginActivity = null;
        FeedbackItemAdapter pa = null;
        boolean refresh = false;
        String title = null;

        // 45 is 32|8|4|1: a full pass, a new controller, or a change to the items or loading
        // LiveData all need values from the controller.
        if ((log & 45) != 0) {
            // 41 is 32|8|1, so a change only to the loading LiveData (bit 4) skips re-reading the
            // list.
            if ((log & 41) != 0) {
                LiveData possibleTitle1 = null;
                if (loginActivity3 != null) {
                    possibleTitle1 = loginActivity3.getFeedbackItems();
                }

                // Slot 0 watches the items LiveData and is re-pointed whenever the controller
                // changes; later changes return through onFieldChange as bit 1, and a null
                // controller leaves the list null.
                updateLiveDataRegistration(0, possibleTitle1);
                if (possibleTitle1 != null) {
                    mLoginActivity = (List) possibleTitle1.getValue();
                } else {
                    mLoginActivity = null;
                }
            }

            // 40 is 32|8; the adapter is not observed, so it is fetched again only on a full pass
            // or when the controller changes.
            if ((log & 40) != 0 && loginActivity3 != null) {
                pa = loginActivity3.getItemAdapter();
            }

            if ((log & 44) != 0) {
                LiveData possibleTitle3 = null;
                if (loginActivity3 != null) {
                    possibleTitle3 = loginActivity3.getLoadingState();
                }

                // Slot 2 watches the loading LiveData, and its changes come back as bit 4.
                updateLiveDataRegistration(2, possibleTitle3);
                Boolean temp = null;
                if (possibleTitle3 != null) {
                    temp = (Boolean) possibleTitle3.getValue();
                }
                // safeUnbox turns a null value, or a missing controller, into false.
                refresh = ViewDataBinding.safeUnbox(temp);
            }
        }


        // 50 is 32|16|2: a full pass, a new view model, or a userInfoState change in slot 1 (bit
        // 2); title stays null until strings are present.
        if ((log & 50) != 0) {
            ObservableValue<LocalizedStrings> possibleTitle = null;
            if (appViewModel != null) {
                possibleTitle = appViewModel.userInfoState;
            }

            updateLiveDataRegistration(1, possibleTitle);
            LocalizedStrings tempTitle = null;
            if (possibleTitle != null) {
                tempTitle = possibleTitle.d();
            }

            if (tempTitle != null) {
                title = tempTitle.getFeedback_history();
            }
        }

        // Bit 32 is set only by invalidateAll(), so listeners are attached on the initial pass rather than on
        // every update.
        if ((log & 32) != 0) {
            BindingAdapters.setClickListener(this.avatarImage, 0, this.clickListener1);
            BindingAdapters.setRefreshListener(this.refreshLayout, this.clickListener2);
        }

        // Each push uses the same mask as the step that computed its value, since a wider mask
        // would push the default false or null; for example, log equal to 2 would otherwise set
        // refreshing to false and stop a running spinner.
        if ((log & 44) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, refresh);
        }

        if ((log & 40) != 0) {
            BindingAdapters.setAdapter(this.historyList, pa);
        }

        if ((log & 41) != 0) {
            BindingAdapters.setItems(historyList, mLoginActivity);
        }

        if ((log & 50) != 0) {
            TextViewBindingAdapter.setText(this.messageView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears bit 32, and again after any
            // setter call or watched change.
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        boolean dirty = false;
        int fieldId = 0;
        switch (index) {
            case 0: {
                fieldId = localFieldId;
                MutableLiveData temp = (MutableLiveData)obj;
                if(fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                        dirty = true;
                    }
                }
                break;
            }
            case 1: {
                fieldId = localFieldId;
                ObservableValue temp = (ObservableValue)obj;
                if(fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                        dirty = true;
                    }
                }
                break;
            }
            case 2: {
                fieldId = localFieldId;
                MutableLiveData temp = (MutableLiveData)obj;
                if(fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                        dirty = true;
                    }
                }
                break;
            }
        }
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (16 == variableId) {
            controller = (LoginActivity3)obj;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 == variableId) {
            viewModel = (AppViewModel)obj;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
