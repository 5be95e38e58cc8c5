package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import java.util.Collections;
import java.util.List;

import app.binding.MediaListBindingImpl;

/**
 * Stop-gap until com.a.DataBinderMapperImpl compiles: its case for activity_feedback_msg_a (the A
 * side's feedback thread). It goes when that mapper comes into the build (com.b's, which maps the
 * download screens and the Mine tab, is in).
 */
public class StopGap16Mapper extends DataBinderMapper {

    private static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(R.layout.activity_feedback_msg_a, 11);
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
            case 11:
                if ("layout/activity_feedback_msg_a_0".equals(tag)) return new MediaListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_feedback_msg_a is invalid. Received: " + tag);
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
