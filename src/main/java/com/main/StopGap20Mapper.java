package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a.R;

import app.binding.DetailBinding;
import app.binding.HomeBinding;
import app.binding.ItemHeaderBinding;
import app.binding.MainActivityBindingImpl;
import app.binding.PostEditorBindingImpl;
import app.binding.SearchBinding;
import app.binding.VideoListBindingImpl;
import app.binding.VideoPickerBinding;
import app.binding.VideoRowBindingImpl;
import app.databinding.ActivityLPlayerBinding;

/**
 * Stop-gap until the com.a module mapper (pending/com/a/DataBinderMapperImpl.java) compiles: its
 * cases for the A side's layouts (issue 20: main screen, home, local search, VIP page, feedback
 * form and history), copied; and com.main's activity_l_player (the local player), which the com.main
 * mapper names but does not map yet.
 */
public class StopGap20Mapper extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(R.layout.activity_1, 1);
        layoutIds.put(R.layout.activity_feedback_a, 2);
        layoutIds.put(R.layout.activity_feedback_history_a, 3);
        layoutIds.put(R.layout.activity_search_a, 4);
        layoutIds.put(R.layout.fragment_home_a, 5);
        layoutIds.put(R.layout.fragment_vip_a, 6);
        layoutIds.put(R.layout.item_feedback_a, 7);
        layoutIds.put(R.layout.item_search_a, 8);
        layoutIds.put(R.layout.item_vip_scheme_a, 9);
        layoutIds.put(R.layout.activity_l_player, 10);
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
                    if ("layout/activity_1_0".equals(tag)) {
                        return new MainActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_1 is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_feedback_a_0".equals(tag)) {
                        return new PostEditorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_a is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_feedback_history_a_0".equals(tag)) {
                        return new VideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_history_a is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_search_a_0".equals(tag)) {
                        return new SearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_a is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_home_a_0".equals(tag)) {
                        return new VideoPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_a is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_vip_a_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip_a is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/item_feedback_a_0".equals(tag)) {
                        return new ItemHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_a is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_search_a_0".equals(tag)) {
                        return new VideoRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_a is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_vip_scheme_a_0".equals(tag)) {
                        return new DetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_scheme_a is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_l_player_0".equals(tag)) {
                        return new ActivityLPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_l_player is invalid. Received: " + tag);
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
