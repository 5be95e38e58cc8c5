package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import app.databinding.DialogLiveFunBinding;
import app.databinding.ItemFunLiveBinding;

/**
 * Stop-gap until the com.b module mapper (pending/com/b/DataBinderMapperImpl.java) compiles: its
 * cases for the live player's channel list (issue 23: dialog_live_fun and its item_fun_live), copied.
 */
public class StopGap23Mapper extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.dialog_live_fun, 1);
        layoutIds.put(R.layout.item_fun_live, 2);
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
                case 1: {
                    if ("layout/dialog_live_fun_0".equals(tag)) {
                        return new DialogLiveFunBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_fun is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_fun_live_0".equals(tag)) {
                        return new ItemFunLiveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fun_live is invalid. Received: " + tag);
                }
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
