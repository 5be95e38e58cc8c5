/*
 * Binds the short-video fragment: the subscription view model's selectMode, canLoadMore and
 * hasTrailers observables decide whether the confirm button and the load-more bar are enabled, and
 * the app view model's localized strings label the button. setVariable and onFieldChange set dirty
 * bits. executeBindings takes and clears them, re-registers each observable it reads in slots 0 to
 * 3, and updates only the views whose inputs changed. A click on the confirm button leaves select
 * mode and asks the view model for a random trailer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.b.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.screen.ShortVideoFragment;
import app.viewmodel.SubscriptionViewModel;
import to.load.tigtog.bean.LocalizedStrings;

public final class FragmentShortVideoBinding extends BaseRefreshPagerBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ProgressBar loadMoreLoadingBar;
    /**
     * Bits 1, 2, 4 and 8 mean canLoadMore, strings, selectMode and hasTrailers changed, which are
     * slots 0 to 3. Bit 16 means viewModel set, 64 transformViewModel set and 128 full
     * invalidation. Bits 256 and 512 are per-pass branch marks for selectMode false and true.
     */
    public long mDirtyFlags;
    public final ClickListener mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        // smart and viewpager2 are found by id at indexes 3 and 4. The confirm button (2), the
        // load-more bar (1) and the root (0) are found by binding tag.
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.viewpager2, 4);
    }

    public FragmentShortVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentShortVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (SmartRefreshLayout) bindings[3], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1;
        this.confirmButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.loadMoreLoadingBar = (ProgressBar) bindings[1];
        this.loadMoreLoadingBar.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick ignores this id because the binding has only this one click source.
        this.mboundView1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 42 is the subscription view model (bit 16), 16 is the fragment and 15 is the
        // app view model (bit 64).
        if (42 == variableId) {
            this.viewModel = (SubscriptionViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (16 == variableId) {
            // The fragment is cast, so a wrong type throws ClassCastException. It is not kept and
            // sets no bit, yet the id is still reported as handled.
            ShortVideoFragment listener = (ShortVideoFragment) variable;
        } else if (15 != variableId) {
            return false;
        } else {
            this.transformViewModel = (AppViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionViewModel viewModel = this.viewModel;
        AppViewModel transformViewModel = this.transformViewModel;
        boolean selectModeValue;
        boolean hasTrailersValue;
        // The mask 157 covers bits 1, 4, 8, 16 and 128, which are every input to the selectMode
        // and hasTrailers reads.
        if ((dirtyFlags & 157) != 0) {
            // The mask 149 is bits 1, 4, 16 and 128. Bit 1 is included because a canLoadMore
            // change needs selectMode re-read to recompute the confirm state.
            long j = dirtyFlags & 149;
            if (j != 0) {
                ObservableValue<Boolean> viewModelSelectMode = viewModel != null ? viewModel.selectMode : null;
                updateLiveDataRegistration(2, viewModelSelectMode);
                selectModeValue = ViewDataBinding.safeUnbox(viewModelSelectMode != null ? viewModelSelectMode.getValue() : null);
                if (j != 0) {
                    if (selectModeValue) {
                        // Bit 512 goes only into the local copy, so it steers the canLoadMore read
                        // below for this pass alone.
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                selectModeValue = false;
            }
            // The mask 152 is bits 8, 16 and 128: hasTrailers changed, view model replaced or full
            // pass.
            if ((dirtyFlags & 152) != 0) {
                ObservableValue<Boolean> viewModelHasTrailers = viewModel != null ? viewModel.hasTrailers : null;
                updateLiveDataRegistration(3, viewModelHasTrailers);
                hasTrailersValue = ViewDataBinding.safeUnbox(viewModelHasTrailers != null ? viewModelHasTrailers.getValue() : null);
            } else {
                hasTrailersValue = false;
            }
        } else {
            hasTrailersValue = false;
            selectModeValue = false;
        }
        // The mask 194 is bits 2, 64 and 128: strings changed, app view model replaced or full
        // pass.
        long j2 = dirtyFlags & 194;
        String transformViewModelGetC_retryUserInfoState;
        if (j2 != 0) {
            ObservableValue<LocalizedStrings> transformViewModelUserInfoState = transformViewModel != null ? transformViewModel.userInfoState : null;
            updateLiveDataRegistration(1, transformViewModelUserInfoState);
            LocalizedStrings localizedStrings = transformViewModelUserInfoState != null ? transformViewModelUserInfoState.getValue() : null;
            if (localizedStrings != null) {
                transformViewModelGetC_retryUserInfoState = localizedStrings.getC_retry();
            } else {
                transformViewModelGetC_retryUserInfoState = null;
            }
        } else {
            transformViewModelGetC_retryUserInfoState = null;
        }
        // The confirm button state depends on select mode being on and no more data to load
        boolean confirmButtonValue;
        // canLoadMore is read and registered in slot 0 only when selectMode was true this pass.
        // For example, selectMode true and canLoadMore false give confirmButtonValue true, so the
        // button is enabled.
        if ((dirtyFlags & 512) != 0) {
            ObservableValue<Boolean> viewModelCanLoadMore = viewModel != null ? viewModel.canLoadMore : null;
            updateLiveDataRegistration(0, viewModelCanLoadMore);
            confirmButtonValue = !ViewDataBinding.safeUnbox(viewModelCanLoadMore != null ? viewModelCanLoadMore.getValue() : null);
        } else {
            confirmButtonValue = false;
        }
        long dirtyFlags2 = dirtyFlags & 149;
        // This override forces false whenever selectMode is off, so in that case the button is
        // disabled whatever canLoadMore holds.
        if (dirtyFlags2 == 0 || !selectModeValue) {
            confirmButtonValue = false;
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.setEnabled(this.confirmButton, confirmButtonValue);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, transformViewModelGetC_retryUserInfoState);
        }
        if ((dirtyFlags & 128) != 0) {
            BindingAdapters.setOnClick(this.confirmButton, 0, this.mboundView1);
        }
        if ((dirtyFlags & 152) != 0) {
            // The load-more bar's enabled state follows hasTrailers, and a null value unboxes to
            // false.
            BindingAdapters.setEnabled(this.loadMoreLoadingBar, hasTrailersValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        SubscriptionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Turning selectMode off comes back through the slot 2 registration as bit 4, so the
            // next pass disables the confirm button.
            viewModel.selectMode.setValue(Boolean.FALSE);
            viewModel.loadRandomTrailer();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 128 remains, which falls within every mask above and reattaches the click
            // listener.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot n sets bit 1 << n for n from 0 to 3, and field id 0 signals that the whole value
        // changed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
