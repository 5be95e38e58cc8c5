package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import app.databinding.DialogFeedbackBinding;
import app.databinding.DialogVideoFunBinding;
import app.databinding.ItemActorBinding;
import app.databinding.ItemVideoEpisodeBinding;
import app.databinding.ItemVideoFunBinding;
import app.databinding.ItemVideoMapobjBinding;

/**
 * Stop-gap until the com.b module mapper (pending/com/b/DataBinderMapperImpl.java) compiles: its
 * cases for the layouts of the movie detail / play screen's dialogs and lists (issue 22), copied.
 */
public class StopGap22Mapper extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.dialog_video_fun, 1);
        layoutIds.put(R.layout.item_actor, 2);
        layoutIds.put(R.layout.item_video_episode, 3);
        layoutIds.put(R.layout.item_video_fun, 4);
        layoutIds.put(R.layout.item_video_mapobj, 5);
        layoutIds.put(R.layout.dialog_feedback, 6);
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
                    if ("layout/dialog_video_fun_0".equals(tag)) {
                        return new DialogVideoFunBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_video_fun is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_actor_0".equals(tag)) {
                        return new ItemActorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_actor is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_video_episode_0".equals(tag)) {
                        return new ItemVideoEpisodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_episode is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_video_fun_0".equals(tag)) {
                        return new ItemVideoFunBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_fun is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/item_video_mapobj_0".equals(tag)) {
                        return new ItemVideoMapobjBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_mapobj is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/dialog_feedback_0".equals(tag)) {
                        return new DialogFeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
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
