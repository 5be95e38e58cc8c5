/*
 * Data-binding mapper for this module. A static table maps nineteen R.layout ids to local numbers
 * 1 to 19, and getDataBinder uses that number plus the root view's tag to construct the matching
 * binding class. Layout ids that are not in the table give null. collectDependencies names four
 * further mappers for the data binding library to consult. Two ad item layouts are bound inline:
 * one mapped child becomes the container, and the binding is stored on the root before it is
 * invalidated. getLayoutId turns a root tag back into a layout id by reflection on R.layout.
 */
package com.a;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MappedViews;

import app.binding.CommentItemBindingImpl;
import app.binding.DetailBinding;
import app.binding.FrameContainerBindingImpl;
import app.binding.HomeBinding;
import app.binding.ItemHeaderBinding;
import app.binding.ItemMediaBinding;
import app.binding.ItemVideoBinding;
import app.binding.MainActivityBindingImpl;
import app.binding.MediaListBindingImpl;
import app.binding.NativeAdBinding;
import app.binding.NativeAdItemBinding;
import app.binding.NativeAdSmallBinding;
import app.binding.PostEditorBindingImpl;
import app.binding.SearchBinding;
import app.binding.VideoDetailBindingImpl;
import app.binding.VideoListBindingImpl;
import app.binding.VideoPickerBinding;
import app.binding.VideoRowBindingImpl;
import app.binding.ViewGroupContainerBindingImpl;

import java.util.ArrayList;
import java.util.List;

import to.load.tigtog.ui.AdBannerContainer;
import to.load.tigtog.ui.FullNativeAdContainer;

public  class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a local case number. SparseIntArray.get returns 0 for an absent key, so
   * 0 means "not mapped here" throughout this class.
   */
  public static final SparseIntArray layoutIds=new SparseIntArray(19);
  static{
    layoutIds.put(R.layout.activity_1,1);
    layoutIds.put(R.layout.activity_feedback_a,2);
    layoutIds.put(R.layout.activity_feedback_history_a,3);
    layoutIds.put(R.layout.activity_feedback_msg_a,4);
    layoutIds.put(R.layout.activity_search_a,5);
    layoutIds.put(R.layout.ad_movie_horizontal_native_a,6);
    layoutIds.put(R.layout.ad_movie_vertical_native_a,7);
    layoutIds.put(R.layout.ad_native_home,8);
    layoutIds.put(R.layout.fragment_home_a,9);
    layoutIds.put(R.layout.fragment_vip_a,10);
    layoutIds.put(R.layout.item_feedback_a,11);
    layoutIds.put(R.layout.item_feedback_msg_content_a,12);
    layoutIds.put(R.layout.item_feedback_msg_media_a,13);
    layoutIds.put(R.layout.item_feedback_msg_text_a,14);
    layoutIds.put(R.layout.item_home_a,15);
    layoutIds.put(R.layout.item_movie_horizontal_ad_a,16);
    layoutIds.put(R.layout.item_movie_vertical_ad_a,17);
    layoutIds.put(R.layout.item_search_a,18);
    layoutIds.put(R.layout.item_vip_scheme_a,19);
  }
  @Override
  public final List<DataBinderMapper> collectDependencies(){
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result=new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norvonor.DataBinderMapperImpl());
    result.add(new com.common.DataBinderMapperImpl());
    result.add(new com.fenvatra.DataBinderMapperImpl());
    return result;
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.item_search_a gives 18 and reaches the VideoRowBindingImpl case, while
    // an unmapped id gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "layout/<name>_0" tag. Any other tag throws an
      // IllegalArgumentException that names the layout.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_1_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_1 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_feedback_a_0".equals(tag)) {
            return new PostEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_a is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_feedback_history_a_0".equals(tag)) {
            return new VideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_history_a is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_feedback_msg_a_0".equals(tag)) {
            return new MediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_msg_a is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_search_a_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_a is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/ad_movie_horizontal_native_a_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_movie_horizontal_native_a is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/ad_movie_vertical_native_a_0".equals(tag)) {
            return new NativeAdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_movie_vertical_native_a is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/ad_native_home_0".equals(tag)) {
            return new NativeAdSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_home is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_home_a_0".equals(tag)) {
            return new VideoPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_a is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_vip_a_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_a is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_feedback_a_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_a is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_feedback_msg_content_a_0".equals(tag)) {
            return new ItemMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_msg_content_a is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_feedback_msg_media_a_0".equals(tag)) {
            return new ItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_msg_media_a is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_feedback_msg_text_a_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_msg_text_a is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_home_a_0".equals(tag)) {
            return new VideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_a is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_movie_horizontal_ad_a_0".equals(tag)) {
            // The first view returned by mapBindings is cast to AdBannerContainer and used as the
            // container. A different view type there throws ClassCastException.
            ViewGroupContainerBindingImpl binding = new ViewGroupContainerBindingImpl(component, view,
                (AdBannerContainer) MappedViews.mapBindings(component, view, 1, null, null)[0]);
            // Every dirty bit is set, the container tag is cleared, and the binding is stored on
            // the root, all before invalidateAll schedules the first full rebind.
            binding.mDirtyFlags = -1L;
            ((AdBannerContainer) binding.container).setTag(null);
            // Storing the binding under the library's dataBinding id lets it be found again from
            // the root view.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_movie_horizontal_ad_a is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_movie_vertical_ad_a_0".equals(tag)) {
            // Same steps as the horizontal case, with FullNativeAdContainer as the single mapped
            // child.
            FrameContainerBindingImpl binding = new FrameContainerBindingImpl(component, view,
                (FullNativeAdContainer) MappedViews.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            ((FullNativeAdContainer) binding.container).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_movie_vertical_ad_a is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_search_a_0".equals(tag)) {
            return new VideoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_a is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_vip_scheme_a_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_scheme_a is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant. An empty array gives null, and for a mapped layout only the first view's
    // tag is checked for null before null is returned anyway.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // Any tag that is not of the form "layout/…_0" gives 0 without reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips "layout/" (7 chars) and "_0". For example, "layout/item_search_a_0" looks up the
      // field item_search_a, and its id is returned only if layoutIds maps it.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching R.layout field gives 0.
      return 0;
    }
  }

  /** No BR names are listed here, so no id is converted. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
