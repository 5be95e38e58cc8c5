/*
 * A data binding mapper for this module whose layout table is empty, so it binds no layouts
 * itself. Its one dependency is the base adapters mapper, which the data binding framework can
 * consult.
 */
package com.fenvatra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids to local ids. It is created with capacity 0 and is not filled in this class,
     * so every lookup returns SparseIntArray's default of 0.
     */
    public static final SparseIntArray tagIds;

    static {
        tagIds = new SparseIntArray(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Because the table is empty this gives 0, so the tag check is skipped and null is
        // returned: this mapper has no binding for the layout.
        int localizedLayoutId = tagIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array returns null before view[0] is read.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = tagIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** No layout is mapped here, so no tag has an id. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** No BR names are listed here, so no id is converted. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
