package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.viewmodel.VideoFilterViewModel;
import callback.ClickListener;
import kotlin.Pair;
import to.load.tigtog.bean.LocalizedStrings;
import app.dialog.FilterDialog;
import to.load.tigtog.ui.FilterActivity;
import to.load.tigtog.ui.view.BannerAdContainer;

/**
 * Binding of layout activity_filter (to.load.tigtog.ui.FilterActivity). Option rows: bannerView =
 * rvSort (model.sortAdapter, sortOptions), gridView = rvGenre (model.areaAdapter, model.tags),
 * listView = rvYear (model.yearAdapter, yearOptions), historyView = rvCountry (model.genreAdapter,
 * model.genres); tagsView = rvMovie (model.mainAdapter with its load-state footer, laid out by
 * gridLayoutManager); countView = tvSelectedLabel (model.categoryText); emptyView = tvFilter (the
 * screen title). Bound views without id: the back button (finishes the listener) and the type choice
 * (the label of model.typeOptions[model.typeIndex]), which opens the FilterDialog with the
 * three types. The fab scrolls the list back to
 * the top and expands the app bar.
 */
public final class ActivityFilterBinding extends MainBinding implements ClickListener.ClickHandler {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.b.R.id.tvFilter, 5);
        sViewsWithIds.put(com.b.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.b.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.b.R.id.rvSort, 8);
        sViewsWithIds.put(com.b.R.id.rvGenre, 9);
        sViewsWithIds.put(com.b.R.id.rvCountry, 10);
        sViewsWithIds.put(com.b.R.id.rvYear, 11);
        sViewsWithIds.put(com.b.R.id.tvSelectedLabel, 12);
        sViewsWithIds.put(com.b.R.id.rvMovie, 13);
        sViewsWithIds.put(com.b.R.id.fab, 14);
        sViewsWithIds.put(com.b.R.id.adContainer, 15);
    }

    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final ClickListener mCallbackBack;
    private final ClickListener mCallbackType;
    private final ClickListener mCallbackTop;

    // dirty flag bits: 0x1 model.tags, 0x2 model.genres, 0x4 model.categoryText, 0x8 model.typeIndex,
    // 0x10 appVM.userInfoState, 0x20 listener, 0x40 gridLayoutManager, 0x80 model, 0x100 appVM,
    // 0x200 full rebind
    private long mDirtyFlags = -1L;

    public ActivityFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BannerAdContainer) bindings[15]
            , (AppBarLayout) bindings[7]
            , (FloatingActionButton) bindings[14]
            , (SwipeRefreshLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallbackBack = new ClickListener(this, 1);
        mCallbackType = new ClickListener(this, 2);
        mCallbackTop = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /** BR 16 listener, 26 gridLayoutManager, 42 model, 15 appVM; a wrong type throws ClassCastException. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        long flag;
        if (16 == variableId) {
            this.hostActivity = (FilterActivity) variable;
            flag = 0x20L;
        } else if (26 == variableId) {
            this.layoutManager = (RecyclerView.LayoutManager) variable;
            flag = 0x40L;
        } else if (42 == variableId) {
            this.viewModel = (VideoFilterViewModel) variable;
            flag = 0x80L;
        } else if (15 == variableId) {
            this.state = (AppViewModel) variable;
            flag = 0x100L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 stands for a change of the whole value; local ids 0..4 are the observed LiveData
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void onClick(int sourceId) {
        VideoFilterViewModel model = this.viewModel;
        switch (sourceId) {
            case 1:
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                break;
            case 2:
                // The type choice opens the filter dialog over the screen; its rows set typeIndex.
                if (model != null && hostActivity != null) {
                    new FilterDialog(model.getTypeOptions(), model.getTypeIndex(), model.getShowFetchingAnim()).show(hostActivity);
                }
                break;
            case 5:
                tagsView.scrollToPosition(0);
                appBar.setExpanded(true, true);
                break;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoFilterViewModel model = this.viewModel;
        AppViewModel appVM = this.state;

        // 0x281 = tags | model | init
        if ((dirtyFlags & 0x281L) != 0L) {
            LiveData tags = model != null ? model.getTags() : null;
            updateLiveDataRegistration(0, tags);
            List<?> list = tags != null ? (List<?>) tags.getValue() : null;
            if (model != null) {
                model.getAreaAdapter().submitList((List) list);
            }
        }
        // 0x282 = genres | model | init
        if ((dirtyFlags & 0x282L) != 0L) {
            LiveData genres = model != null ? model.getGenres() : null;
            updateLiveDataRegistration(1, genres);
            List<?> list = genres != null ? (List<?>) genres.getValue() : null;
            if (model != null) {
                model.getGenreAdapter().submitList((List) list);
            }
        }
        // 0x284 = categoryText | model | init
        if ((dirtyFlags & 0x284L) != 0L) {
            LiveData<String> categoryText = model != null ? model.getCategoryText() : null;
            updateLiveDataRegistration(2, categoryText);
            TextViewBindingAdapter.setText(this.countView, categoryText != null ? categoryText.getValue() : null);
        }
        // 0x288 = typeIndex | model | init
        if ((dirtyFlags & 0x288L) != 0L) {
            LiveData<Integer> typeIndex = model != null ? model.getTypeIndex() : null;
            updateLiveDataRegistration(3, typeIndex);
            Integer selected = typeIndex != null ? typeIndex.getValue() : null;
            List<Pair<String, String>> types = model != null ? model.getTypeOptions() : null;
            TextViewBindingAdapter.setText(mboundView2, types != null && selected != null ? types.get(selected).getFirst() : null);
        }
        // 0x280 = model | init: adapters, static option lists and type labels
        if ((dirtyFlags & 0x280L) != 0L) {
            if (model != null) {
                model.getSortAdapter().submitList((List) model.getSortOptions());
                model.getYearAdapter().submitList((List) model.getYearOptions());
            }
            BindingAdapters.setAdapter(this.bannerView, model != null ? model.getSortAdapter() : null);
            BindingAdapters.setAdapter(this.gridView, model != null ? model.getAreaAdapter() : null);
            BindingAdapters.setAdapter(this.listView, model != null ? model.getYearAdapter() : null);
            BindingAdapters.setAdapter(this.historyView, model != null ? model.getGenreAdapter() : null);
            BindingAdapters.setAdapter(this.tagsView, model != null ? model.getMainAdapter().getConcatAdapter() : null);
        }
        // 0x240 = gridLayoutManager | init
        if ((dirtyFlags & 0x240L) != 0L) {
            if (this.layoutManager != null && this.tagsView.getLayoutManager() != this.layoutManager) {
                this.tagsView.setLayoutManager(this.layoutManager);
            }
        }
        // 0x310 = userInfoState | appVM | init: the title
        if ((dirtyFlags & 0x310L) != 0L) {
            ObservableValue<LocalizedStrings> userInfoState = appVM != null ? appVM.userInfoState : null;
            updateLiveDataRegistration(4, userInfoState);
            LocalizedStrings strings = userInfoState != null ? userInfoState.d() : null;
            TextViewBindingAdapter.setText(this.emptyView, strings != null ? strings.getHome_filter() : null);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            BindingAdapters.setClickListener(this.mboundView1, 0, mCallbackBack);
            BindingAdapters.setClickListener(this.mboundView2, 0, mCallbackType);
            BindingAdapters.setClickListener(this.fab, 0, mCallbackTop);
        }
    }
}
