package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityLPlayerBinding;
import app.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the app module (com.main, whose layouts are activity_main and activity_l_player),
 * in the form the data-binding compiler generates and the first commit lacks: it maps
 * activity_main to ActivityMainBinding and activity_l_player (the A side's local player) to
 * ActivityLPlayerBinding, and lists the module mappers it depends on.
 * The layouts from activity_in on belong to com.b.DataBinderMapperImpl, which maps them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local index of the switch below; 0 means not mapped here.
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_l_player, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // androidx.databinding.DataBinderMapperImpl adds the other module mappers (com.b, com.common...).
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norvonor.DataBinderMapperImpl());
        result.add(new com.fenvatra.DataBinderMapperImpl());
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
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_l_player_0".equals(tag)) {
                        return new ActivityLPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_l_player is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-root layout is mapped here.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The id of R.layout.<name> for a root tag "layout/<name>_0" of a layout this module maps
     * (looked up by name), or 0.
     */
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

    /** No BR names are listed here, so no id is converted. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
