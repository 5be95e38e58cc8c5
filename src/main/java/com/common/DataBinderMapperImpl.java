/*
 * Turns an inflated view and a layout id into the matching generated binding for five layouts:
 * layoutIds maps each layout id to a small index, and the view's root tag must then equal
 * "layout/<name>_0". getLayoutId runs the reverse way, from a tag to a layout id, and answers only
 * for the same five layouts. Unlisted layouts get null or 0, and collectDependencies supplies the
 * mappers of other modules. The View[] variant checks a tag but returns null.
 */
package com.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import commonbinding.ActivityPreviewPictureBindingImpl;
import commonbinding.AdPauseVideoNativeBindingImpl;
import commonbinding.DialogConfirmBindingImpl;
import app.ui.ConfirmDialogBindingImpl;
import commonbinding.DialogPurchaseErrorBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
        // lookups below treat 0 as not mapped.
        layoutIds.put(R.layout.activity_preview_picture, 1);
        layoutIds.put(R.layout.ad_pause_video_native, 2);
        layoutIds.put(R.layout.dialog_confirm, 3);
        layoutIds.put(R.layout.dialog_notice, 4);
        layoutIds.put(R.layout.dialog_purchase_error, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Layouts from these modules, including com.norvonor's dialog_status, are resolved by
        // their own mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norvonor.DataBinderMapperImpl());
        result.add(new com.fenvatra.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout that is not listed gives 0 here and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is the only check that the view came from layoutId, so a missing tag throws
            // rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Only the exact tag "layout/activity_preview_picture_0" is accepted; any
                    // other tag for a listed layout throws IllegalArgumentException, so a mismatch
                    // surfaces instead of falling through.
                    if ("layout/activity_preview_picture_0".equals(tag)) {
                        return new ActivityPreviewPictureBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_picture is invalid. Received: " + tag);
                case 2:
                    if ("layout/ad_pause_video_native_0".equals(tag)) {
                        return new AdPauseVideoNativeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_pause_video_native is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_confirm_0".equals(tag)) {
                        return new DialogConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_notice_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_purchase_error_0".equals(tag)) {
                        return new DialogPurchaseErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_purchase_error is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With no roots there is no tag to read, so null comes back before any lookup.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag on the first view still throws, but a present tag leads to the same null
            // return as an unlisted layout.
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
        // For "layout/dialog_confirm_0" the checks pass and substring(7, 21) yields
        // "dialog_confirm"; any passing tag has at least 9 characters, so the bounds never cross.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but is not one of the five mapped layouts still gives 0.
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
