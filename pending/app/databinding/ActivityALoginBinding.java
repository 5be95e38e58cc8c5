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

import bindings.TextBindingAdapter;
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
import to.load.tigtog.ui.EmailLoginActivity;
import to.load.tigtog.ui.LoginActivity;
import to.load.tigtog.ui.RegisterActivity;
import to.load.tigtog.ui.ResetPasswordActivity;

/**
 * Binds the login screen: account and password text in both directions, the login button's enabled
 * state, localized labels and five click targets. Dirty bits: 0x1 canLogin, 0x2 localizedStrings,
 * 0x4 account, 0x8 password, 0x10 accountViewModel, 0x20 activity, 0x40 appViewModel, 0x80 the
 * full first pass.
 */
public final class ActivityALoginBinding extends ActivityLoginBinding implements ClickListener.ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Pushes the account field's text back into the view model.
   public final androidx.databinding.f_2 accountWatcher = new androidx.databinding.f_2() {
      @Override
      public final void b() {
         String text = TextBindingAdapter.getTextString((EditText) etAccount);
         AccountViewModel viewModel = (AccountViewModel) accountViewModel;
         // Without a view model or an account value, the typed text is not stored anywhere.
         if (viewModel != null) {
            androidx.lifecycle.f0_2<String> account = viewModel.account;
            if (account != null) {
               account.k(text);
            }
         }
      }
   };
   // Pushes the password field's text back into the view model.
   public final androidx.databinding.f_2 passwordWatcher = new androidx.databinding.f_2() {
      @Override
      public final void b() {
         String text = TextBindingAdapter.getTextString((EditText) etPassword);
         AccountViewModel viewModel = (AccountViewModel) accountViewModel;
         // Same rule as the account watcher: without a view model or password value the text is
         // dropped.
         if (viewModel != null) {
            androidx.lifecycle.f0_2<String> password = viewModel.password;
            if (password != null) {
               password.k(text);
            }
         }
      }
   };
   /**
    * Starts with every bit set, but the constructor's s() call replaces it with 0x80 alone.
    */
   public long mDirtyFlags = -1L;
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
      // clTitle gets slot 10 of the bindings array, which the private constructor passes to the
      // superclass as its ConstraintLayout.
      sViewsWithIds.put(R.id.clTitle, 10);
   }

   public ActivityALoginBinding(androidx.databinding.d_2 bindingComponent, View view) {
      // 11 slots cover bindings[0] through bindings[10], all read by the private constructor.
      this(bindingComponent, view, androidx.databinding.j_2.u(bindingComponent, view, 11, null, sViewsWithIds));
   }

   // The layout's views are looked up first so they can be handed to the superclass constructor.
   private ActivityALoginBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
      // The 4 matches the local field ids 0 to 3 that v() maps to dirty bits.
      super(bindingComponent, view, 4, (Button) bindings[6], (ConstraintLayout) bindings[10], (EditText) bindings[4],
            (EditText) bindings[5], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[7]);
      ((Button) btnLogin).setTag(null);
      ((EditText) etAccount).setTag(null);
      ((EditText) etPassword).setTag(null);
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
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Each id must match a branch in handleClick. j() attaches 2 to btnLogin, 1 to ivBack, 5 to
      // tvSignUp, 4 to tvForgotPassword and 3 to tvEmailLogin.
      mCallback4 = new ClickListener(this, 4);
      mCallback2 = new ClickListener(this, 2);
      mCallback5 = new ClickListener(this, 5);
      mCallback3 = new ClickListener(this, 3);
      mCallback1 = new ClickListener(this, 1);
      // Called last, after every view and callback field is assigned, because the 0x80 pass it
      // requests reads all of them.
      s();
   }

   @Override
   public final boolean E(int variableId, Object variable) {
      if (42 == variableId) {
         accountViewModel = (AccountViewModel) variable;
         synchronized (this) {
            mDirtyFlags |= 0x10L;
         }
         i(42);
         x();
      } else if (16 == variableId) {
         // Bit 0x20 feeds no mask in j(), because handleClick reads activity at click time. A new
         // activity therefore needs no rebind.
         activity = (LoginActivity) variable;
         synchronized (this) {
            mDirtyFlags |= 0x20L;
         }
         i(16);
         x();
      } else {
         if (15 != variableId) {
            return false;
         }
         appViewModel = (AppViewModel) variable;
         synchronized (this) {
            mDirtyFlags |= 0x40L;
         }
         i(15);
         x();
      }
      return true;
   }

   @Override
   public final void handleClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  if (sourceId == 5) {
                     androidx.activity.g_2 host = (LoginActivity) activity;
                     if (host != null) {
                        host.startActivityForResult(new Intent(host, RegisterActivity.class), 1);
                     }
                  }
               } else {
                  Activity host = (LoginActivity) activity;
                  if (host != null) {
                     host.startActivity(new Intent(host, ResetPasswordActivity.class));
                  }
               }
            } else {
               androidx.activity.g_2 host = (LoginActivity) activity;
               if (host != null) {
                  host.startActivityForResult(new Intent(host, EmailLoginActivity.class), 1);
               }
            }
         } else {
            LoginActivity loginActivity = (LoginActivity) activity;
            if (loginActivity != null) {
               ViewModelLauncher.launch(loginActivity, new ConfirmClickCoroutine(loginActivity, null), null,
                     new LoadingRequestInitializer(loginActivity), 6);
            }
         }
      } else {
         Activity host = (LoginActivity) activity;
         if (host != null) {
            host.finish();
         }
      }
   }

   @Override
   public final void j() {
      long dirtyFlags;
      // Flags are read and cleared under one lock. A change that arrives during the pass then sets
      // bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      AccountViewModel viewModel = (AccountViewModel) accountViewModel;
      AppViewModel appState = appViewModel;
      // Set only on the first pass after s().
      long initialFlags = 0x80L & dirtyFlags;
      View.OnTouchListener touchListener;
      if (initialFlags != 0L) {
         // The touch listener is only non-null on the 0x80 pass, the one pass that attaches it
         // below.
         touchListener = TouchListeners.rootTouchListener;
      } else {
         touchListener = null;
      }
      boolean loginEnabled;
      String accountText;
      String passwordText;
      // 0x9d is the union of the canLogin (0x91), account (0x94) and password (0x98) masks. Each
      // includes 0x10, so a new view model re-reads all three, and 0x80, so the first pass does
      // too.
      if ((0x9dL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x91L) != 0L) {
            androidx.lifecycle.d0_2 canLogin;
            if (viewModel != null) {
               canLogin = viewModel.canLogin;
            } else {
               canLogin = null;
            }
            // Local field ids here match v(): 0 canLogin to 0x1, 1 localizedStrings to 0x2, 2
            // account to 0x4, 3 password to 0x8.
            F(0, canLogin);
            loginEnabled = androidx.databinding.j_2.z(canLogin != null ? (Boolean) canLogin.d() : null);
         } else {
            loginEnabled = false;
         }
         if ((dirtyFlags & 0x94L) != 0L) {
            androidx.lifecycle.d0_2 account;
            if (viewModel != null) {
               account = viewModel.account;
            } else {
               account = null;
            }
            F(2, account);
            if (account != null) {
               accountText = (String) account.d();
            } else {
               accountText = null;
            }
         } else {
            accountText = null;
         }
         if ((dirtyFlags & 0x98L) != 0L) {
            androidx.lifecycle.d0_2 password;
            if (viewModel != null) {
               password = viewModel.password;
            } else {
               password = null;
            }
            F(3, password);
            if (password != null) {
               passwordText = (String) password.d();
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
      // 0xc2 is 0x80 | 0x40 | 0x02: the first pass, a new appViewModel, or a change in
      // localizedStrings.
      long stringFlags = dirtyFlags & 0xc2L;
      String account_password;
      String account_login;
      String account_no_account_sign_up;
      String account_email_login;
      String account_forgot_password;
      String account_password_login;
      String account_account_login;
      // When texts are found, the break skips the nulling. With no app view model, no strings
      // value or no texts, all seven labels stay null.
      strings: {
         if (stringFlags != 0L) {
            ObservableValue<LocalizedStrings> localizedStrings;
            if (appState != null) {
               localizedStrings = appState.localizedStrings;
            } else {
               localizedStrings = null;
            }
            F(1, localizedStrings);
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
      // The enabled state is written only under its own mask, so a strings-only change leaves the
      // button untouched.
      if ((0x91L & dirtyFlags) != 0L) {
         ((Button) btnLogin).setEnabled(loginEnabled);
      }
      // When no texts are available, every label and hint is set with null.
      if (stringFlags != 0L) {
         TextBindingAdapter.setText((Button) btnLogin, account_login);
         ((EditText) etAccount).setHint(account_account_login);
         ((EditText) etPassword).setHint(account_password);
         BindingAdapters.setStyledText(tvSignUp, account_no_account_sign_up);
         TextBindingAdapter.setText(tvPasswordLogin, account_password_login);
         TextBindingAdapter.setText(tvForgotPassword, account_forgot_password);
         TextBindingAdapter.setText(tvEmailLogin, account_email_login);
      }
      // Click listeners, watchers and touch listeners are attached only on the 0x80 pass. Later
      // passes never attach them again.
      if (initialFlags != 0L) {
         BindingAdapters.setOnClickListener((Button) btnLogin, 0, mCallback2);
         TextBindingAdapter.setTextWatcher((EditText) etAccount, accountWatcher);
         TextBindingAdapter.setTextWatcher((EditText) etPassword, passwordWatcher);
         clRoot.setOnTouchListener(touchListener);
         BindingAdapters.setOnClickListener(ivBack, 0, mCallback1);
         clForm.setOnTouchListener(touchListener);
         BindingAdapters.setOnClickListener(tvSignUp, 0, mCallback5);
         BindingAdapters.setOnClickListener(tvForgotPassword, 0, mCallback4);
         BindingAdapters.setOnClickListener(tvEmailLogin, 0, mCallback3);
      }
      // Field text is written only after an account change, a new view model or on the first pass.
      if ((0x94L & dirtyFlags) != 0L) {
         TextBindingAdapter.setText((EditText) etAccount, accountText);
      }
      if ((dirtyFlags & 0x98L) != 0L) {
         TextBindingAdapter.setText((EditText) etPassword, passwordText);
      }
   }

   @Override
   public final boolean m() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void s() {
      synchronized (this) {
         mDirtyFlags = 128L;
      }
      x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               androidx.lifecycle.f0_2 password = (androidx.lifecycle.f0_2) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            androidx.lifecycle.f0_2 account = (androidx.lifecycle.f0_2) object;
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
      androidx.lifecycle.e0_2 canLogin = (androidx.lifecycle.e0_2) object;
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
