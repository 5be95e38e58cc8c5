package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.databinding.ActivityLanguageBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.DialogExitBinding;
import app.databinding.DialogPraiseBinding;
import app.databinding.DialogShareTipsBinding;
import app.databinding.DialogVersionBinding;
import app.databinding.ItemLanguageBinding;

/**
 * Stop-gap until com.b.DataBinderMapperImpl compiles: the cases of that mapper for the settings,
 * language, version, exit, praise and share-tips layouts, mapped to the same binding classes.
 */
public class StopGap25Mapper extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.activity_language, 1);
        layoutIds.put(R.layout.activity_settings, 2);
        layoutIds.put(R.layout.dialog_exit, 3);
        layoutIds.put(R.layout.dialog_praise, 4);
        layoutIds.put(R.layout.dialog_share_tips, 5);
        layoutIds.put(R.layout.dialog_version, 6);
        layoutIds.put(R.layout.item_language, 7);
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
                    if ("layout/activity_language_0".equals(tag)) {
                        return new ActivityLanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_exit_0".equals(tag)) {
                        return new DialogExitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_praise_0".equals(tag)) {
                        return new DialogPraiseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_share_tips_0".equals(tag)) {
                        return new DialogShareTipsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_tips is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_version_0".equals(tag)) {
                        return new DialogVersionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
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

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
