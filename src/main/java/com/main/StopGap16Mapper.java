package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import java.util.Collections;
import java.util.List;

import app.databinding.ActivityDBinding;
import app.databinding.DialogDownloadAnimationAppBinding;
import app.databinding.DownloadListBindingImpl;
import app.databinding.DownloadSeasonBinding;
import app.databinding.ItemDownloadBinding;
import app.databinding.ItemDownloadFinishTvBinding;
import app.databinding.ItemDownloadIngBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.TitleRecyclerBinding;

/**
 * Stop-gap until com.b.DataBinderMapperImpl compiles: a copy of its cases for the download screens
 * (activity_d, activity_d_tv, the two download list fragments, their items, the animation-app
 * dialog) and the Mine tab (fragment_mine), mapped to the same binding classes com.b's mapper
 * names. It goes when com.b's mapper comes into the build (com.common's, which maps
 * dialog_confirm, the redownload question, is in).
 */
public class StopGap16Mapper extends DataBinderMapper {

    private static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(R.layout.activity_d, 1);
        layoutIds.put(R.layout.activity_d_tv, 2);
        layoutIds.put(R.layout.fragment_download_finish, 3);
        layoutIds.put(R.layout.fragment_download_list, 4);
        layoutIds.put(R.layout.item_download, 5);
        layoutIds.put(R.layout.item_download_finish_tv, 6);
        layoutIds.put(R.layout.item_download_ing, 7);
        layoutIds.put(R.layout.dialog_download_animation_app, 8);
        layoutIds.put(R.layout.fragment_mine, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_d_0".equals(tag)) return new ActivityDBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_d is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_d_tv_0".equals(tag)) return new DownloadSeasonBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_d_tv is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_download_finish_0".equals(tag)) return new DownloadListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for fragment_download_finish is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_download_list_0".equals(tag)) return new TitleRecyclerBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
            case 5:
                if ("layout/item_download_0".equals(tag)) return new ItemDownloadBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
            case 6:
                if ("layout/item_download_finish_tv_0".equals(tag)) return new ItemDownloadFinishTvBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for item_download_finish_tv is invalid. Received: " + tag);
            case 7:
                if ("layout/item_download_ing_0".equals(tag)) return new ItemDownloadIngBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for item_download_ing is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_download_animation_app_0".equals(tag)) return new DialogDownloadAnimationAppBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for dialog_download_animation_app is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_mine_0".equals(tag)) return new MineFragmentBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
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
