package com.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import app.databinding.ActivityVipGuideBinding;
import app.databinding.DialogFamilyDissolveBinding;
import app.databinding.DialogFamilyInviteBinding;
import app.databinding.DialogFamilyJoinBinding;
import app.databinding.DialogFamilyQuitBinding;
import app.databinding.DialogJoinVipBinding;
import app.databinding.DialogTransformVipBinding;
import app.databinding.FamilyFragmentBinding;
import app.databinding.ItemSetReminderTimeBinding;
import app.databinding.VipInfoBinding;
import app.databinding.VipMemberBinding;

import java.util.Collections;
import java.util.List;

/**
 * Stop-gap until com.b.DataBinderMapperImpl compiles: the cases of that mapper for the family, VIP,
 * check-in and reminder layouts (issue 18) that no other mapper maps yet, to the same binding
 * classes and constructors (com.common's mapper, now in the build, maps dialog_confirm and
 * dialog_purchase_error). It goes when com.b's mapper comes into the build.
 */
public class StopGap18Mapper extends DataBinderMapper {

    // Maps layout resource ids to the local index of the switch below; 0 means not mapped here.
    private static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(R.layout.activity_manage_family, 1);
        layoutIds.put(R.layout.activity_vip_guide, 2);
        layoutIds.put(R.layout.dialog_family_dissolve, 3);
        layoutIds.put(R.layout.dialog_family_invite, 4);
        layoutIds.put(R.layout.dialog_family_join, 5);
        layoutIds.put(R.layout.dialog_family_quit, 6);
        layoutIds.put(R.layout.dialog_join_vip, 7);
        layoutIds.put(R.layout.dialog_transform_vip, 8);
        layoutIds.put(R.layout.fragment_vip_family, 9);
        layoutIds.put(R.layout.fragment_vip_individual, 10);
        layoutIds.put(R.layout.item_set_reminder_time, 11);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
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
                    if ("layout/activity_manage_family_0".equals(tag)) {
                        return new FamilyFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manage_family is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_vip_guide_0".equals(tag)) {
                        return new ActivityVipGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_guide is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_family_dissolve_0".equals(tag)) {
                        return new DialogFamilyDissolveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_family_dissolve is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_family_invite_0".equals(tag)) {
                        return new DialogFamilyInviteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_family_invite is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_family_join_0".equals(tag)) {
                        return new DialogFamilyJoinBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_family_join is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_family_quit_0".equals(tag)) {
                        return new DialogFamilyQuitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_family_quit is invalid. Received: " + tag);
                case 7:
                    if ("layout/dialog_join_vip_0".equals(tag)) {
                        return new DialogJoinVipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_join_vip is invalid. Received: " + tag);
                case 8:
                    if ("layout/dialog_transform_vip_0".equals(tag)) {
                        return new DialogTransformVipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_transform_vip is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_vip_family_0".equals(tag)) {
                        return new VipInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip_family is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_vip_individual_0".equals(tag)) {
                        return new VipMemberBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip_individual is invalid. Received: " + tag);
                case 11:
                    if ("layout/item_set_reminder_time_0".equals(tag)) {
                        // The root TextView is the layout's only bound view (bindings[0] of mapBindings).
                        TextView textView = (TextView) view;
                        ItemSetReminderTimeBinding binding = new ItemSetReminderTimeBinding(bindingComponent, view, textView);
                        binding.dirtyFlags = -1L;
                        binding.hintText.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_set_reminder_time is invalid. Received: " + tag);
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
