/*
 * Binds one family-member row. The email from an MME goes into titleView. Two localized strings
 * from the AppViewModel's userInfoState, the waiting-for-confirmation text and the cancel label,
 * go into subtitleView and priceView. The MME's state decides whether those two views are visible.
 * The setters and the observed userInfoState set bits in mDirtyFlags, and executeBindings reruns
 * only the group whose mask was hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.config.AppViewModel;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.MME;

public final class ItemFamilyMemberBinding extends MovieDetailBinding2 {
  public static final SparseIntArray viewIdMap;

  /**
   * Bit 0x1 is a userInfoState change, 0x2 the view model, 0x4 the MME and 0x8 a full pass. The
   * constructor's invalidateAll replaces the starting -1 with 0x8.
   */
  public long mDirtyFlags = -1L;

  public ItemFamilyMemberBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots. tvSort has no expression and reaches slot 4 through viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ItemFamilyMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setViewModel((AppViewModel) variable);
    }
    else if (3 == variableId) {
      setMovieInfo((MME) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMovieInfo(MME MovieInfo) {
    this.mMovieInfo = MovieInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  @Override
  public final void setViewModel(AppViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ObservableValue presenterUserInfoState = (ObservableValue) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppViewModel presenter = mViewModel;
    MME pagerData = mMovieInfo;
    // 0xb is 0x8 | 0x2 | 0x1: a full pass, a new view model or a new userInfoState value.
    long presenterFlags = 0xbL & dirtyFlags;
    boolean movieInfoGetState = false;
    java.lang.String movieInfoGetEmail = null;
    java.lang.String familyInvitedWaitingForConfirmation;
    java.lang.String pagerDataGroupTextC_cancel;

    if (presenterFlags != 0) {
        ObservableValue<LocalizedStrings> presenterUserInfoState;
        if (presenter != null) {
            // read Presenter.userInfoState
            presenterUserInfoState = presenter.userInfoState;
        } else {
            presenterUserInfoState = null;
        }
        updateLiveDataRegistration(0, presenterUserInfoState);

        LocalizedStrings presenterUserInfoStateGetValueLocalize;
        if (presenterUserInfoState != null) {
            // read Presenter.userInfoState.getValue()
            presenterUserInfoStateGetValueLocalize = presenterUserInfoState.getValue();
        } else {
            presenterUserInfoStateGetValueLocalize = null;
        }

        // While no LocalizedStrings value exists, both texts are written as null.
        if (presenterUserInfoStateGetValueLocalize != null) {
            familyInvitedWaitingForConfirmation = presenterUserInfoStateGetValueLocalize.getFamily_invited_waiting_for_confirmation();
            pagerDataGroupTextC_cancel = presenterUserInfoStateGetValueLocalize.getC_cancel();
        } else {
            pagerDataGroupTextC_cancel = null;
            familyInvitedWaitingForConfirmation = null;
        }
    } else {
        pagerDataGroupTextC_cancel = null;
        familyInvitedWaitingForConfirmation = null;
    }
    // 0xc is 0x8 | 0x4: a full pass or a new MME.
    long movieInfoFlags = dirtyFlags & 0xcL;
    if (movieInfoFlags != 0) {
        int movieInfoGetState2;
        // A null MME counts as state 0 with a null email. Example: a null MME gives state 0, so
        // the subtitle and price are shown and the title is cleared. An MME with state 1 hides
        // both.
        if (pagerData != null) {
            // read pagerData.getState()
            movieInfoGetState2 = pagerData.getState();
            movieInfoGetEmail = pagerData.getEmail();
        } else {
            movieInfoGetState2 = 0;
        }

        // state 0 shows the pending-invite views
        if (movieInfoGetState2 == 0) {
            movieInfoGetState = true;
        }
    }

        // Visibility and text are written in separate groups, so a change to the strings alone
        // never touches visibility.
        if (movieInfoFlags != 0) {
                    TextViewBindingAdapter.setText(this.titleView, movieInfoGetEmail);
                    BindingAdapters.setVisible(this.subtitleView, movieInfoGetState);
                    BindingAdapters.setVisible(this.priceView, movieInfoGetState);
        }
        if (presenterFlags != 0) {
                    TextViewBindingAdapter.setText(this.subtitleView, familyInvitedWaitingForConfirmation);
                    TextViewBindingAdapter.setText(this.priceView, pagerDataGroupTextC_cancel);
        }
      }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }

  static {
    // tvSort has an id but no expression. The map gives it slot 4 so mapBindings can find it.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvSort, 4);
  }
}
