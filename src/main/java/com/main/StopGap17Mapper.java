package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import app.databinding.ActivityALoginBinding;
import app.databinding.ActivityAccountBinding;
import app.databinding.ActivityELoginBinding;
import app.databinding.ActivityRegisterBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResetPasswordBinding2;
import app.databinding.AccountChangeBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.DialogGoogleLoginBinding;
import app.databinding.DialogSendEmailCodeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stop-gap until com.b's DataBinderMapperImpl compiles (issue 17): a copy of that mapper's cases
 * for the account screens and dialogs (sign-in, email sign-in, register, reset / change password,
 * set account, bind email, the account hub, the captcha and Google sign-in dialogs). Registered
 * in androidx.databinding.DataBinderMapperImpl; goes when com.b's mapper comes in.
 */
public class StopGap17Mapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(R.layout.activity_a_login, 1);
        layoutIds.put(R.layout.activity_account, 2);
        layoutIds.put(R.layout.activity_e_login, 3);
        layoutIds.put(R.layout.activity_register, 4);
        layoutIds.put(R.layout.activity_reset_pw, 5);
        layoutIds.put(R.layout.activity_set_account, 6);
        layoutIds.put(R.layout.activity_set_email, 7);
        layoutIds.put(R.layout.activity_update_pw, 8);
        layoutIds.put(R.layout.dialog_google_login, 9);
        layoutIds.put(R.layout.dialog_send_email_code, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_a_login_0".equals(tag)) {
                    return new ActivityALoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_a_login is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_account_0".equals(tag)) {
                    return new ActivityAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_e_login_0".equals(tag)) {
                    return new ActivityELoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_e_login is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_reset_pw_0".equals(tag)) {
                    return new ResetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_pw is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_set_account_0".equals(tag)) {
                    return new ResetPasswordBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_account is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_set_email_0".equals(tag)) {
                    return new AccountChangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_email is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_update_pw_0".equals(tag)) {
                    return new ChangePasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_pw is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_google_login_0".equals(tag)) {
                    return new DialogGoogleLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_google_login is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_send_email_code_0".equals(tag)) {
                    return new DialogSendEmailCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_email_code is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
