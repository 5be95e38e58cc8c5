/*
 * Connects the video list screen to four bound variables: headerViewModel, listViewModel, the
 * hosting VideoListActivity in pagingAdapter2, and itemViewModel. Its five clickable views send
 * ids to onClick(), which acts on those variables. Setters and onFieldChange() only set bits and
 * request a rebind. executeBindings() then re-reads just the LiveData the set bits call for,
 * re-registers each one in its numbered slot, and writes the views that depend on it. The loading
 * LiveData of headerViewModel works as an edit switch: tvEdit sets it to true and tvCancel sets it
 * to false, and it decides whether editLayout, tvCancel and tvEdit are shown.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.R;
import com.common.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import adapter.CategoryItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.ui.ext.LiveDataExtKt;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.Movie;
import to.load.tigtog.ui.LoadingView;
import to.load.tigtog.ui.VideoListActivity;
import app.viewmodel.FeedbackViewModel2;

/**
 * Binds the video list screen: title bar, edit bar, list and loading view. Views, variables and
 * observed fields all feed the one dirtyFlags mask that executeBindings() consumes.
 */
public final class ActivityVideoListBinding extends RecyclerPageBinding implements ClickListener.ClickHandler
{

    /**
     * clTitle and view2 have no binding expressions, so this map gives them slots 10 and 11 of the
     * views array, after the bound views at 0-9.
     */
    public static final SparseIntArray idMap;
    /**
     * Taken from slot 5; its no-data state is true when actorList holds a null or empty list.
     */
    public final LoadingView loadingView;
    // Bits 0x1-0x10 mark the observed fields, 0x20-0x100 the variables and 0x200 a full rebind.
    public long dirtyFlags;
    /**
     * Select-all button: its click marks every movie selected, and its text is the c_select_all
     * string.
     */
    public final TextView tvSelectAll;
    /**
     * Delete button: its click removes the selected movies, and its text comes from the actorCount
     * LiveData.
     */
    public final TextView tvDelete;
    /**
     * These are built once in the constructor and attached only on a full rebind; each one
     * forwards its id to onClick().
     */
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ClickListener callback5;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.clTitle, 10);
        idMap.put(R.id.view2, 11);
    }

    public ActivityVideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Twelve slots cover indexes 0-11: the ten bound views plus the two entries from idMap.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 12, null, idMap));
    }

    private ActivityVideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[7], (ImageView) views[1], (RecyclerView) views[6], (TextView) views[4], (TextView) views[3], (TextView) views[2], (View) views[11]);
        // invalidateAll() at the end of the constructor overwrites this with only the full-rebind bit 0x200.
        this.dirtyFlags = -1;
        ConstraintLayout clTitle = (ConstraintLayout) views[10];
        // Each bound view's layout tag, which mapBindings() used to find it, is cleared once the
        // view is held.
        this.editLayout.setTag(null);
        this.ivBack.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.loadingView = (LoadingView) views[5];
        this.loadingView.setTag(null);
        this.tvSelectAll = (TextView) views[8];
        this.tvSelectAll.setTag(null);
        this.tvDelete = (TextView) views[9];
        this.tvDelete.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEdit.setTag(null);
        this.tvTitle.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the id onClick receives. callback3 carries 4 and callback4
        // carries 3, so tvSelectAll sends 4 and tvCancel sends 3.
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 4);
        this.callback4 = new ClickListener(this, 3);
        this.callback5 = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (42 == variableId) {
            headerViewModel = (FeedbackViewModel2) value;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (1 == variableId) {
            listViewModel = (CategoryItemModel) value;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (16 == variableId) {
            pagingAdapter2 = (VideoListActivity) value;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 == variableId) {
            itemViewModel = (AppViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            VideoListActivity videoListActivity = pagingAdapter2;
                            if (videoListActivity != null) {
                                // The list is read from the activity's own view model, not from
                                // headerViewModel.
                                List<Movie> movies = ((FeedbackViewModel2) videoListActivity.getViewModel()).actorList.getValue();
                                if (movies != null) {
                                    // Only movies with selected set are collected; when none are
                                    // selected, an empty list still reaches the DAO.
                                    List arrayList = new ArrayList();
                                    for (Object next : movies) {
                                        if (((Movie) next).selected) {
                                            arrayList.add(next);
                                        }
                                    }
                                    // type 1 (the play record) deletes from history; any other
                                    // type (the collection) deletes from favorites.
                                    if (videoListActivity.type == 1) {
                                        AppDatabase.getInstance().movieDao().deleteHistory(arrayList);
                                    } else {
                                        AppDatabase.getInstance().movieDao().deleteFavorites(arrayList);
                                    }
                                }
                            }
                        }
                    } else {
                        VideoListActivity videoListActivity2 = pagingAdapter2;
                        if (videoListActivity2 != null) {
                            List<Movie> allMovies = ((FeedbackViewModel2) videoListActivity2.getViewModel()).actorList.getValue();
                            if (allMovies != null) {
                                for (Movie movie : allMovies) {
                                    movie.selected = true;
                                }
                            }
                            ((FeedbackViewModel2) videoListActivity2.getViewModel()).actorList.setValue(((FeedbackViewModel2) videoListActivity2.getViewModel()).actorList.getValue());
                            // Rows are redrawn through the activity's adapter as well, because the
                            // list object itself is unchanged.
                            videoListActivity2.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    FeedbackViewModel2 feedbackViewModel2 = headerViewModel;
                    if (feedbackViewModel2 != null) {
                        // Posting false hides editLayout and tvCancel on the next pass, and lets
                        // tvEdit reappear if the list has items.
                        LiveDataExtKt.postIfChanged(feedbackViewModel2.loading, Boolean.FALSE);
                    }
                }
            } else {
                FeedbackViewModel2 feedbackViewModel22 = headerViewModel;
                if (feedbackViewModel22 != null) {
                    // Posting true shows editLayout and tvCancel and hides tvEdit, because
                    // showEdit needs loading to be false.
                    LiveDataExtKt.postIfChanged(feedbackViewModel22.loading, Boolean.TRUE);
                }
            }
        } else {
            Activity activity = pagingAdapter2;
            if (activity != null) {
                // pagingAdapter2 is the hosting activity, so the back click simply finishes it.
                activity.finish();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The mask is taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackViewModel2 feedbackViewModel2 = headerViewModel;
        CategoryItemModel categoryItemModel = listViewModel;
        AppViewModel appViewModel = itemViewModel;
        androidx.lifecycle.LiveData actorList;
        List list;
        int listIsNull;
        String actorCount;
        boolean loading;
        boolean notLoading;
        String errorMessage;
        // 0x23d holds every field bit of headerViewModel plus 0x20 and 0x200; a change to the
        // strings or to itemViewModel alone skips this block.
        if ((0x23dL & dirty) != 0L) {
            long listDirty = dirty & 0x221L;
            if (listDirty != 0L) {
                if (feedbackViewModel2 != null) {
                    actorList = feedbackViewModel2.actorList;
                } else {
                    actorList = null;
                }
                // Slot 0 is the number onFieldChange() maps to bit 0x1, so a new actorList value marks the
                // list dirty.
                updateLiveDataRegistration(0, actorList);
                if (actorList != null) {
                    list = (List) actorList.getValue();
                } else {
                    list = null;
                }
                // The derived bits 0x800 (null) and 0x400 (present) live only in the local mask
                // and choose which later branches run.
                if (list == null) {
                    listIsNull = 1;
                } else {
                    listIsNull = 0;
                }
                if (listDirty != 0L) {
                    if (listIsNull != 0) {
                        dirty |= 0x800L;
                    } else {
                        dirty |= 0x400L;
                    }
                }
            } else {
                // These defaults apply when the list is not dirty; later blocks may still fetch
                // the list.
                listIsNull = 0;
                actorList = null;
                list = null;
            }
            if ((dirty & 0x224L) != 0L) {
                androidx.lifecycle.LiveData actorCountData;
                if (feedbackViewModel2 != null) {
                    actorCountData = feedbackViewModel2.actorCount;
                } else {
                    actorCountData = null;
                }
                // Slot 2 is mapped to bit 0x4 by onFieldChange().
                updateLiveDataRegistration(2, actorCountData);
                if (actorCountData != null) {
                    actorCount = (String) actorCountData.getValue();
                } else {
                    actorCount = null;
                }
            } else {
                actorCount = null;
            }
            long loadingDirty = dirty & 0x229L;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData loadingData;
                if (feedbackViewModel2 != null) {
                    loadingData = feedbackViewModel2.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                // safeUnbox turns a null or unset value into false, so loading reads false until a
                // Boolean is posted.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                notLoading = !loading;
                if (loadingDirty != 0L) {
                    // 0x8000 (not loading) and 0x4000 (loading) are set only here, and the 0x8400
                    // block below depends on them.
                    if (notLoading) {
                        dirty |= 0x8000L;
                    } else {
                        dirty |= 0x4000L;
                    }
                }
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirty & 0x230L) != 0L) {
                androidx.lifecycle.LiveData errorMessageData;
                if (feedbackViewModel2 != null) {
                    errorMessageData = feedbackViewModel2.errorMessage;
                } else {
                    errorMessageData = null;
                }
                // Slot 4 is mapped to bit 0x10 by onFieldChange().
                updateLiveDataRegistration(4, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = (String) errorMessageData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
        } else {
            actorCount = null;
            actorList = null;
            list = null;
            errorMessage = null;
            loading = false;
            notLoading = false;
            listIsNull = 0;
        }
        String c_edit;
        String c_select_all;
        String c_cancel;
        // 0x302 covers a string change (slot 1, bit 0x2), a new itemViewModel and a full rebind.
        if ((dirty & 0x302L) != 0L) {
            ObservableValue<LocalizedStrings> userInfoState;
            if (appViewModel != null) {
                userInfoState = appViewModel.userInfoState;
            } else {
                userInfoState = null;
            }
            updateLiveDataRegistration(1, userInfoState);
            LocalizedStrings localizedStrings;
            if (userInfoState != null) {
                localizedStrings = userInfoState.d();
            } else {
                localizedStrings = null;
            }
            // While no strings are available, all three labels are set to null.
            if (localizedStrings != null) {
                c_cancel = localizedStrings.getC_cancel();
                c_edit = localizedStrings.getC_edit();
                c_select_all = localizedStrings.getC_select_all();
            } else {
                c_cancel = null;
                c_select_all = null;
                c_edit = null;
            }
        } else {
            c_cancel = null;
            c_select_all = null;
            c_edit = null;
        }
        int size;
        boolean noData;
        int listPresent;
        // Runs when the list is present or loading is false. A change to loading alone leaves list
        // null from the first block, so the list is fetched again here and its slot is
        // re-registered.
        if ((dirty & 0x8400L) != 0L) {
            if (feedbackViewModel2 != null) {
                actorList = feedbackViewModel2.actorList;
            }
            updateLiveDataRegistration(0, actorList);
            if (actorList != null) {
                list = (List) actorList.getValue();
            }
            // size and noData are worked out only when 0x400 shows the list was just re-read and
            // is non-null; for example, an empty list gives size 0 and noData true.
            if ((dirty & 0x400L) != 0L) {
                if (list != null) {
                    size = list.size();
                } else {
                    size = 0;
                }
                if (size == 0) {
                    noData = true;
                } else {
                    noData = false;
                }
            } else {
                size = 0;
                noData = false;
            }
            // listPresent needs both loading false and a non-null list.
            if ((dirty & 0x8000L) != 0L && list != null) {
                listPresent = 1;
            } else {
                listPresent = 0;
            }
        } else {
            size = 0;
            noData = false;
            listPresent = 0;
        }
        // A null list also counts as no data. Without a list change noData is forced to false, but
        // loadingView is written only under this same 0x221 mask.
        if ((dirty & 0x221L) != 0L) {
            if (listIsNull != 0) {
                noData = true;
            }
        } else {
            noData = false;
        }
        long editStateDirty = dirty & 0x229L;
        if (editStateDirty != 0L) {
            // While loading is true, tvEdit cannot be shown, whatever the list holds.
            if (!notLoading) {
                listPresent = 0;
            }
            if (editStateDirty != 0L) {
                // 0x2000 tells the next block to count the items.
                if (listPresent != 0) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
        } else {
            listPresent = 0;
        }
        boolean hasItems;
        if ((dirty & 0x2000L) != 0L) {
            if (feedbackViewModel2 != null) {
                actorList = feedbackViewModel2.actorList;
            }
            updateLiveDataRegistration(0, actorList);
            if (actorList != null) {
                list = (List) actorList.getValue();
            }
            // The size worked out earlier is used only if the list cannot be read here.
            if ((list != null ? list.size() : size) > 0) {
                hasItems = true;
            } else {
                hasItems = false;
            }
        } else {
            hasItems = false;
        }
        long editDirty = dirty & 0x229L;
        // tvEdit shows only when loading is false and the list is non-null with at least one item.
        // Example: loading false with an empty list gives hasItems false, so tvEdit is hidden.
        boolean showEdit = editDirty != 0L ? listPresent == 0 ? false : hasItems : false;
        if ((0x228L & dirty) != 0L) {
            // editLayout and tvCancel take loading directly, which is the opposite of the
            // condition tvEdit needs in order to show.
            BindingAdapters.setVisible(this.editLayout, loading);
            BindingAdapters.setVisible(this.tvCancel, loading);
        }
        // Click listeners and insets depend on no variable, so they are applied only on the
        // full-rebind bit 0x200.
        if ((0x200L & dirty) != 0L) {
            ConstraintLayout root = this.editLayout;
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.applyInsets(root, null, enabled, null, null, null, enabled);
            BindingAdapters.setOnClick(this.ivBack, 0, this.callback1);
            BindingAdapters.setOnClick(this.tvSelectAll, 0, this.callback3);
            BindingAdapters.setOnClick(this.tvDelete, 0, this.callback5);
            BindingAdapters.applyInsets(this.recyclerView, null, enabled, null, null, null, null);
            BindingAdapters.setOnClick(this.tvCancel, 0, this.callback4);
            BindingAdapters.setOnClick(this.tvEdit, 0, this.callback2);
        }
        if ((dirty & 0x221L) != 0L) {
            // The items and the no-data state are written together whenever actorList or
            // headerViewModel changes.
            this.loadingView.setNoData(noData);
            BindingAdapters.setItems(this.recyclerView, list);
        }
        if ((0x302L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.tvSelectAll, c_select_all);
            TextViewBindingAdapter.setText(this.tvCancel, c_cancel);
            TextViewBindingAdapter.setText(this.tvEdit, c_edit);
        }
        if ((0x224L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.tvDelete, actorCount);
        }
        if ((0x240L & dirty) != 0L) {
            // The adapter comes from listViewModel (bit 0x40), so it is replaced only when that
            // variable changes or on a full rebind.
            BindingAdapters.setAdapter(this.recyclerView, categoryItemModel);
        }
        if (editDirty != 0L) {
            BindingAdapters.setVisible(this.tvEdit, showEdit);
        }
        if ((dirty & 0x230L) != 0L) {
            // tvTitle shows the errorMessage value, which is null until one is posted.
            TextViewBindingAdapter.setText(this.tvTitle, errorMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending while any bit remains that executeBindings() has not consumed.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // This replaces the flags rather than ORing them. Everything is still recomputed, because
        // every mask in executeBindings() includes 0x200.
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        androidx.lifecycle.MutableLiveData errorMessageData = (androidx.lifecycle.MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            changed = true;
                        }
                        return changed;
                    }
                    androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        changed = true;
                    }
                    return changed;
                }
                androidx.lifecycle.LiveData actorCountData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    changed = true;
                }
                return changed;
            }
            ObservableValue observableValue = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData actorListData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }
}
