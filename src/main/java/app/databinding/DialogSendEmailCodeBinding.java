/*
 * Binds the send-email-code dialog layout to a fragment state object (ActionRunner) and the app
 * view model. It fills the input from the fragment's emailAddress LiveData and takes the title and
 * hint from the view model's localized strings. Setters and observer callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later snapshots those bits and updates just the
 * views whose inputs changed. Clicks on the left icon and the title arrive in onClick as ids 1 and
 * 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.ToastUtil;
import app.common.TouchListeners;
import app.config.AppViewModel;
import kotlin.Unit;
import app.dialog.ActionRunner;
import kotlin.jvm.functions.Function1;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogSendEmailCodeBinding
  extends SearchInputBinding
  implements ClickListener.ClickHandler
{
  /**
   * Maps the layout ids of views without expressions to their slots in the bindings array (4 to
   * 7); slots 0 to 3 hold the root and the three tagged views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public final ClickListener closeClickListener;
  public final ClickListener confirmClickListener;
  // Two-way binding: pushes the typed text back into the fragment's email value
  public final InverseBindingListener captchaListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String str = TextBindingAdapter.getText(inputEdit);
      ActionRunner localActionRunner = mFragmentState;
      if (localActionRunner != null)
      {
        MutableLiveData<String> localMutableLiveData = localActionRunner.emailAddress;
        if (localMutableLiveData != null) {
          localMutableLiveData.setValue(str);
        }
      }
    }
  };
  /**
   * Bit 1 marks a strings change, 2 an email change, 4 a new fragment, 8 a new view model and 16 a
   * full invalidation; the constructor's invalidateAll replaces the initial -1 with 16.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.textView19, 4);
    viewIdMap.put(R.id.imgCode, 5);
    viewIdMap.put(R.id.progressBar, 6);
    viewIdMap.put(R.id.view3, 7);
  }
  
  public DialogSendEmailCodeBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, null, viewIdMap));
  }
  
  private DialogSendEmailCodeBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Slot order: 1 left icon, 2 input, 3 title, 5 code image, 6 progress bar, 7 the plain view.
    super(paramDataBindingComponent, paramView, (EditText)bindings[2], (ImageView)bindings[1], (ImageView)bindings[5], (ProgressBar)bindings[6], (TextView)bindings[3], (View)bindings[7]);
    this.inputEdit.setTag(null);
    this.leftIcon.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    // Tagging the root with this binding lets the framework find the binding again from the view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // These ids are what onClick switches on.
    this.confirmClickListener = new ClickListener(this, 2);
    this.closeClickListener = new ClickListener(this, 1);
    // Setting bit 16 makes the first executeBindings run every branch, including the listener
    // setup.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Taking and clearing the bits under the lock means a change that arrives during binding
      // sets fresh bits and causes another pass instead of being lost.
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    ActionRunner localActionRunner = mFragmentState;
    AppViewModel localAppViewModel = mViewModel;
    // 22 is 16|4|2, so the input text is refreshed on a full rebind, on a new fragment or on an
    // emailAddress change.
    long l2 = 22 & l;
    String hint = null;
    String emailText;
    if (l2 != 0L)
    {
      LiveData<String> localLiveData;
      if (localActionRunner != null) {
        localLiveData = localActionRunner.emailAddress;
      } else {
        localLiveData = null;
      }
      // Observing under local field id 1 ties emailAddress changes to bit 2 through onFieldChange.
      updateLiveDataRegistration(1, localLiveData);
      if (localLiveData != null) {
        emailText = localLiveData.getValue();
      } else {
        emailText = null;
      }
    }
    else
    {
      emailText = null;
    }
    long l3 = 16 & l;
    View.OnTouchListener localOnTouchListener = l3 != 0L ? TouchListeners.noOp : null;
    // 25 is 16|8|1, so the title and hint are refreshed on a full rebind, on a new view model or
    // on a strings change.
    long l4 = l & 25;
    String str1;
    if (l4 != 0L)
    {
      ObservableValue<LocalizedStrings> localObservableValue;
      if (localAppViewModel != null) {
        localObservableValue = localAppViewModel.userInfoState;
      } else {
        localObservableValue = null;
      }
      updateLiveDataRegistration(0, localObservableValue);
      LocalizedStrings localLocalizedStrings;
      if (localObservableValue != null) {
        localLocalizedStrings = localObservableValue.getValue();
      } else {
        localLocalizedStrings = null;
      }
      // With no strings loaded, both the title and the hint stay null and are cleared on the
      // views.
      if (localLocalizedStrings != null)
      {
        str1 = localLocalizedStrings.getC_confirm();
        hint = localLocalizedStrings.getAccount_input_the_captcha();
      }
      else
      {
        str1 = null;
      }
    }
    else
    {
      str1 = null;
    }
    if (l4 != 0L)
    {
      this.inputEdit.setHint(hint);
      TextViewBindingAdapter.setText(this.titleText, str1);
    }
    if (l2 != 0L) {
      TextViewBindingAdapter.setText(this.inputEdit, emailText);
    }
    // The listeners and the touch handler depend on no variable, so they are attached only on a
    // full rebind (bit 16).
    if (l3 != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.captchaListener);
      // Close goes on the left icon and confirm on the title text, matching onClick ids 1 and 2.
      BindingAdapters.setClickListener(this.leftIcon, 0, this.closeClickListener);
      this.rootLayout.setOnTouchListener(localOnTouchListener);
      BindingAdapters.setClickListener(this.titleText, 0, this.confirmClickListener);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void onClick(int paramInt)
  {
    // Id 1 dismisses the dialog. Id 2 passes a non-null email to onEmailSubmit (if set) and
    // dismisses; a null value instead shows the verification-code prompt as a toast and leaves the
    // dialog open. Nothing happens when no fragment is bound.
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        ActionRunner localActionRunner = mFragmentState;
        if (localActionRunner != null)
        {
          String str = localActionRunner.emailAddress.getValue();
          if (str != null)
          {
            Function1<String, Unit> localFunction1 = localActionRunner.onEmailSubmit;
            if (localFunction1 != null) {
              localFunction1.invoke(str);
            }
            localActionRunner.dismissAllowingStateLoss();
          }
          else
          {
            str = null;
          }
          if (str == null) {
            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.getValue().getAccount_input_verification_code());
          }
        }
      }
    }
    else
    {
      DialogFragment localDialogFragment = mFragmentState;
      if (localDialogFragment != null) {
        localDialogFragment.dismissAllowingStateLoss();
      }
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // Local field 0 is the strings observable (bit 1) and field 1 the emailAddress LiveData (bit
    // 2). Only change id 0 marks a field dirty, and any other field returns false.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1) {
        return false;
      }
      MutableLiveData<?> localMutableLiveData = (MutableLiveData<?>)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 2L;
          bool = true;
        }
      }
      return bool;
    }
    ObservableValue<?> localObservableValue = (ObservableValue<?>)paramObject;
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Variable id 16 is the fragment state (bit 4) and 15 the view model (bit 8); other ids return
    // false to report that the variable was not taken.
    if (16 == paramInt)
    {
      mFragmentState = ((ActionRunner)paramObject);
      synchronized (this)
      {
        dirtyFlags |= 4L;
      }
      notifyPropertyChanged(16);
      requestRebind();
    }
    else
    {
      if (15 != paramInt) {
        return false;
      }
      mViewModel = ((AppViewModel)paramObject);
      synchronized (this)
      {
        dirtyFlags |= 8L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    return true;
  }
}
