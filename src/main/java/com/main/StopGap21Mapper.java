package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChoiceDialogBinding;
import app.databinding.MovieItemBinding2;

/**
 * Stop-gap (issue 21: home, categories, filter, topic and search) until the com.b module mapper
 * compiles: its cases for the filter dialog and the home play-record item, mapped to the class that mapper names (com.common's
 * mapper, now in the build, maps dialog_notice). It goes when com.b's joins DataBinderMapperImpl.
 */
public class StopGap21Mapper extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(com.b.R.layout.dialog_filter, 2);
        layoutIds.put(com.b.R.layout.item_home_play_record, 3);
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
                case 2:
                    if ("layout/dialog_filter_0".equals(tag)) {
                        return new ChoiceDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_home_play_record_0".equals(tag)) {
                        return new MovieItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_play_record is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** The id of R.layout.<name> for a root tag "layout/<name>_0" of a layout mapped here, or 0. */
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
