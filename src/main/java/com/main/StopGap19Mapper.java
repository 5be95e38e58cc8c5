package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import app.databinding.DialogGoogleCastBinding;
import app.databinding.DialogGoogleCastLandscapeBinding;
import app.databinding.DialogJoinVipBinding;
import app.databinding.ItemCastDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stop-gap until com.b's DataBinderMapperImpl compiles (issue 19): a copy of that mapper's cases
 * for the cast dialogs (portrait and landscape), the cast device row and the join-VIP dialog.
 * Registered in androidx.databinding.DataBinderMapperImpl; goes when com.b's mapper comes in.
 */
public class StopGap19Mapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.dialog_google_cast, 1);
        layoutIds.put(R.layout.dialog_google_cast_landscape, 2);
        layoutIds.put(R.layout.dialog_join_vip, 3);
        layoutIds.put(R.layout.item_cast_device, 4);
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
                if ("layout/dialog_google_cast_0".equals(tag)) {
                    return new DialogGoogleCastBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_google_cast is invalid. Received: " + tag);
            case 2:
                if ("layout/dialog_google_cast_landscape_0".equals(tag)) {
                    return new DialogGoogleCastLandscapeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_google_cast_landscape is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_join_vip_0".equals(tag)) {
                    return new DialogJoinVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_join_vip is invalid. Received: " + tag);
            case 4:
                if ("layout/item_cast_device_0".equals(tag)) {
                    return new ItemCastDeviceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cast_device is invalid. Received: " + tag);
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
