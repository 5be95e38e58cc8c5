package com.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MappedViews;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityLPlayerBinding;

import app.databinding.ActivityInBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.DetailFragmentBinding;
import app.databinding.ItemVideoReminderBinding;
import app.databinding.FragmentVideoReminderBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.ActivityVideoReminderBinding;
import app.databinding.ActivityVideoListBinding;
import app.databinding.ItemMovieVerticalAdBinding;
import app.databinding.ItemHomeTopicParentBinding;
import app.databinding.ItemHomeHotTextBinding;
import app.databinding.ItemHomeHotTextParentBinding;
import app.databinding.ItemBannerAdBinding;
import app.databinding.ItemBannerBinding;
import app.databinding.MovieListPageBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.PriceBinding;
import app.databinding.ItemSearchHotParentBinding;
import app.databinding.ItemSearchHotBinding;
import app.databinding.ItemSearchAnimationGuideBinding;
import app.databinding.ItemPreviewTrailerBinding;
import app.databinding.ItemPreviewActorBinding;
import app.databinding.ItemMovieHorizontalAdBinding;
import app.databinding.MovieItemBinding;
import app.databinding.ItemLoadingStatusBinding;
import app.databinding.HomeTopicsBinding;
import app.databinding.ItemHomePreviewParentBinding;
import app.databinding.ItemHomePreviewBinding;
import app.databinding.ItemHomeHorizontalParentBinding;
import app.databinding.ItemHomeHorizontalBinding;
import app.databinding.ItemHomeGuidanceBinding;
import app.databinding.ItemHomeGroupBinding;
import app.databinding.ItemHomeBannerBinding;
import app.databinding.SubtitleItemBinding;
import app.databinding.ItemFeedbackMsgMediaBinding;
import app.databinding.ItemFeedbackMsgContentBinding;
import app.databinding.ItemFeedbackBinding;
import app.databinding.ItemFamilyMemberBinding;
import app.databinding.ItemCheckInRewardsBinding;
import app.databinding.ItemCheckInBinding;
import app.databinding.ItemChannelBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.IncludeHomeTopicItemBinding;
import app.databinding.FragmentSearchResultBinding;
import app.databinding.FragmentLiveBinding;
import app.databinding.FragmentItemLiveBinding;
import app.databinding.HomeSearchBinding;
import app.databinding.DialogSetReminderBinding;
import app.databinding.DialogHomeRecommendBinding;
import app.databinding.ActivityVipBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.ActivityQueryBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.ActivityPreviewActorBinding;
import app.databinding.ActivityLiveTypeBinding;
import app.databinding.ActivityFilterBinding;
import app.databinding.FeedbackActivityBinding;
import app.databinding.ActivityFeedbackHistoryBinding;
import app.databinding.FeedbackBinding;
import app.databinding.CheckInBinding;
import app.databinding.ItemShortVideoAdBinding;
import app.databinding.LayoutPagerItemBinding;
import app.databinding.FragmentShortVideoBinding;

import app.databinding.ItemCategoryBinding;
import app.databinding.ItemCategoryGroupBinding;
import app.databinding.TypefaceTextBinding;
import app.databinding.ItemLiveTypeBinding;
import app.databinding.ItemSearchHistoryBinding;
import app.databinding.ItemSearchPreviewBinding;
import app.databinding.ItemSetReminderTimeBinding;
import app.databinding.IncludeSearchResultBinding;
import app.databinding.TitlePageBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the app module (com.main, whose layouts are activity_main and activity_l_player),
 * in the form the data-binding compiler generates and the first commit lacks: it maps
 * activity_main to ActivityMainBinding and lists the module mappers it depends on.
 * Stop-gap: the layouts from activity_in on belong to com.b.DataBinderMapperImpl, which does not
 * compile yet (many of its binding classes are still pending); those whose binding classes compile
 * are mapped here to the same classes com.b's mapper names until it does, then these entries go.
 * activity_l_player (the A side's local player) is mapped to ActivityLPlayerBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local index of the switch below; 0 means not mapped here.
    public static final SparseIntArray layoutIds = new SparseIntArray(72);

    static {
        layoutIds.put(R.layout.activity_l_player, 73);
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_in, 2);
        layoutIds.put(R.layout.activity_player, 3);
        layoutIds.put(R.layout.fragment_short_video, 4);
        layoutIds.put(R.layout.layout_pager_item, 5);
        layoutIds.put(R.layout.item_short_video_ad, 6);
        layoutIds.put(R.layout.activity_check_in, 7);
        layoutIds.put(R.layout.activity_feedback, 8);
        layoutIds.put(R.layout.activity_feedback_history, 9);
        layoutIds.put(R.layout.activity_feedback_msg, 10);
        layoutIds.put(R.layout.activity_filter, 11);
        layoutIds.put(R.layout.activity_live_type, 12);
        layoutIds.put(R.layout.activity_preview_actor, 13);
        layoutIds.put(R.layout.activity_preview_detail, 14);
        layoutIds.put(R.layout.activity_query, 15);
        layoutIds.put(R.layout.activity_subject, 16);
        layoutIds.put(R.layout.activity_vip, 17);
        layoutIds.put(R.layout.dialog_home_recommend, 18);
        layoutIds.put(R.layout.dialog_set_reminder, 19);
        layoutIds.put(R.layout.fragment_category, 20);
        layoutIds.put(R.layout.fragment_item_live, 21);
        layoutIds.put(R.layout.fragment_live, 22);
        layoutIds.put(R.layout.fragment_search_result, 23);
        layoutIds.put(R.layout.include_home_topic_item, 24);
        layoutIds.put(R.layout.include_search_hot, 25);
        layoutIds.put(R.layout.item_channel, 26);
        layoutIds.put(R.layout.item_check_in, 27);
        layoutIds.put(R.layout.item_check_in_rewards, 28);
        layoutIds.put(R.layout.item_family_member, 29);
        layoutIds.put(R.layout.item_feedback, 30);
        layoutIds.put(R.layout.item_feedback_msg_content, 31);
        layoutIds.put(R.layout.item_feedback_msg_media, 32);
        layoutIds.put(R.layout.item_feedback_msg_text, 33);
        layoutIds.put(R.layout.item_home_banner, 34);
        layoutIds.put(R.layout.item_home_group, 35);
        layoutIds.put(R.layout.item_home_guidance, 36);
        layoutIds.put(R.layout.item_home_horizontal, 37);
        layoutIds.put(R.layout.item_home_horizontal_parent, 38);
        layoutIds.put(R.layout.item_home_preview, 39);
        layoutIds.put(R.layout.item_home_preview_parent, 40);
        layoutIds.put(R.layout.item_home_topic, 41);
        layoutIds.put(R.layout.item_loading_status, 42);
        layoutIds.put(R.layout.item_movie, 43);
        layoutIds.put(R.layout.item_movie_horizontal_ad, 44);
        layoutIds.put(R.layout.item_preview_actor, 45);
        layoutIds.put(R.layout.item_preview_trailer, 46);
        layoutIds.put(R.layout.item_search_animation_guide, 47);
        layoutIds.put(R.layout.item_search_hot, 48);
        layoutIds.put(R.layout.item_search_hot_parent, 49);
        layoutIds.put(R.layout.item_vip_scheme, 50);
        layoutIds.put(R.layout.fragment_home, 51);
        layoutIds.put(R.layout.fragment_home_list, 52);
        layoutIds.put(R.layout.item_banner, 53);
        layoutIds.put(R.layout.item_banner_ad, 54);
        layoutIds.put(R.layout.item_home_hot_text_parent, 55);
        layoutIds.put(R.layout.item_home_hot_text, 56);
        layoutIds.put(R.layout.item_home_topic_parent, 57);
        layoutIds.put(R.layout.item_movie_vertical_ad, 58);
        layoutIds.put(R.layout.activity_video_list, 59);
        layoutIds.put(R.layout.activity_video_reminder, 60);
        layoutIds.put(R.layout.dialog_share_unlock, 61);
        layoutIds.put(R.layout.fragment_video_reminder, 62);
        layoutIds.put(R.layout.item_video_reminder, 63);
        layoutIds.put(R.layout.include_search_result, 64);
        layoutIds.put(R.layout.item_category, 65);
        layoutIds.put(R.layout.item_category_group, 66);
        layoutIds.put(R.layout.item_filter_tab, 67);
        layoutIds.put(R.layout.item_live_type, 68);
        layoutIds.put(R.layout.item_search_history, 69);
        layoutIds.put(R.layout.item_search_preview, 70);
        layoutIds.put(R.layout.item_set_reminder_time, 71);
        layoutIds.put(R.layout.activity_channel_list, 72);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The module mappers that compile so far; com.b, com.a and com.common join when theirs do.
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
                case 73:
                    if ("layout/activity_l_player_0".equals(tag)) {
                        return new ActivityLPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_l_player is invalid. Received: " + tag);
                case 1:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_in_0".equals(tag)) {
                        return new ActivityInBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_in is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_player_0".equals(tag)) {
                        return new DetailFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_short_video_0".equals(tag)) {
                        return new FragmentShortVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
                case 5:
                    if ("layout/layout_pager_item_0".equals(tag)) {
                        return new LayoutPagerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pager_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/item_short_video_ad_0".equals(tag)) {
                        return new ItemShortVideoAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_short_video_ad is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_check_in_0".equals(tag)) {
                        return new CheckInBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new FeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_feedback_history_0".equals(tag)) {
                        return new ActivityFeedbackHistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_feedback_msg_0".equals(tag)) {
                        return new FeedbackActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_msg is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_filter_0".equals(tag)) {
                        return new ActivityFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_live_type_0".equals(tag)) {
                        return new ActivityLiveTypeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_type is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_preview_actor_0".equals(tag)) {
                        return new ActivityPreviewActorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_actor is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_preview_detail_0".equals(tag)) {
                        return new MovieDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_detail is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_query_0".equals(tag)) {
                        return new ActivityQueryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_subject_0".equals(tag)) {
                        return new CollapsingHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                case 18:
                    if ("layout/dialog_home_recommend_0".equals(tag)) {
                        return new DialogHomeRecommendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_recommend is invalid. Received: " + tag);
                case 19:
                    if ("layout/dialog_set_reminder_0".equals(tag)) {
                        return new DialogSetReminderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_reminder is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_category_0".equals(tag)) {
                        return new HomeSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_item_live_0".equals(tag)) {
                        return new FragmentItemLiveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_live is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_live_0".equals(tag)) {
                        return new FragmentLiveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
                case 23:
                    if ("layout/fragment_search_result_0".equals(tag)) {
                        return new FragmentSearchResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                case 24:
                    if ("layout/include_home_topic_item_0".equals(tag)) {
                        return new IncludeHomeTopicItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_home_topic_item is invalid. Received: " + tag);
                case 25:
                    if ("layout/include_search_hot_0".equals(tag)) {
                        return new SearchHistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_search_hot is invalid. Received: " + tag);
                case 26:
                    if ("layout/item_channel_0".equals(tag)) {
                        return new ItemChannelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
                case 27:
                    if ("layout/item_check_in_0".equals(tag)) {
                        return new ItemCheckInBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_check_in is invalid. Received: " + tag);
                case 28:
                    if ("layout/item_check_in_rewards_0".equals(tag)) {
                        return new ItemCheckInRewardsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_check_in_rewards is invalid. Received: " + tag);
                case 29:
                    if ("layout/item_family_member_0".equals(tag)) {
                        return new ItemFamilyMemberBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
                case 30:
                    if ("layout/item_feedback_0".equals(tag)) {
                        return new ItemFeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
                case 31:
                    if ("layout/item_feedback_msg_content_0".equals(tag)) {
                        return new ItemFeedbackMsgContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_msg_content is invalid. Received: " + tag);
                case 32:
                    if ("layout/item_feedback_msg_media_0".equals(tag)) {
                        return new ItemFeedbackMsgMediaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_msg_media is invalid. Received: " + tag);
                case 33:
                    if ("layout/item_feedback_msg_text_0".equals(tag)) {
                        return new SubtitleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_msg_text is invalid. Received: " + tag);
                case 34:
                    if ("layout/item_home_banner_0".equals(tag)) {
                        return new ItemHomeBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
                case 35:
                    if ("layout/item_home_group_0".equals(tag)) {
                        return new ItemHomeGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_group is invalid. Received: " + tag);
                case 36:
                    if ("layout/item_home_guidance_0".equals(tag)) {
                        return new ItemHomeGuidanceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_guidance is invalid. Received: " + tag);
                case 37:
                    if ("layout/item_home_horizontal_0".equals(tag)) {
                        return new ItemHomeHorizontalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_horizontal is invalid. Received: " + tag);
                case 38:
                    if ("layout/item_home_horizontal_parent_0".equals(tag)) {
                        return new ItemHomeHorizontalParentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_horizontal_parent is invalid. Received: " + tag);
                case 39:
                    if ("layout/item_home_preview_0".equals(tag)) {
                        return new ItemHomePreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_preview is invalid. Received: " + tag);
                case 40:
                    if ("layout/item_home_preview_parent_0".equals(tag)) {
                        return new ItemHomePreviewParentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_preview_parent is invalid. Received: " + tag);
                case 41:
                    if ("layout/item_home_topic_0".equals(tag)) {
                        return new HomeTopicsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_topic is invalid. Received: " + tag);
                case 42:
                    if ("layout/item_loading_status_0".equals(tag)) {
                        return new ItemLoadingStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading_status is invalid. Received: " + tag);
                case 43:
                    if ("layout/item_movie_0".equals(tag)) {
                        return new MovieItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
                case 44:
                    if ("layout/item_movie_horizontal_ad_0".equals(tag)) {
                        return new ItemMovieHorizontalAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_movie_horizontal_ad is invalid. Received: " + tag);
                case 45:
                    if ("layout/item_preview_actor_0".equals(tag)) {
                        return new ItemPreviewActorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_preview_actor is invalid. Received: " + tag);
                case 46:
                    if ("layout/item_preview_trailer_0".equals(tag)) {
                        return new ItemPreviewTrailerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_preview_trailer is invalid. Received: " + tag);
                case 47:
                    if ("layout/item_search_animation_guide_0".equals(tag)) {
                        return new ItemSearchAnimationGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_animation_guide is invalid. Received: " + tag);
                case 48:
                    if ("layout/item_search_hot_0".equals(tag)) {
                        return new ItemSearchHotBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
                case 49:
                    if ("layout/item_search_hot_parent_0".equals(tag)) {
                        return new ItemSearchHotParentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_hot_parent is invalid. Received: " + tag);
                case 50:
                    if ("layout/item_vip_scheme_0".equals(tag)) {
                        return new PriceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_scheme is invalid. Received: " + tag);
                case 51:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new MainFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 52:
                    if ("layout/fragment_home_list_0".equals(tag)) {
                        return new MovieListPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
                case 53:
                    if ("layout/item_banner_0".equals(tag)) {
                        return new ItemBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
                case 54:
                    if ("layout/item_banner_ad_0".equals(tag)) {
                        return new ItemBannerAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
                case 55:
                    if ("layout/item_home_hot_text_parent_0".equals(tag)) {
                        return new ItemHomeHotTextParentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_hot_text_parent is invalid. Received: " + tag);
                case 56:
                    if ("layout/item_home_hot_text_0".equals(tag)) {
                        return new ItemHomeHotTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_hot_text is invalid. Received: " + tag);
                case 57:
                    if ("layout/item_home_topic_parent_0".equals(tag)) {
                        return new ItemHomeTopicParentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_topic_parent is invalid. Received: " + tag);
                case 58:
                    if ("layout/item_movie_vertical_ad_0".equals(tag)) {
                        return new ItemMovieVerticalAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_movie_vertical_ad is invalid. Received: " + tag);
                case 59:
                    if ("layout/activity_video_list_0".equals(tag)) {
                        return new ActivityVideoListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
                case 60:
                    if ("layout/activity_video_reminder_0".equals(tag)) {
                        return new ActivityVideoReminderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_reminder is invalid. Received: " + tag);
                case 61:
                    if ("layout/dialog_share_unlock_0".equals(tag)) {
                        return new ShareDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_unlock is invalid. Received: " + tag);
                case 62:
                    if ("layout/fragment_video_reminder_0".equals(tag)) {
                        return new FragmentVideoReminderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_reminder is invalid. Received: " + tag);
                case 63:
                    if ("layout/item_video_reminder_0".equals(tag)) {
                        return new ItemVideoReminderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_reminder is invalid. Received: " + tag);
                case 64:
                    if ("layout/include_search_result_0".equals(tag)) {
                        Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 3, IncludeSearchResultBinding.sViewsWithIds);
                        return bound(new IncludeSearchResultBinding(bindingComponent, view, (ConstraintLayout) bindings[0], (TabLayout) bindings[1], (ViewPager2) bindings[2]), view);
                    }
                    throw new IllegalArgumentException("The tag for include_search_result is invalid. Received: " + tag);
                case 65:
                    if ("layout/item_category_0".equals(tag)) {
                        return bound(new ItemCategoryBinding(bindingComponent, view, (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null)[0]), view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                case 66:
                    if ("layout/item_category_group_0".equals(tag)) {
                        return bound(new ItemCategoryGroupBinding(bindingComponent, view, (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null)[0]), view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_group is invalid. Received: " + tag);
                case 67:
                    if ("layout/item_filter_tab_0".equals(tag)) {
                        return bound(new TypefaceTextBinding(bindingComponent, view, (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null)[0]), view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_tab is invalid. Received: " + tag);
                case 68:
                    if ("layout/item_live_type_0".equals(tag)) {
                        return bound(new ItemLiveTypeBinding(bindingComponent, view, (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null)[0]), view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_type is invalid. Received: " + tag);
                case 69:
                    if ("layout/item_search_history_0".equals(tag)) {
                        return bound(new ItemSearchHistoryBinding(bindingComponent, view, (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null)[0]), view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
                case 70:
                    if ("layout/item_search_preview_0".equals(tag)) {
                        return bound(new ItemSearchPreviewBinding(bindingComponent, view, (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null)[0]), view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_preview is invalid. Received: " + tag);
                case 71:
                    if ("layout/item_set_reminder_time_0".equals(tag)) {
                        return bound(new ItemSetReminderTimeBinding(bindingComponent, view, (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null)[0]), view);
                    }
                    throw new IllegalArgumentException("The tag for item_set_reminder_time is invalid. Received: " + tag);
                case 72:
                    if ("layout/activity_channel_list_0".equals(tag)) {
                        return new TitlePageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_channel_list is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /** As com.b's mapper does for the layouts it binds inline: the root's layout tag goes, the binding is stored on it and made dirty. */
    private static ViewDataBinding bound(ViewDataBinding binding, View root) {
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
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
