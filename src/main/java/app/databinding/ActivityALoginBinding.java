/*
 * Binds a login screen to an AccountViewModel, an AppViewModel and the host activity AL.
 * setVariable stores each variable and sets a dirty bit, and onFieldChange sets a bit when a
 * registered LiveData or ObservableValue changes. executeBindings takes and clears the bits under
 * the lock, then updates only the views those bits cover. The two inverse listeners push typed
 * text back into the view model, and the click listeners route ids into onClick, which finishes
 * the activity, opens another screen or launches the login request. The constructor's
 * invalidateAll() pass must run first, because only that pass attaches the listeners.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.TouchListeners;
import app.config.AppViewModel;
import app.request.ViewModelLauncher;
import app.screen.ConfirmClickCoroutine;
import app.screen.LoadingRequestInitializer;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.LoginActivity2;
import to.load.tigtog.ui.AL;
import to.load.tigtog.ui.RegisterActivity;
import to.load.tigtog.ui.ResetPasswordActivity;

public final class ActivityALoginBinding extends ActivityLoginBinding implements ClickListener.ClickHandler {
   /**
    * Puts a view that has no binding expressions into slot 10 of the array that mapBindings fills,
    * so the constructor can still hand it to the superclass.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Pushes the account field's text back into the view model.
   public final androidx.databinding.InverseBindingListener accountWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
         // If accountViewModel or its accountInput is null, the typed text stays in the field but
         // is not stored anywhere.
         String text = TextViewBindingAdapter.getTextString((EditText) etAccount);
         AccountViewModel viewModel = (AccountViewModel) accountViewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<String> account = viewModel.accountInput;
            if (account != null) {
               account.setValue(text);
            }
         }
      }
   };
   // Pushes the password field's text back into the view model.
   public final androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindingAdapter.getTextString((EditText) etPassword);
         AccountViewModel viewModel = (AccountViewModel) accountViewModel;
         if (viewModel != null) {
            // Password text is stored in the view model's phoneHint, the same LiveData that
            // executeBindings reads back into etPassword under bit 0x8.
            androidx.lifecycle.MutableLiveData<String> password = viewModel.phoneHint;
            if (password != null) {
               password.setValue(text);
            }
         }
      }
   };
   /**
    * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 0x80 alone.
    */
   public long mDirtyFlags = -1L;
   /**
    * clRoot, ivBack, clForm and tvSignUp are taken from the bindings array here; the remaining
    * views go to the superclass constructor.
    */
   public final ConstraintLayout clRoot;
   public final ImageView ivBack;
   public final ConstraintLayout clForm;
   public final TextView tvSignUp;
   public final ClickListener mCallback4;
   public final ClickListener mCallback2;
   public final ClickListener mCallback5;
   public final ClickListener mCallback3;
   public final ClickListener mCallback1;

   static {
      sViewsWithIds.put(R.id.clTitle, 10);
   }

   public ActivityALoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
      // mapBindings walks the view tree and fills an 11-slot array, one slot per tagged view plus
      // the clTitle slot from sViewsWithIds.
      this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
   }

   // The layout's views are looked up first so they can be handed to the superclass constructor.
   private ActivityALoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The 4 matches the local field ids 0 to 3 that onFieldChange() maps to dirty bits.
      super(bindingComponent, view, 4, (Button) bindings[6], (ConstraintLayout) bindings[10], (EditText) bindings[4],
            (EditText) bindings[5], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[7]);
      ((Button) btnLogin).setTag(null);
      ((EditText) etAccount).setTag(null);
      ((EditText) etPassword).setTag(null);
      // Each looked-up view has its layout tag cleared once it has been found; btnLogin, the two
      // fields and the three superclass labels get the same call.
      clRoot = (ConstraintLayout) bindings[0];
      clRoot.setTag(null);
      ivBack = (ImageView) bindings[1];
      ivBack.setTag(null);
      clForm = (ConstraintLayout) bindings[2];
      clForm.setTag(null);
      tvSignUp = (TextView) bindings[9];
      tvSignUp.setTag(null);
      tvPasswordLogin.setTag(null);
      tvForgotPassword.setTag(null);
      tvEmailLogin.setTag(null);
      // Lets DataBindingUtil.getBinding() on the root view return this binding.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Each id must match a branch in onClick. executeBindings() attaches 2 to btnLogin, 1 to ivBack, 5 to
      // tvSignUp, 4 to tvForgotPassword and 3 to tvEmailLogin.
      mCallback4 = new ClickListener(this, 4);
      mCallback2 = new ClickListener(this, 2);
      mCallback5 = new ClickListener(this, 5);
      mCallback3 = new ClickListener(this, 3);
      mCallback1 = new ClickListener(this, 1);
      // invalidateAll() also requests the first rebind, so executeBindings runs once with 0x80 set
      // even if no variable is ever assigned.
      invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Each known variable has its own dirty bit: id 42 sets accountViewModel with 0x10, 16 sets
      // activity with 0x20, and 15 sets appViewModel with 0x40. notifyPropertyChanged informs
      // observers of this binding, and requestRebind schedules executeBindings.
      if (42 == variableId) {
         accountViewModel = (AccountViewModel) variable;
         synchronized (this) {
            mDirtyFlags |= 0x10L;
         }
         notifyPropertyChanged(42);
         requestRebind();
      } else if (16 == variableId) {
         // Bit 0x20 feeds no mask in executeBindings(), because onClick reads activity at click time. A new
         // activity therefore needs no rebind.
         activity = (AL) variable;
         synchronized (this) {
            mDirtyFlags |= 0x20L;
         }
         notifyPropertyChanged(16);
         requestRebind();
      } else {
         // Any other id is refused with false and changes no state, which tells the caller that
         // the variable does not belong to this layout.
         if (15 != variableId) {
            return false;
         }
         appViewModel = (AppViewModel) variable;
         synchronized (this) {
            mDirtyFlags |= 0x40L;
         }
         notifyPropertyChanged(15);
         requestRebind();
      }
      return true;
   }

   @Override
   public final void onClick(int sourceId) {
      // Ids 1 to 5 come from the click listeners built in the constructor, and any other id does
      // nothing. Id 1 finishes the activity, 2 launches the login request, 3 opens LoginActivity2,
      // 4 opens ResetPasswordActivity and 5 opens RegisterActivity. Each branch does nothing while
      // activity is null.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  if (sourceId == 5) {
                     androidx.activity.ComponentActivity host = (AL) activity;
                     if (host != null) {
                        // Request code 1 is shared with the LoginActivity2 branch, so the
                        // activity's result handling sees the same code for either screen.
                        host.startActivityForResult(new Intent(host, RegisterActivity.class), 1);
                     }
                  }
               } else {
                  Activity host = (AL) activity;
                  if (host != null) {
                     // Unlike the LoginActivity2 and sign-up branches, this one starts its screen
                     // without expecting a result.
                     host.startActivity(new Intent(host, ResetPasswordActivity.class));
                  }
               }
            } else {
               androidx.activity.ComponentActivity host = (AL) activity;
               if (host != null) {
                  host.startActivityForResult(new Intent(host, LoginActivity2.class), 1);
               }
            }
         } else {
            AL loginActivity = (AL) activity;
            if (loginActivity != null) {
               // The coroutine and the loading initializer both receive the same activity that was
               // checked for null just above.
               ViewModelLauncher.launch(loginActivity, new ConfirmClickCoroutine(loginActivity), null,
                     new LoadingRequestInitializer(loginActivity));
            }
         }
      } else {
         Activity host = (AL) activity;
         if (host != null) {
            host.finish();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The bits are copied and cleared under the same lock that setVariable and onFieldChange
      // use. A change that lands during this pass sets its bit again and is handled by the next
      // pass instead of being lost.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      AccountViewModel viewModel = (AccountViewModel) accountViewModel;
      AppViewModel appState = appViewModel;
      // Set only on the first pass after invalidateAll().
      long initialFlags = 0x80L & dirtyFlags;
      View.OnTouchListener touchListener;
      // touchListener is only applied inside the 0x80 block below, so its null branch never
      // reaches a view.
      if (initialFlags != 0L) {
         touchListener = TouchListeners.rootTouchListener;
      } else {
         touchListener = null;
      }
      boolean loginEnabled;
      String accountText;
      String passwordText;
      // 0x9d covers everything read from accountViewModel: the initial bit 0x80, a view model swap
      // 0x10, and the LiveData bits 0x1, 0x4 and 0x8. For example, if only the password LiveData
      // changed, dirtyFlags is 0x8. Masks 0x91 and 0x94 then miss, so the button and etAccount are
      // left alone, while 0x98 hits and etPassword is refreshed.
      if ((0x9dL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x91L) != 0L) {
            androidx.lifecycle.LiveData canLogin;
            if (viewModel != null) {
               canLogin = viewModel.emailEnabled;
            } else {
               canLogin = null;
            }
            // Local field ids here match onFieldChange(): 0 canLogin to 0x1, 1 localizedStrings to 0x2, 2
            // account to 0x4, 3 password to 0x8.
            updateLiveDataRegistration(0, canLogin);
            // safeUnbox turns a missing LiveData or a null value into false, so the button stays
            // disabled until the view model reports true.
            loginEnabled = androidx.databinding.ViewDataBinding.safeUnbox(canLogin != null ? (Boolean) canLogin.getValue() : null);
         } else {
            loginEnabled = false;
         }
         if ((dirtyFlags & 0x94L) != 0L) {
            androidx.lifecycle.LiveData account;
            if (viewModel != null) {
               account = viewModel.accountInput;
            } else {
               account = null;
            }
            // updateLiveDataRegistration moves the observer for this id to the current LiveData,
            // or removes it when that is null, so a replaced view model stops feeding in its old
            // values.
            updateLiveDataRegistration(2, account);
            if (account != null) {
               accountText = (String) account.getValue();
            } else {
               accountText = null;
            }
         } else {
            accountText = null;
         }
         if ((dirtyFlags & 0x98L) != 0L) {
            androidx.lifecycle.LiveData password;
            if (viewModel != null) {
               password = viewModel.phoneHint;
            } else {
               password = null;
            }
            updateLiveDataRegistration(3, password);
            if (password != null) {
               passwordText = (String) password.getValue();
            } else {
               passwordText = null;
            }
         } else {
            passwordText = null;
         }
      } else {
         loginEnabled = false;
         passwordText = null;
         accountText = null;
      }
      // 0xc2 combines the initial bit 0x80, an appViewModel swap 0x40 and a localizedStrings
      // change 0x2; only these need the labels reloaded.
      long stringFlags = dirtyFlags & 0xc2L;
      String account_password;
      String account_login;
      String account_no_account_sign_up;
      String account_email_login;
      String account_forgot_password;
      String account_password_login;
      String account_account_login;
      // The labelled block exits early once the strings are found. Every other path, including a
      // null appState, userInfoState or text object, falls through and sets all seven strings to
      // null. They are then applied as null whenever stringFlags is set.
      strings: {
         if (stringFlags != 0L) {
            ObservableValue<LocalizedStrings> localizedStrings;
            if (appState != null) {
               localizedStrings = appState.userInfoState;
            } else {
               localizedStrings = null;
            }
            updateLiveDataRegistration(1, localizedStrings);
            LocalizedStrings texts;
            if (localizedStrings != null) {
               texts = localizedStrings.d();
            } else {
               texts = null;
            }
            if (texts != null) {
               account_password_login = texts.getAccount_password_login();
               account_password = texts.getAccount_password();
               account_account_login = texts.getAccount_account_login();
               account_forgot_password = texts.getAccount_forgot_password();
               account_email_login = texts.getAccount_email_login();
               account_no_account_sign_up = texts.getAccount_no_account_sign_up();
               account_login = texts.getAccount_login();
               break strings;
            }
         }
         account_password_login = null;
         account_login = null;
         account_no_account_sign_up = null;
         account_email_login = null;
         account_account_login = null;
         account_password = null;
         account_forgot_password = null;
      }
      // The enabled state is written only under 0x91, so editing the account or password text
      // leaves the button untouched until the canLogin LiveData itself reports a change.
      if ((0x91L & dirtyFlags) != 0L) {
         ((Button) btnLogin).setEnabled(loginEnabled);
      }
      if (stringFlags != 0L) {
         TextViewBindingAdapter.setText((Button) btnLogin, account_login);
         ((EditText) etAccount).setHint(account_account_login);
         ((EditText) etPassword).setHint(account_password);
         // tvSignUp goes through BindingAdapters.setStyledText rather than the plain text adapter
         // used for the other labels.
         BindingAdapters.setStyledText(tvSignUp, account_no_account_sign_up);
         TextViewBindingAdapter.setText(tvPasswordLogin, account_password_login);
         TextViewBindingAdapter.setText(tvForgotPassword, account_forgot_password);
         TextViewBindingAdapter.setText(tvEmailLogin, account_email_login);
      }
      // Listeners and watchers are attached only on this pass; later passes without 0x80 keep the
      // ones set here.
      if (initialFlags != 0L) {
         BindingAdapters.setOnClickListener((Button) btnLogin, 0, mCallback2);
         TextViewBindingAdapter.setTextWatcher((EditText) etAccount, null, null, null, accountWatcher);
         TextViewBindingAdapter.setTextWatcher((EditText) etPassword, null, null, null, passwordWatcher);
         clRoot.setOnTouchListener(touchListener);
         BindingAdapters.setOnClickListener(ivBack, 0, mCallback1);
         clForm.setOnTouchListener(touchListener);
         BindingAdapters.setOnClickListener(tvSignUp, 0, mCallback5);
         BindingAdapters.setOnClickListener(tvForgotPassword, 0, mCallback4);
         BindingAdapters.setOnClickListener(tvEmailLogin, 0, mCallback3);
      }
      if ((0x94L & dirtyFlags) != 0L) {
         // TextViewBindingAdapter.setText skips text equal to what the field already shows. A
         // watcher writing to accountInput sets bit 0x4, and the next pass would write the same
         // text back; the skip ends that loop without moving the cursor.
         TextViewBindingAdapter.setText((EditText) etAccount, accountText);
      }
      if ((dirtyFlags & 0x98L) != 0L) {
         TextViewBindingAdapter.setText((EditText) etPassword, passwordText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Returns true while any bit is left, including bits set after the last executeBindings
         // snapshot.
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 128 is the initial bit 0x80, which every mask in executeBindings includes, so this one
         // bit re-runs every step. It also replaces any pending bits instead of adding to them.
         mDirtyFlags = 128L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only fieldId 0 sets a bit, and a LiveData observer reports a new value with that id. Any
      // other fieldId, or an unknown localFieldId, returns false, so no rebind follows; true lets
      // ViewDataBinding schedule executeBindings.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               androidx.lifecycle.MutableLiveData password = (androidx.lifecycle.MutableLiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            androidx.lifecycle.MutableLiveData account = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableValue localizedStrings = (ObservableValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      androidx.lifecycle.MediatorLiveData canLogin = (androidx.lifecycle.MediatorLiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
