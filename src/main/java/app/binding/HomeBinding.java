/*
 * Binds the home screen to four variables (a MediaViewModel, a MediaFragment, an AppViewModel and
 * a ListModel) and pushes their LiveData values into the action button, swipe-refresh layout,
 * avatar image and recycler list. setVariable and the onChange handlers only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers LiveData observers and updates only the views whose bits are set. Taps and
 * pull-to-refresh come back through onClick and _internalCallbackOnRefresh, which act by listener
 * id. The constructor's invalidateAll call is what makes the first pass attach the listeners.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.common.BindingAdapters;
import app.config.AppViewModel;
import app.config.BillingManager;
import callback.RefreshListener;
import callback.ClickListener;
import app.adapter.ListModel;
import app.screen.MediaAction;
import app.screen.MediaFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.MediaViewModel;

import java.util.List;

import to.load.tigtog.bean.MES;
import to.load.tigtog.ui.FeedbackActivity;

public final class HomeBinding extends ListBindingBase implements ClickListener.ClickHandler, RefreshListener.RefreshCallback {
    /**
     * Maps layout ids of views with no binding expressions to their slots in the array built by
     * mapBindings. Slot 7 (img1) is still handed to the base class; slots 8 to 12 are only
     * located.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * Bit layout is given above executeBindings; every write shown here happens inside
     * synchronized (this).
     */
    public long dirtyFlags;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The ids passed to the listeners come back as the id argument of onClick: 2 opens feedback, 3
     * shows the purchase dialog.
     */
    public final ClickListener refreshListener;
    public final ClickListener retryListener;
    /**
     * Pull-to-refresh listener with id 1; it reaches _internalCallbackOnRefresh.
     */
    public final RefreshListener checkListener;
    public final ShapeableImageView avatarImage;

    public HomeBinding(DataBindingComponent component, View view) {
        // Thirteen slots, 0 to 12: the bound views sit at 0 to 6 and the ids in sparseIds fill 7
        // to 12.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sparseIds));
    }

    private HomeBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot order matters: title 1, image 3, list 5, button 6, img1 7; a wrong index gives a
        // ClassCastException or the wrong view.
        super(component, view, (Button) views[6], (View) views[7], (ImageView) views[3], (RecyclerView) views[5], (TextView) views[1]);
        // All bits set until invalidateAll() runs, so hasPendingBindings() reports pending work from the start.
        dirtyFlags = -1L;

        // Tags are cleared once mapBindings has used them to locate the bound views.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // The refresh layout and avatar are kept in this class rather than the base.
        this.refreshLayout = (SwipeRefreshLayout) views[2];
        this.refreshLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) views[4];
        this.avatarImage.setTag(null);
        this.recyclerList.setTag(null);
        this.titleText.setTag(null);

        // Stores this binding on the root view under the library's dataBinding id so it can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are built after super() because they need this; they must exist before
        // invalidateAll, whose first pass attaches them.
        refreshListener = new ClickListener(HomeBinding.this, 2);
        retryListener = new ClickListener(HomeBinding.this, 3);
        checkListener = new RefreshListener(HomeBinding.this, 1);

        // Sets only the full-rebind bit 0x200, which every mask in executeBindings includes, so
        // the first pass reads all LiveData and wires every listener.
        invalidateAll();
    }

    static {
        sparseIds.put(R.id.img1, 7);
        sparseIds.put(R.id.imageView3, 8);
        sparseIds.put(R.id.textView9, 9);
        sparseIds.put(R.id.textView, 10);
        sparseIds.put(R.id.textView24, 11);
        sparseIds.put(R.id.textView25, 12);
    }

    @Override
    public final boolean setVariable(int v, Object obj) {
        boolean handle = true;
        if (42 == v) {
            listViewModel = (MediaViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            notifyPropertyChanged(42);

            requestRebind();
        } else if (16 == v) {
            listState = (MediaFragment) obj;
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            notifyPropertyChanged(16);

            requestRebind();
        } else if (15 == v) {
            itemState = (AppViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            notifyPropertyChanged(15);

            requestRebind();
        } else if (1 == v) {
            headerState = (ListModel) obj;
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            notifyPropertyChanged(1);

            requestRebind();
        } else
            handle = false;

        return handle;
    }

    @Override
    public final void _internalCallbackOnRefresh(int id) {
        MediaViewModel state = listViewModel;
        if (null != state) {
            state.refreshSchemes();
        }
    }

    @Override
    public final void onClick(int id) {
        if (2 == id) {
            MediaFragment state = listState;
            if (null != state) {
                Context context = state.getContext();
                Intent intent = new Intent(context, FeedbackActivity.class);
                state.startActivity(intent);
            }
        } else if (3 == id) {
            MediaFragment state = listState;
            if (null != state) {
                // The view model is taken from the fragment, not from the listViewModel variable.
                MediaViewModel mediaViewModel = (MediaViewModel) state.getViewModel();
                MES bean = mediaViewModel.getSelectedScheme().getValue();
                // The dialog is shown only for a selected scheme; the same null test drives the
                // button's visibility through bit 0x4.
                if (null != bean)
                    BillingManager.INSTANCE.showBuyDialog(bean, false, new MediaAction(state));
            }
        }
    }

    // Dirty bits: 0x1-0x10 live data values, 0x20-0x100 variables, 0x200 full rebind.
    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and reset under the lock, so a change that arrives during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean hasMovie = false;
        boolean doVideoEnabled = false;
        boolean isFetching = false;
        List items = null;
        String text = null;

        MediaViewModel state = listViewModel;
        AppViewModel itemState = this.itemState;
        ListModel headerState = this.headerState;

        // 0x22f is full rebind 0x200, the view-model variable 0x20, or any of the four view-model
        // LiveData bits 0x1 to 0x8.
        if ((flags & 0x22f) != 0) {

            if ((flags & 0x221) != 0) {

                LiveData<String> LivedataText = null;
                if (null != state) {
                    LivedataText = state.getPriceText();
                }

                // Moves observer slot 0 onto the current LiveData, so later changes reach
                // onFieldChange as field 0. A null view model passes null here.
                updateLiveDataRegistration(
                        0,
                        LivedataText
                );


                if (null != LivedataText) {
                    text = LivedataText.getValue();
                }
            }
            if ((flags & 0x222) != 0) {

                LiveData<Boolean> LivedataFetching = null;
                if (null != state) {
                    LivedataFetching = state.getRefreshing();
                }

                updateLiveDataRegistration(
                        1,
                        LivedataFetching
                );


                if (null != LivedataFetching) {
                    // safeUnbox turns a null Boolean into false, so an unset refreshing value
                    // stops the spinner.
                    isFetching = ViewDataBinding.safeUnbox(LivedataFetching.getValue());
                }
            }
            if ((flags & 0x224) != 0) {

                LiveData<MES> LivedataMovie = null;
                if (null != state) {
                    LivedataMovie = state.getSelectedScheme();
                }

                updateLiveDataRegistration(
                        2,
                        LivedataMovie
                );


                MES rawdataMovie = null;
                if (null != LivedataMovie) {
                    rawdataMovie = LivedataMovie.getValue();
                }
                // True only while a scheme is selected; the action button is shown only then.
                hasMovie = rawdataMovie != null;
            }
            if ((flags & 0x228) != 0) {

                LiveData LivedataItems = null;
                if (null != state) {
                    LivedataItems = state.getSchemes();
                }

                updateLiveDataRegistration(
                        3,
                        LivedataItems
                );


                if (null != LivedataItems) {
                    items = (List) LivedataItems.getValue();
                }
            }
        }

        // 0x290 is full rebind, the app view model variable 0x80, or its VIP LiveData 0x10.
        if ((flags & 0x290) != 0) {

            LiveData<Boolean> LivedoVideoEnabled = null;
            if (null != itemState) {
                LivedoVideoEnabled = itemState.getVipStateFlag();
            }

            updateLiveDataRegistration(
                    4,
                    LivedoVideoEnabled
            );


            Boolean rawdatadoVideoEnabled = null;
            if (null != LivedoVideoEnabled) {
                rawdatadoVideoEnabled = LivedoVideoEnabled.getValue();
            }
            doVideoEnabled = ViewDataBinding.safeUnbox(rawdatadoVideoEnabled);
        }

        if ((flags & 0x224) != 0) {
            BindingAdapters.setVisible(
                    this.actionButton,
                    hasMovie
            );
        }
        if ((flags & 0x221) != 0) {
            TextViewBindingAdapter.setText(
                    this.actionButton,
                    text
            );
        }
        // Listeners and the title style never depend on data, so they are set only on a full
        // rebind.
        if ((flags & 0x200) != 0) {
            BindingAdapters.setOnClick(
                    this.actionButton,
                    0,
                    this.retryListener
            );
            BindingAdapters.setOnClick(
                    this.imageView,
                    0,
                    this.refreshListener
            );
            BindingAdapters.setOnRefresh(
                    this.refreshLayout,
                    this.checkListener
            );
            BindingAdapters.setTextStyle(
                    this.titleText,
                    null,
                    null,
                    Boolean.TRUE,
                    null,
                    null,
                    null
            );
        }
        if ((flags & 0x222) != 0) {
            BindingAdapters.setRefreshing(
                    this.refreshLayout,
                    isFetching
            );
        }
        if ((flags & 0x290) != 0) {
            BindingAdapters.setVisible(
                    this.avatarImage,
                    doVideoEnabled
            );
        }
        // 0x300 is full rebind or the list model variable 0x100.
        if ((flags & 0x300) != 0) {
            BindingAdapters.setModel(
                    this.recyclerList,
                    headerState
            );
        }
        if ((flags & 0x228) != 0) {
            BindingAdapters.setItems(
                    this.recyclerList,
                    items
            );
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object liveData, int changed) {
        switch (field) {
            case 0:
                return onChangeLivedataText((LiveData<String>) liveData, changed);
            case 1:
                return onChangeLivedataFetching((MutableLiveData<Boolean>) liveData, changed);
            case 2:
                return onChangeLivedataMovie((MutableLiveData<MES>) liveData, changed);
            case 3:
                return onChangeLivedataItems((MutableLiveData<List>) liveData, changed);
            case 4:
                return onChangeLivedatadoVideoEnabled((MutableLiveData<Boolean>) liveData, changed);
            default:
                return false;
        }
    }

    private boolean onChangeLivedataText(LiveData<String> liveData, int changed) {
        // Only change id 0 is acted on; returning true reports that the change needs a rebind.
        if (changed == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivedataFetching(MutableLiveData<Boolean> liveData, int changed) {
        if (changed == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivedataMovie(MutableLiveData<MES> liveData, int changed) {
        if (changed == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivedataItems(MutableLiveData<List> liveData, int changed) {
        if (changed == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivedatadoVideoEnabled(MutableLiveData<Boolean> liveData, int changed) {
        if (changed == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the -1 or 0x200 left by the constructor, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, not ORs, the flags: the single 0x200 bit already implies every other bit
            // in executeBindings().
            dirtyFlags = 512L;
        }
        requestRebind();
    }

}
