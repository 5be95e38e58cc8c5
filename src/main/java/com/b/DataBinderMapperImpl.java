/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object
 * for this package's layouts. The static layoutIds table maps each R.layout id to a dense number
 * from 1 to 135. getDataBinder looks up that number, reads the root view's tag and splits the
 * number into groups of 50. Each case checks that the tag equals "layout/<name>_0" before it
 * builds the binding. getLayoutId runs the other way, from a tag string to an id this table knows,
 * and collectDependencies hands back four further mappers for layouts kept elsewhere.
 */
package com.b;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MappedViews;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.ActivityALoginBinding;
import app.databinding.ActivityAccountBinding;
import app.databinding.TitlePageBinding;
import app.databinding.CheckInBinding;
import app.databinding.ActivityDBinding;
import app.databinding.DownloadSeasonBinding;
import app.databinding.ActivityELoginBinding;
import app.databinding.FeedbackBinding;
import app.databinding.ActivityFeedbackHistoryBinding;
import app.databinding.FeedbackActivityBinding;
import app.databinding.ActivityFilterBinding;
import app.databinding.ActivityInBinding;
import app.databinding.ActivityLanguageBinding;
import app.databinding.ActivityLiveTypeBinding;
import app.databinding.FamilyFragmentBinding;
import app.databinding.DetailFragmentBinding;
import app.databinding.ActivityPreviewActorBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.ActivityQueryBinding;
import app.databinding.ActivityRegisterBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResetPasswordBinding2;
import app.databinding.AccountChangeBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ActivityVideoListBinding;
import app.databinding.ActivityVideoReminderBinding;
import app.databinding.ActivityVipBinding;
import app.databinding.ActivityVipGuideBinding;
import app.databinding.DialogDownloadAnimationAppBinding;
import app.databinding.DialogExitBinding;
import app.databinding.DialogFamilyDissolveBinding;
import app.databinding.DialogFamilyInviteBinding;
import app.databinding.DialogFamilyJoinBinding;
import app.databinding.DialogFamilyQuitBinding;
import app.databinding.DialogFeedbackBinding;
import app.databinding.ChoiceDialogBinding;
import app.databinding.DialogGoogleCastBinding;
import app.databinding.DialogGoogleCastLandscapeBinding;
import app.databinding.DialogGoogleLoginBinding;
import app.databinding.DialogHomeRecommendBinding;
import app.databinding.DialogJoinVipBinding;
import app.databinding.DialogLiveFunBinding;
import app.databinding.DialogPauseVideoAdBinding;
import app.databinding.DialogPraiseBinding;
import app.databinding.DialogSelectCastBinding;
import app.databinding.DialogSendEmailCodeBinding;
import app.databinding.DialogSetReminderBinding;
import app.databinding.DialogShareTipsBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.DialogTransformVipBinding;
import app.databinding.DialogVersionBinding;
import app.databinding.VideoSubtitleBinding;
import app.databinding.DialogVideoFunBinding;
import app.databinding.DialogVideoServerBinding;
import app.databinding.HomeSearchBinding;
import app.databinding.DownloadListBindingImpl;
import app.databinding.TitleRecyclerBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.MovieListPageBinding;
import app.databinding.FragmentItemLiveBinding;
import app.databinding.FragmentLiveBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.FragmentSearchResultBinding;
import app.databinding.FragmentShortVideoBinding;
import app.databinding.FragmentVideoReminderBinding;
import app.databinding.VipInfoBinding;
import app.databinding.VipMemberBinding;
import app.databinding.IncludeActorDataBinding;
import app.databinding.MovieRatingBindingImpl;
import app.databinding.IncludeHomeTopicItemBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.IncludeSearchResultBinding;
import app.databinding.IncludeShowAdCountDownBinding;
import app.databinding.ItemActorBinding;
import app.databinding.ItemBannerBinding;
import app.databinding.ItemBannerAdBinding;
import app.databinding.ItemCastDeviceBinding;
import app.databinding.ItemCategoryBinding;
import app.databinding.ItemCategoryGroupBinding;
import app.databinding.ItemChannelBinding;
import app.databinding.ItemChannelDataBinding;
import app.databinding.ItemCheckInBinding;
import app.databinding.ItemCheckInRewardsBinding;
import app.databinding.ItemDlgVideoBinding;
import app.databinding.ItemDownloadBinding;
import app.databinding.ItemDownloadFinishTvBinding;
import app.databinding.ItemDownloadIngBinding;
import app.databinding.ItemFamilyMemberBinding;
import app.databinding.ItemFeedbackBinding;
import app.databinding.ItemFeedbackMsgContentBinding;
import app.databinding.ItemFeedbackMsgMediaBinding;
import app.databinding.SubtitleItemBinding;
import app.databinding.TypefaceTextBinding;
import app.databinding.ItemFunLiveBinding;
import app.databinding.ItemHomeBannerBinding;
import app.databinding.ItemHomeCategoryBinding;
import app.databinding.ItemHomeGroupBinding;
import app.databinding.ItemHomeGuidanceBinding;
import app.databinding.ItemHomeHorizontalBinding;
import app.databinding.ItemHomeHorizontalParentBinding;
import app.databinding.ItemHomeHotTextBinding;
import app.databinding.ItemHomeHotTextParentBinding;
import app.databinding.MovieItemBinding2;
import app.databinding.ItemHomePreviewBinding;
import app.databinding.ItemHomePreviewParentBinding;
import app.databinding.HomeTopicsBinding;
import app.databinding.ItemHomeTopicParentBinding;
import app.databinding.ItemLanguageBinding;
import app.databinding.ItemLiveTypeBinding;
import app.databinding.ItemLoadingStatusBinding;
import app.databinding.MovieItemBinding;
import app.databinding.ItemMovieBannerAdBinding;
import app.databinding.ItemMovieHorizontalAdBinding;
import app.databinding.ItemMovieListBinding;
import app.databinding.ItemMovieVerticalAdBinding;
import app.databinding.ItemPreviewActorBinding;
import app.databinding.ItemPreviewTrailerBinding;
import app.databinding.ItemSearchAnimationGuideBinding;
import app.databinding.ItemSearchHistoryBinding;
import app.databinding.ItemSearchHotBinding;
import app.databinding.ItemSearchHotParentBinding;
import app.databinding.ItemSearchPreviewBinding;
import app.databinding.ItemSetReminderTimeBinding;
import app.databinding.ItemShortVideoAdBinding;
import app.databinding.ItemTopicBinding;
import app.databinding.ItemVideoEpisodeBinding;
import app.databinding.ItemVideoEpisodeDownBinding;
import app.databinding.ItemVideoFunBinding;
import app.databinding.ItemVideoMapobjBinding;
import app.databinding.ItemVideoReminderBinding;
import app.databinding.PriceBinding;
import app.databinding.LayoutPagerItemBinding;
import app.databinding.TypefaceBinding;

import to.load.tigtog.ui.view.BannerAdContainer;
import to.load.tigtog.ui.view.NativeAdContainer;
import to.load.tigtog.ui.view.VerticalNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers only for layouts listed in layoutIds. For an unlisted id, getDataBinder returns null and
 * getLayoutId returns 0. The table is filled in the static initializer, so it is complete before
 * any instance method can read it. A traced example: the tag "layout/item_topic_0" gives
 * R.layout.item_topic from getLayoutId. That id maps to 127, and getDataBinder then reaches case
 * 127 and returns an ItemTopicBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are switch keys from 1 to 135. No entry stores 0, so the 0
     * that SparseIntArray.get returns for a missing key always means "not mapped here". The field
     * is public and its contents can change. A value put here must match a case label below, or
     * getDataBinder finds no case and returns null.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 135 is exactly the number of puts that follow, so filling the
        // table never makes the array grow.
        layoutIds = new SparseIntArray(135);
        // Each number here is used only as a case label in the switches below. If a number changes
        // here, the case with the same number must change with it, because the dispatch has
        // nothing else to go on.
        layoutIds.put(R.layout.activity_a_login, 1); 
        layoutIds.put(R.layout.activity_account, 2); 
        layoutIds.put(R.layout.activity_channel_list, 3); 
        layoutIds.put(R.layout.activity_check_in, 4); 
        layoutIds.put(R.layout.activity_d, 5); 
        layoutIds.put(R.layout.activity_d_tv, 6); 
        layoutIds.put(R.layout.activity_e_login, 7); 
        layoutIds.put(R.layout.activity_feedback, 8); 
        layoutIds.put(R.layout.activity_feedback_history, 9); 
        layoutIds.put(R.layout.activity_feedback_msg, 10); 
        layoutIds.put(R.layout.activity_filter, 11); 
        layoutIds.put(R.layout.activity_in, 12); 
        layoutIds.put(R.layout.activity_language, 13); 
        layoutIds.put(R.layout.activity_live_type, 14); 
        layoutIds.put(R.layout.activity_manage_family, 15); 
        layoutIds.put(R.layout.activity_player, 16); 
        layoutIds.put(R.layout.activity_preview_actor, 17); 
        layoutIds.put(R.layout.activity_preview_detail, 18); 
        layoutIds.put(R.layout.activity_query, 19); 
        layoutIds.put(R.layout.activity_register, 20); 
        layoutIds.put(R.layout.activity_reset_pw, 21); 
        layoutIds.put(R.layout.activity_set_account, 22); 
        layoutIds.put(R.layout.activity_set_email, 23); 
        layoutIds.put(R.layout.activity_settings, 24); 
        layoutIds.put(R.layout.activity_subject, 25); 
        layoutIds.put(R.layout.activity_update_pw, 26); 
        layoutIds.put(R.layout.activity_video_list, 27); 
        layoutIds.put(R.layout.activity_video_reminder, 28); 
        layoutIds.put(R.layout.activity_vip, 29); 
        layoutIds.put(R.layout.activity_vip_guide, 30); 
        // 31 starts the dialog layouts, which still fall in the first group of 50, since (31 - 1)
        // / 50 = 0.
        layoutIds.put(R.layout.dialog_download_animation_app, 31); 
        layoutIds.put(R.layout.dialog_exit, 32); 
        layoutIds.put(R.layout.dialog_family_dissolve, 33); 
        layoutIds.put(R.layout.dialog_family_invite, 34); 
        layoutIds.put(R.layout.dialog_family_join, 35); 
        layoutIds.put(R.layout.dialog_family_quit, 36); 
        layoutIds.put(R.layout.dialog_feedback, 37); 
        layoutIds.put(R.layout.dialog_filter, 38); 
        layoutIds.put(R.layout.dialog_google_cast, 39); 
        layoutIds.put(R.layout.dialog_google_cast_landscape, 40); 
        layoutIds.put(R.layout.dialog_google_login, 41); 
        layoutIds.put(R.layout.dialog_home_recommend, 42); 
        layoutIds.put(R.layout.dialog_join_vip, 43); 
        layoutIds.put(R.layout.dialog_live_fun, 44); 
        layoutIds.put(R.layout.dialog_pause_video_ad, 45); 
        layoutIds.put(R.layout.dialog_praise, 46); 
        layoutIds.put(R.layout.dialog_select_cast, 47); 
        layoutIds.put(R.layout.dialog_send_email_code, 48); 
        layoutIds.put(R.layout.dialog_set_reminder, 49); 
        layoutIds.put(R.layout.dialog_share_tips, 50); 
        // 51 is the first value of the second group: (51 - 1) / 50 = 1. This layout is handled
        // inside getDataBinder itself, not in createFirstGroupBinding.
        layoutIds.put(R.layout.dialog_share_unlock, 51); 
        layoutIds.put(R.layout.dialog_transform_vip, 52); 
        // 53 sits in group 1 because (53 - 1) / 50 = 1. Its case is inline in getDataBinder.
        layoutIds.put(R.layout.dialog_version, 53); 
        layoutIds.put(R.layout.dialog_video_cc, 54); 
        layoutIds.put(R.layout.dialog_video_fun, 55); 
        layoutIds.put(R.layout.dialog_video_server, 56); 
        layoutIds.put(R.layout.fragment_category, 57); 
        layoutIds.put(R.layout.fragment_download_finish, 58); 
        layoutIds.put(R.layout.fragment_download_list, 59); 
        // Group 1 covers 51 to 100, so fragment_home at 60 goes through the inline switch: (60 -
        // 1) / 50 = 1.
        layoutIds.put(R.layout.fragment_home, 60); 
        layoutIds.put(R.layout.fragment_home_list, 61); 
        layoutIds.put(R.layout.fragment_item_live, 62); 
        layoutIds.put(R.layout.fragment_live, 63); 
        layoutIds.put(R.layout.fragment_mine, 64); 
        layoutIds.put(R.layout.fragment_search_result, 65); 
        layoutIds.put(R.layout.fragment_short_video, 66); 
        layoutIds.put(R.layout.fragment_video_reminder, 67); 
        layoutIds.put(R.layout.fragment_vip_family, 68); 
        layoutIds.put(R.layout.fragment_vip_individual, 69); 
        layoutIds.put(R.layout.include_actor_data, 70); 
        layoutIds.put(R.layout.include_detail_introduction, 71); 
        layoutIds.put(R.layout.include_home_topic_item, 72); 
        layoutIds.put(R.layout.include_search_hot, 73); 
        layoutIds.put(R.layout.include_search_result, 74); 
        // 75 is one of the inline-built cases, which map the child views themselves instead of
        // calling a two-argument constructor.
        layoutIds.put(R.layout.include_show_ad_count_down, 75); 
        layoutIds.put(R.layout.item_actor, 76); 
        layoutIds.put(R.layout.item_banner, 77); 
        layoutIds.put(R.layout.item_banner_ad, 78); 
        layoutIds.put(R.layout.item_cast_device, 79); 
        layoutIds.put(R.layout.item_category, 80); 
        layoutIds.put(R.layout.item_category_group, 81); 
        layoutIds.put(R.layout.item_channel, 82); 
        layoutIds.put(R.layout.item_channel_data, 83); 
        layoutIds.put(R.layout.item_check_in, 84); 
        layoutIds.put(R.layout.item_check_in_rewards, 85); 
        layoutIds.put(R.layout.item_dlg_video, 86); 
        layoutIds.put(R.layout.item_download, 87); 
        layoutIds.put(R.layout.item_download_finish_tv, 88); 
        layoutIds.put(R.layout.item_download_ing, 89); 
        layoutIds.put(R.layout.item_family_member, 90); 
        layoutIds.put(R.layout.item_feedback, 91); 
        layoutIds.put(R.layout.item_feedback_msg_content, 92); 
        layoutIds.put(R.layout.item_feedback_msg_media, 93); 
        layoutIds.put(R.layout.item_feedback_msg_text, 94); 
        layoutIds.put(R.layout.item_filter_tab, 95); 
        layoutIds.put(R.layout.item_fun_live, 96); 
        layoutIds.put(R.layout.item_home_banner, 97); 
        layoutIds.put(R.layout.item_home_category, 98); 
        layoutIds.put(R.layout.item_home_group, 99); 
        // 100 is the last value of group 1, since (100 - 1) / 50 = 1. The next entry, 101, gives
        // (101 - 1) / 50 = 2.
        layoutIds.put(R.layout.item_home_guidance, 100); 
        // 101 opens the third group, which is handled by the group == 2 switch in getDataBinder.
        layoutIds.put(R.layout.item_home_horizontal, 101); 
        layoutIds.put(R.layout.item_home_horizontal_parent, 102); 
        layoutIds.put(R.layout.item_home_hot_text, 103); 
        layoutIds.put(R.layout.item_home_hot_text_parent, 104); 
        layoutIds.put(R.layout.item_home_play_record, 105); 
        layoutIds.put(R.layout.item_home_preview, 106); 
        layoutIds.put(R.layout.item_home_preview_parent, 107); 
        layoutIds.put(R.layout.item_home_topic, 108); 
        layoutIds.put(R.layout.item_home_topic_parent, 109); 
        layoutIds.put(R.layout.item_language, 110); 
        layoutIds.put(R.layout.item_live_type, 111); 
        layoutIds.put(R.layout.item_loading_status, 112); 
        layoutIds.put(R.layout.item_movie, 113); 
        layoutIds.put(R.layout.item_movie_banner_ad, 114); 
        layoutIds.put(R.layout.item_movie_horizontal_ad, 115); 
        layoutIds.put(R.layout.item_movie_list, 116); 
        layoutIds.put(R.layout.item_movie_vertical_ad, 117); 
        layoutIds.put(R.layout.item_preview_actor, 118); 
        layoutIds.put(R.layout.item_preview_trailer, 119); 
        layoutIds.put(R.layout.item_search_animation_guide, 120); 
        layoutIds.put(R.layout.item_search_history, 121); 
        layoutIds.put(R.layout.item_search_hot, 122); 
        layoutIds.put(R.layout.item_search_hot_parent, 123); 
        layoutIds.put(R.layout.item_search_preview, 124); 
        layoutIds.put(R.layout.item_set_reminder_time, 125); 
        layoutIds.put(R.layout.item_short_video_ad, 126); 
        layoutIds.put(R.layout.item_topic, 127); 
        layoutIds.put(R.layout.item_video_episode, 128); 
        layoutIds.put(R.layout.item_video_episode_down, 129); 
        layoutIds.put(R.layout.item_video_fun, 130); 
        layoutIds.put(R.layout.item_video_mapobj, 131); 
        layoutIds.put(R.layout.item_video_reminder, 132); 
        layoutIds.put(R.layout.item_vip_scheme, 133); 
        layoutIds.put(R.layout.layout_pager_item, 134); 
        // 135 is the highest value, and (135 - 1) / 50 = 2, so no fourth group is needed. A 151st
        // entry would give group 3, and no branch checks for that.
        layoutIds.put(R.layout.tab_filter, 135); 
    }

    // Creates the bindings for the localized layout ids 1..50.
    public static ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Only ids 1 to 50 have cases here, so any other value falls through to the null return.
        // Every case either returns a new binding or throws. If tag is null or any object other
        // than the expected string, the literal's equals gives false, so the message reads
        // "Received: null" or the object's text.
        switch(localizedLayoutId) {
            // Example: localized id 1 with the tag "layout/activity_a_login_0" returns an
            // ActivityALoginBinding. The same view tagged "layout/activity_account_0" throws
            // instead, because only the exact string for id 1 passes.
            case  1: {
                if ("layout/activity_a_login_0".equals(tag)) {
                    return new ActivityALoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_a_login is invalid. Received: " + tag);
            }
            // The tag check compares the whole string, so a tag with any other prefix or a suffix
            // other than "_0" is rejected even when the middle part names this layout.
            case  2: {
                if ("layout/activity_account_0".equals(tag)) {
                    return new ActivityAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
            }
            // The binding class for activity_channel_list is TitlePageBinding. The link between
            // layout and class exists only in this case, not in the names.
            case  3: {
                if ("layout/activity_channel_list_0".equals(tag)) {
                    return new TitlePageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_channel_list is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_check_in_0".equals(tag)) {
                    return new CheckInBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
            }
            // The class here is ActivityDBinding for the activity_d layout. It is not to be mixed
            // up with case 6, which uses a different layout and class.
            case  5: {
                if ("layout/activity_d_0".equals(tag)) {
                    return new ActivityDBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_d is invalid. Received: " + tag);
            }
            // activity_d_tv is bound by DownloadSeasonBinding, a class that is separate from the
            // one in case 5.
            case  6: {
                if ("layout/activity_d_tv_0".equals(tag)) {
                    return new DownloadSeasonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_d_tv is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_e_login_0".equals(tag)) {
                    return new ActivityELoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_e_login is invalid. Received: " + tag);
            }
            // activity_feedback gets FeedbackBinding, while activity_feedback_msg in case 10 gets
            // FeedbackActivityBinding. The class names do not follow the layout names.
            case  8: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_feedback_history_0".equals(tag)) {
                    return new ActivityFeedbackHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
            }
            // The class is FeedbackActivityBinding even though the layout is
            // activity_feedback_msg. Swapping this case with case 8 would build the wrong class
            // for both tags.
            case  10: {
                if ("layout/activity_feedback_msg_0".equals(tag)) {
                    return new FeedbackActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_msg is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_filter_0".equals(tag)) {
                    return new ActivityFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_in_0".equals(tag)) {
                    return new ActivityInBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_in is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_language_0".equals(tag)) {
                    return new ActivityLanguageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_live_type_0".equals(tag)) {
                    return new ActivityLiveTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_type is invalid. Received: " + tag);
            }
            // activity_manage_family maps to FamilyFragmentBinding. The "Fragment" in the class
            // name has no bearing on which layout this is.
            case  15: {
                if ("layout/activity_manage_family_0".equals(tag)) {
                    return new FamilyFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_family is invalid. Received: " + tag);
            }
            // activity_player maps to DetailFragmentBinding. The only link between them is the tag
            // string checked here.
            case  16: {
                if ("layout/activity_player_0".equals(tag)) {
                    return new DetailFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_preview_actor_0".equals(tag)) {
                    return new ActivityPreviewActorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_actor is invalid. Received: " + tag);
            }
            // activity_preview_detail is bound by MovieDetailBinding.
            case  18: {
                if ("layout/activity_preview_detail_0".equals(tag)) {
                    return new MovieDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_detail is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_query_0".equals(tag)) {
                    return new ActivityQueryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            // activity_reset_pw gets ResetPasswordBinding, and activity_set_account in case 22
            // gets ResetPasswordBinding2. The two classes are distinct and cannot be swapped for
            // each other.
            case  21: {
                if ("layout/activity_reset_pw_0".equals(tag)) {
                    return new ResetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_pw is invalid. Received: " + tag);
            }
            // The class for activity_set_account is ResetPasswordBinding2, not a binding named
            // after the set-account layout.
            case  22: {
                if ("layout/activity_set_account_0".equals(tag)) {
                    return new ResetPasswordBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_account is invalid. Received: " + tag);
            }
            // activity_set_email is bound by AccountChangeBinding.
            case  23: {
                if ("layout/activity_set_email_0".equals(tag)) {
                    return new AccountChangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_email is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            // activity_subject maps to CollapsingHeaderBinding.
            case  25: {
                if ("layout/activity_subject_0".equals(tag)) {
                    return new CollapsingHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
            }
            // activity_update_pw maps to ChangePasswordBinding, which is separate from the two
            // reset-password classes above.
            case  26: {
                if ("layout/activity_update_pw_0".equals(tag)) {
                    return new ChangePasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_pw is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_video_list_0".equals(tag)) {
                    return new ActivityVideoListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_video_reminder_0".equals(tag)) {
                    return new ActivityVideoReminderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_reminder is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_vip_0".equals(tag)) {
                    return new ActivityVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_vip_guide_0".equals(tag)) {
                    return new ActivityVipGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_guide is invalid. Received: " + tag);
            }
            // The dialog layouts begin here at 31. They follow the same check: the exact tag
            // builds the binding, and anything else throws IllegalArgumentException.
            case  31: {
                if ("layout/dialog_download_animation_app_0".equals(tag)) {
                    return new DialogDownloadAnimationAppBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_download_animation_app is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/dialog_exit_0".equals(tag)) {
                    return new DialogExitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/dialog_family_dissolve_0".equals(tag)) {
                    return new DialogFamilyDissolveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_dissolve is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/dialog_family_invite_0".equals(tag)) {
                    return new DialogFamilyInviteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_invite is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/dialog_family_join_0".equals(tag)) {
                    return new DialogFamilyJoinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_join is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/dialog_family_quit_0".equals(tag)) {
                    return new DialogFamilyQuitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_quit is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/dialog_feedback_0".equals(tag)) {
                    return new DialogFeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
            }
            // dialog_filter is bound by ChoiceDialogBinding.
            case  38: {
                if ("layout/dialog_filter_0".equals(tag)) {
                    return new ChoiceDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/dialog_google_cast_0".equals(tag)) {
                    return new DialogGoogleCastBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_google_cast is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/dialog_google_cast_landscape_0".equals(tag)) {
                    return new DialogGoogleCastLandscapeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_google_cast_landscape is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/dialog_google_login_0".equals(tag)) {
                    return new DialogGoogleLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_google_login is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/dialog_home_recommend_0".equals(tag)) {
                    return new DialogHomeRecommendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_recommend is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/dialog_join_vip_0".equals(tag)) {
                    return new DialogJoinVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_join_vip is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/dialog_live_fun_0".equals(tag)) {
                    return new DialogLiveFunBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_live_fun is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/dialog_pause_video_ad_0".equals(tag)) {
                    return new DialogPauseVideoAdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pause_video_ad is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/dialog_praise_0".equals(tag)) {
                    return new DialogPraiseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/dialog_select_cast_0".equals(tag)) {
                    return new DialogSelectCastBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_cast is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/dialog_send_email_code_0".equals(tag)) {
                    return new DialogSendEmailCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_email_code is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/dialog_set_reminder_0".equals(tag)) {
                    return new DialogSetReminderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_set_reminder is invalid. Received: " + tag);
            }
            // 50 is the last id this method handles. Id 51 gives group 1 in getDataBinder and is
            // never passed here.
            case  50: {
                if ("layout/dialog_share_tips_0".equals(tag)) {
                    return new DialogShareTipsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_tips is invalid. Received: " + tag);
            }
        }
        // This is reached only for an id outside 1 to 50. getDataBinder calls this method only for
        // group 0, but the method is public and static, so a direct caller passing 51 or 0 gets
        // null.
        return null;
    }

    /**
     * Each call builds a new list and new mapper instances, so callers receive no shared objects
     * from here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity 3+1 equals the four adds below, so the list does not grow while being
        // filled.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3+1);
        // The mappers are added in a fixed order, with the base adapters mapper first. Callers
        // that walk the list see them in this order.
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The other three entries are the mapper classes of other packages. They answer for
        // layouts that are not in this class's table.
        mappers.add(new com.norvonor.DataBinderMapperImpl());
        mappers.add(new com.common.DataBinderMapperImpl());
        mappers.add(new com.fenvatra.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * How the binding is found: the layout id is turned into a localized number, the root view's
     * plain tag is read, and the call is routed by group. The result is null when the id is not in
     * layoutIds. A null tag throws RuntimeException, and a tag that does not match the chosen case
     * throws IllegalArgumentException. Otherwise a new binding is returned.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id not in the table, SparseIntArray.get returns its default of 0, which the next
        // check treats as "not ours".
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive values pass. That covers exactly the numbers 1 to 135 stored in the static
        // block, so an unknown id skips all tag handling and goes straight to the null at the end.
        if(localizedLayoutId > 0) {
            // The plain tag (View.getTag()) holds the expected "layout/<name>_0" string. It is a
            // separate slot from the keyed tag that some cases later set under the data binding
            // id.
            final Object tag = view.getTag();
            // The null check comes before any group is chosen, so an untagged root fails with
            // RuntimeException, whatever the layout. A tag that is present but wrong fails later
            // with IllegalArgumentException from the case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Worked values for the group formula (localizedLayoutId - 1) / 50: 1 and 50 give 0,
            // 51 and 100 give 1, 101 and 135 give 2. Subtracting 1 first keeps 50 and 100 in the
            // lower group.
            if(group == 0) {
                // Group 0 is handed off whole. The result is returned directly, whether it is a
                // binding or null.
                return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 1 is switched inline, and every value from 51 to 100 has a case. Each case
            // returns or throws, so control never reaches the group == 2 test from here.
            if(group == 1) {
                switch(localizedLayoutId) {
                    // Example: localized id 51 with the tag "layout/dialog_share_unlock_0" returns
                    // a ShareDialogBinding. Any other tag throws with that tag's text in the
                    // message.
                    case  51: {
                        if ("layout/dialog_share_unlock_0".equals(tag)) {
                            return new ShareDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_share_unlock is invalid. Received: " + tag);
                    }
                    case  52: {
                        if ("layout/dialog_transform_vip_0".equals(tag)) {
                            return new DialogTransformVipBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_transform_vip is invalid. Received: " + tag);
                    }
                    case  53: {
                        if ("layout/dialog_version_0".equals(tag)) {
                            return new DialogVersionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
                    }
                    // dialog_video_cc is bound by VideoSubtitleBinding.
                    case  54: {
                        if ("layout/dialog_video_cc_0".equals(tag)) {
                            return new VideoSubtitleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_video_cc is invalid. Received: " + tag);
                    }
                    case  55: {
                        if ("layout/dialog_video_fun_0".equals(tag)) {
                            return new DialogVideoFunBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_video_fun is invalid. Received: " + tag);
                    }
                    case  56: {
                        if ("layout/dialog_video_server_0".equals(tag)) {
                            return new DialogVideoServerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_video_server is invalid. Received: " + tag);
                    }
                    // fragment_category maps to HomeSearchBinding.
                    case  57: {
                        if ("layout/fragment_category_0".equals(tag)) {
                            return new HomeSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                    }
                    // fragment_download_finish is bound by DownloadListBindingImpl, while
                    // fragment_download_list in case 59 is bound by TitleRecyclerBinding. The
                    // names are crossed compared with the layouts.
                    case  58: {
                        if ("layout/fragment_download_finish_0".equals(tag)) {
                            return new DownloadListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_download_finish is invalid. Received: " + tag);
                    }
                    // The class here is TitleRecyclerBinding, not DownloadListBindingImpl, even
                    // though this is the download list layout.
                    case  59: {
                        if ("layout/fragment_download_list_0".equals(tag)) {
                            return new TitleRecyclerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
                    }
                    // fragment_home maps to MainFragmentBinding.
                    case  60: {
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new MainFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    }
                    // fragment_home_list maps to MovieListPageBinding.
                    case  61: {
                        if ("layout/fragment_home_list_0".equals(tag)) {
                            return new MovieListPageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
                    }
                    case  62: {
                        if ("layout/fragment_item_live_0".equals(tag)) {
                            return new FragmentItemLiveBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_item_live is invalid. Received: " + tag);
                    }
                    case  63: {
                        if ("layout/fragment_live_0".equals(tag)) {
                            return new FragmentLiveBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
                    }
                    // fragment_mine is bound by MineFragmentBinding.
                    case  64: {
                        if ("layout/fragment_mine_0".equals(tag)) {
                            return new MineFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                    }
                    case  65: {
                        if ("layout/fragment_search_result_0".equals(tag)) {
                            return new FragmentSearchResultBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                    }
                    case  66: {
                        if ("layout/fragment_short_video_0".equals(tag)) {
                            return new FragmentShortVideoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
                    }
                    case  67: {
                        if ("layout/fragment_video_reminder_0".equals(tag)) {
                            return new FragmentVideoReminderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video_reminder is invalid. Received: " + tag);
                    }
                    // fragment_vip_family gets VipInfoBinding, and fragment_vip_individual in case
                    // 69 gets VipMemberBinding.
                    case  68: {
                        if ("layout/fragment_vip_family_0".equals(tag)) {
                            return new VipInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_vip_family is invalid. Received: " + tag);
                    }
                    case  69: {
                        if ("layout/fragment_vip_individual_0".equals(tag)) {
                            return new VipMemberBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_vip_individual is invalid. Received: " + tag);
                    }
                    case  70: {
                        if ("layout/include_actor_data_0".equals(tag)) {
                            return new IncludeActorDataBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_actor_data is invalid. Received: " + tag);
                    }
                    // include_detail_introduction is bound by MovieRatingBindingImpl.
                    case  71: {
                        if ("layout/include_detail_introduction_0".equals(tag)) {
                            return new MovieRatingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_detail_introduction is invalid. Received: " + tag);
                    }
                    case  72: {
                        if ("layout/include_home_topic_item_0".equals(tag)) {
                            return new IncludeHomeTopicItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_home_topic_item is invalid. Received: " + tag);
                    }
                    // include_search_hot maps to SearchHistoryBinding, not to a class named after
                    // the hot-search layout.
                    case  73: {
                        if ("layout/include_search_hot_0".equals(tag)) {
                            return new SearchHistoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_search_hot is invalid. Received: " + tag);
                    }
                    case  74: {
                        // Unlike the one-line cases, this one builds the binding step by step. It
                        // maps the child views, builds the binding, sets its flags, clears the
                        // root tag, stores the binding on the view and only then invalidates it.
                        if ("layout/include_search_result_0".equals(tag)) {
                            // bind the child views, then mark all bindings dirty
                            Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 3, null, IncludeSearchResultBinding.sViewsWithIds);
                            // Slot 0 is read as the root ConstraintLayout. If a slot holds a view
                            // of another type, the cast throws ClassCastException before any
                            // binding exists.
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TabLayout tabLayout = (TabLayout) bindings[1];
                            ViewPager2 viewPager = (ViewPager2) bindings[2];
                            // The binding receives the three views in slot order: root, tabs,
                            // pager.
                            IncludeSearchResultBinding binding = new IncludeSearchResultBinding(bindingComponent, view, rootLayout, tabLayout, viewPager);
                            // -1L sets all 64 bits of the flag word, so every tracked field counts
                            // as changed when the first rebind happens.
                            binding.mDirtyFlags = -1L;
                            // This clears the plain tag that held the "layout/..._0" string on the
                            // view in layoutRoot. The keyed tag set next uses its own storage, so
                            // this clear does not remove it.
                            binding.layoutRoot.setTag(null);
                            // Stores the binding under the data binding id before invalidateAll() runs, so
                            // lookups of the binding for this view find it from then on.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // invalidateAll is called last, after the binding is fully set up and
                            // stored. The rebind it requests then sees the binding in its final
                            // state.
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for include_search_result is invalid. Received: " + tag);
                    }
                    case  75: {
                        if ("layout/include_show_ad_count_down_0".equals(tag)) {
                            // This case also maps 3 slots. Slot 2 is read before slot 1, but each
                            // slot is cast to its own type, so the order of the reads does not
                            // change the result.
                            Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 3, null, IncludeShowAdCountDownBinding.sViewsWithIds);
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TextView secondText = (TextView) bindings[2];
                            TextView firstText = (TextView) bindings[1];
                            // The constructor takes only the root layout and the text view from
                            // slot 1.
                            IncludeShowAdCountDownBinding binding = new IncludeShowAdCountDownBinding(bindingComponent, view, rootLayout, firstText);
                            // This binding class names its flag field dirtyFlags, not mDirtyFlags
                            // as in case 74. When copying one case into another, use the name of
                            // the class being built.
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for include_show_ad_count_down is invalid. Received: " + tag);
                    }
                    case  76: {
                        if ("layout/item_actor_0".equals(tag)) {
                            return new ItemActorBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_actor is invalid. Received: " + tag);
                    }
                    case  77: {
                        if ("layout/item_banner_0".equals(tag)) {
                            // Four slots are mapped here: slot 0 is the CardView root, slot 1 a
                            // ConstraintLayout, slot 2 the ImageView and slot 3 the TextView. The
                            // constructor is passed slots 0, 2 and 3.
                            Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 4, null, ItemBannerBinding.sViewsWithIds);
                            CardView cardView = (CardView) bindings[0];
                            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                            ImageView imageView = (ImageView) bindings[2];
                            TextView textView = (TextView) bindings[3];
                            ItemBannerBinding binding = new ItemBannerBinding(bindingComponent, view, cardView, imageView, textView);
                            binding.mDirtyFlags = -1L;
                            // Clearing the tag on cardView removes the "layout/item_banner_0"
                            // string from the plain tag of the view held in that field.
                            binding.cardView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
                    }
                    case  78: {
                        if ("layout/item_banner_ad_0".equals(tag)) {
                            // This class supplies its view table as idIndexMap instead of
                            // sViewsWithIds. The count of 2 matches the two slots read below.
                            Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 2, null, ItemBannerAdBinding.idIndexMap);
                            // The ad container comes from slot 1 and the card from slot 0. The
                            // constructor takes them in the order adView, then cardView, which is
                            // the reverse of their slot order.
                            NativeAdContainer adView = (NativeAdContainer) bindings[1];
                            CardView cardView = (CardView) bindings[0];
                            ItemBannerAdBinding binding = new ItemBannerAdBinding(bindingComponent, view, adView, cardView);
                            binding.dirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
                    }
                    case  79: {
                        if ("layout/item_cast_device_0".equals(tag)) {
                            return new ItemCastDeviceBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_cast_device is invalid. Received: " + tag);
                    }
                    case  80: {
                        if ("layout/item_category_0".equals(tag)) {
                            // With a count of 1 and no id table, only slot 0 is read, and it is
                            // cast straight to TextView. A root of any other type throws
                            // ClassCastException here.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemCategoryBinding binding = new ItemCategoryBinding(bindingComponent, view, textView);
                            binding.mDirtyFlags = -1L;
                            binding.titleText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // As in the other inline cases, the binding is stored under the data
                            // binding key before invalidateAll runs.
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                    }
                    case  81: {
                        if ("layout/item_category_group_0".equals(tag)) {
                            // This follows the same single-slot pattern as case 80: slot 0 is read
                            // as the TextView root.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemCategoryGroupBinding binding = new ItemCategoryGroupBinding(bindingComponent, view, textView);
                            binding.mDirtyFlags = -1L;
                            binding.titleText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_category_group is invalid. Received: " + tag);
                    }
                    case  82: {
                        if ("layout/item_channel_0".equals(tag)) {
                            return new ItemChannelBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
                    }
                    case  83: {
                        if ("layout/item_channel_data_0".equals(tag)) {
                            return new ItemChannelDataBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_channel_data is invalid. Received: " + tag);
                    }
                    case  84: {
                        if ("layout/item_check_in_0".equals(tag)) {
                            return new ItemCheckInBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_check_in is invalid. Received: " + tag);
                    }
                    case  85: {
                        if ("layout/item_check_in_rewards_0".equals(tag)) {
                            return new ItemCheckInRewardsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_check_in_rewards is invalid. Received: " + tag);
                    }
                    case  86: {
                        if ("layout/item_dlg_video_0".equals(tag)) {
                            return new ItemDlgVideoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_dlg_video is invalid. Received: " + tag);
                    }
                    case  87: {
                        if ("layout/item_download_0".equals(tag)) {
                            return new ItemDownloadBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
                    }
                    case  88: {
                        if ("layout/item_download_finish_tv_0".equals(tag)) {
                            return new ItemDownloadFinishTvBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_download_finish_tv is invalid. Received: " + tag);
                    }
                    case  89: {
                        if ("layout/item_download_ing_0".equals(tag)) {
                            return new ItemDownloadIngBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_download_ing is invalid. Received: " + tag);
                    }
                    case  90: {
                        if ("layout/item_family_member_0".equals(tag)) {
                            return new ItemFamilyMemberBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
                    }
                    case  91: {
                        if ("layout/item_feedback_0".equals(tag)) {
                            return new ItemFeedbackBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
                    }
                    case  92: {
                        if ("layout/item_feedback_msg_content_0".equals(tag)) {
                            return new ItemFeedbackMsgContentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_feedback_msg_content is invalid. Received: " + tag);
                    }
                    case  93: {
                        if ("layout/item_feedback_msg_media_0".equals(tag)) {
                            return new ItemFeedbackMsgMediaBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_feedback_msg_media is invalid. Received: " + tag);
                    }
                    // item_feedback_msg_text is bound by SubtitleItemBinding.
                    case  94: {
                        if ("layout/item_feedback_msg_text_0".equals(tag)) {
                            return new SubtitleItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_feedback_msg_text is invalid. Received: " + tag);
                    }
                    case  95: {
                        if ("layout/item_filter_tab_0".equals(tag)) {
                            // This maps a single slot, which is used as the label TextView.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            TypefaceTextBinding binding = new TypefaceTextBinding(bindingComponent, view, textView);
                            // This class sets its flags through setMDirtyFlags, not by assigning a
                            // field. The value -1L still sets all 64 bits.
                            binding.setMDirtyFlags(-1L);
                            binding.label.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_filter_tab is invalid. Received: " + tag);
                    }
                    case  96: {
                        if ("layout/item_fun_live_0".equals(tag)) {
                            return new ItemFunLiveBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_fun_live is invalid. Received: " + tag);
                    }
                    case  97: {
                        if ("layout/item_home_banner_0".equals(tag)) {
                            return new ItemHomeBannerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
                    }
                    case  98: {
                        if ("layout/item_home_category_0".equals(tag)) {
                            // This uses a single TextView slot. The flag field here is dirtyFlags,
                            // and the view field is captionText.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemHomeCategoryBinding binding = new ItemHomeCategoryBinding(bindingComponent, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.captionText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
                    }
                    case  99: {
                        if ("layout/item_home_group_0".equals(tag)) {
                            return new ItemHomeGroupBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_group is invalid. Received: " + tag);
                    }
                    case  100: {
                        if ("layout/item_home_guidance_0".equals(tag)) {
                            return new ItemHomeGuidanceBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_guidance is invalid. Received: " + tag);
                    }
                }
            }
            // Group 2 covers 101 to 135, and every value in that range has a case. A localized id
            // that is not matched here falls out to the final null return.
            if(group == 2) {
                switch(localizedLayoutId) {
                    case  101: {
                        if ("layout/item_home_horizontal_0".equals(tag)) {
                            return new ItemHomeHorizontalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_horizontal is invalid. Received: " + tag);
                    }
                    case  102: {
                        if ("layout/item_home_horizontal_parent_0".equals(tag)) {
                            return new ItemHomeHorizontalParentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_horizontal_parent is invalid. Received: " + tag);
                    }
                    case  103: {
                        if ("layout/item_home_hot_text_0".equals(tag)) {
                            // The single slot is read as the TextView kept in labelView.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemHomeHotTextBinding binding = new ItemHomeHotTextBinding(bindingComponent, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.labelView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_hot_text is invalid. Received: " + tag);
                    }
                    case  104: {
                        if ("layout/item_home_hot_text_parent_0".equals(tag)) {
                            // The root in slot 0 is cast to RecyclerView here, not to a TextView
                            // as in the neighbouring cases.
                            RecyclerView recyclerView = (RecyclerView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemHomeHotTextParentBinding binding = new ItemHomeHotTextParentBinding(bindingComponent, view, recyclerView);
                            binding.dirtyFlags = -1L;
                            binding.itemList.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_hot_text_parent is invalid. Received: " + tag);
                    }
                    // item_home_play_record maps to MovieItemBinding2, while item_movie in case
                    // 113 maps to MovieItemBinding. They are two distinct classes.
                    case  105: {
                        if ("layout/item_home_play_record_0".equals(tag)) {
                            return new MovieItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_play_record is invalid. Received: " + tag);
                    }
                    case  106: {
                        if ("layout/item_home_preview_0".equals(tag)) {
                            return new ItemHomePreviewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_preview is invalid. Received: " + tag);
                    }
                    case  107: {
                        if ("layout/item_home_preview_parent_0".equals(tag)) {
                            return new ItemHomePreviewParentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_preview_parent is invalid. Received: " + tag);
                    }
                    // item_home_topic is bound by HomeTopicsBinding.
                    case  108: {
                        if ("layout/item_home_topic_0".equals(tag)) {
                            return new HomeTopicsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_topic is invalid. Received: " + tag);
                    }
                    case  109: {
                        if ("layout/item_home_topic_parent_0".equals(tag)) {
                            // The single slot is the RecyclerView root, which the binding keeps in
                            // its recyclerView field.
                            RecyclerView recyclerView = (RecyclerView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemHomeTopicParentBinding binding = new ItemHomeTopicParentBinding(bindingComponent, view, recyclerView);
                            binding.dirtyFlags = -1L;
                            binding.recyclerView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_topic_parent is invalid. Received: " + tag);
                    }
                    case  110: {
                        if ("layout/item_language_0".equals(tag)) {
                            return new ItemLanguageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                    }
                    case  111: {
                        if ("layout/item_live_type_0".equals(tag)) {
                            // The single TextView slot is the one the binding keeps in labelText.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemLiveTypeBinding binding = new ItemLiveTypeBinding(bindingComponent, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.labelText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_live_type is invalid. Received: " + tag);
                    }
                    case  112: {
                        if ("layout/item_loading_status_0".equals(tag)) {
                            return new ItemLoadingStatusBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_loading_status is invalid. Received: " + tag);
                    }
                    // item_movie gets MovieItemBinding. Do not mix it up with MovieItemBinding2
                    // for item_home_play_record.
                    case  113: {
                        if ("layout/item_movie_0".equals(tag)) {
                            return new MovieItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
                    }
                    case  114: {
                        if ("layout/item_movie_banner_ad_0".equals(tag)) {
                            // The root is cast to BannerAdContainer before use. A layout whose root is of another
                            // type fails here with a ClassCastException.
                            BannerAdContainer adView = (BannerAdContainer) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            // The constructor takes only the ad container. The next step clears
                            // that container's plain tag through the binding's container field.
                            ItemMovieBannerAdBinding binding = new ItemMovieBannerAdBinding(bindingComponent, view, adView);
                            // Here the flag field is mDirtyFlags, while the vertical ad case uses
                            // dirtyFlags. The name depends on the binding class.
                            binding.mDirtyFlags = -1L;
                            ((BannerAdContainer) binding.container).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movie_banner_ad is invalid. Received: " + tag);
                    }
                    case  115: {
                        if ("layout/item_movie_horizontal_ad_0".equals(tag)) {
                            return new ItemMovieHorizontalAdBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_movie_horizontal_ad is invalid. Received: " + tag);
                    }
                    case  116: {
                        if ("layout/item_movie_list_0".equals(tag)) {
                            return new ItemMovieListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
                    }
                    case  117: {
                        if ("layout/item_movie_vertical_ad_0".equals(tag)) {
                            // The root is cast to VerticalNativeAdContainer. A different root type fails here with a
                            // ClassCastException.
                            VerticalNativeAdContainer adView = (VerticalNativeAdContainer) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            // This follows the same steps as case 114, with the vertical container
                            // type and the dirtyFlags field name.
                            ItemMovieVerticalAdBinding binding = new ItemMovieVerticalAdBinding(bindingComponent, view, adView);
                            binding.dirtyFlags = -1L;
                            ((VerticalNativeAdContainer) binding.container).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movie_vertical_ad is invalid. Received: " + tag);
                    }
                    case  118: {
                        if ("layout/item_preview_actor_0".equals(tag)) {
                            return new ItemPreviewActorBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_preview_actor is invalid. Received: " + tag);
                    }
                    case  119: {
                        if ("layout/item_preview_trailer_0".equals(tag)) {
                            return new ItemPreviewTrailerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_preview_trailer is invalid. Received: " + tag);
                    }
                    case  120: {
                        if ("layout/item_search_animation_guide_0".equals(tag)) {
                            return new ItemSearchAnimationGuideBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_search_animation_guide is invalid. Received: " + tag);
                    }
                    case  121: {
                        if ("layout/item_search_history_0".equals(tag)) {
                            // The single TextView slot ends up in titleText.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemSearchHistoryBinding binding = new ItemSearchHistoryBinding(bindingComponent, view, textView);
                            binding.mDirtyFlags = -1L;
                            binding.titleText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
                    }
                    case  122: {
                        if ("layout/item_search_hot_0".equals(tag)) {
                            return new ItemSearchHotBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
                    }
                    case  123: {
                        if ("layout/item_search_hot_parent_0".equals(tag)) {
                            return new ItemSearchHotParentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_search_hot_parent is invalid. Received: " + tag);
                    }
                    case  124: {
                        if ("layout/item_search_preview_0".equals(tag)) {
                            // One TextView slot is mapped, and the binding keeps it in its
                            // textView field.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemSearchPreviewBinding binding = new ItemSearchPreviewBinding(bindingComponent, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_search_preview is invalid. Received: " + tag);
                    }
                    case  125: {
                        if ("layout/item_set_reminder_time_0".equals(tag)) {
                            // The single TextView slot becomes hintText.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            ItemSetReminderTimeBinding binding = new ItemSetReminderTimeBinding(bindingComponent, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.hintText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_set_reminder_time is invalid. Received: " + tag);
                    }
                    case  126: {
                        if ("layout/item_short_video_ad_0".equals(tag)) {
                            return new ItemShortVideoAdBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_short_video_ad is invalid. Received: " + tag);
                    }
                    case  127: {
                        if ("layout/item_topic_0".equals(tag)) {
                            return new ItemTopicBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
                    }
                    case  128: {
                        if ("layout/item_video_episode_0".equals(tag)) {
                            return new ItemVideoEpisodeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_episode is invalid. Received: " + tag);
                    }
                    case  129: {
                        if ("layout/item_video_episode_down_0".equals(tag)) {
                            return new ItemVideoEpisodeDownBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_episode_down is invalid. Received: " + tag);
                    }
                    case  130: {
                        if ("layout/item_video_fun_0".equals(tag)) {
                            return new ItemVideoFunBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_fun is invalid. Received: " + tag);
                    }
                    case  131: {
                        if ("layout/item_video_mapobj_0".equals(tag)) {
                            return new ItemVideoMapobjBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_mapobj is invalid. Received: " + tag);
                    }
                    case  132: {
                        if ("layout/item_video_reminder_0".equals(tag)) {
                            return new ItemVideoReminderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_reminder is invalid. Received: " + tag);
                    }
                    // item_vip_scheme is bound by PriceBinding.
                    case  133: {
                        if ("layout/item_vip_scheme_0".equals(tag)) {
                            return new PriceBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_vip_scheme is invalid. Received: " + tag);
                    }
                    case  134: {
                        if ("layout/layout_pager_item_0".equals(tag)) {
                            return new LayoutPagerItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_pager_item is invalid. Received: " + tag);
                    }
                    // tab_filter is bound by TypefaceBinding, while item_filter_tab in case 95
                    // uses TypefaceTextBinding. The two classes differ in the field and the method
                    // they use to set the flags.
                    case  135: {
                        if ("layout/tab_filter_0".equals(tag)) {
                            // Slot 0 is read as the TextView kept in textView. The flags are then
                            // set through the dirtyFlags field.
                            TextView textView = (TextView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
                            TypefaceBinding binding = new TypefaceBinding(bindingComponent, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for tab_filter is invalid. Received: " + tag);
                    }
                }
            }
        }
        // This is reached when the layout id is not in layoutIds, for which get gave 0. It is also
        // reached when a mapped id's case does not return, which the switches above never allow
        // for 1 to 135.
        return null;
    }

    /**
     * The multi-view overload never builds a binding. Its only outcomes are null and a
     * RuntimeException when a mapped layout's first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // bounds.
        if(views.length == 0) {
            return null;
        }
        // This is the same table lookup as in the single-view overload: 0 means the id is not
        // mapped here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so a mapped layout with a tagged first view
        // also gets null.
        return null;
    }

    /**
     * The id of R.layout.<name> for a root tag "layout/<name>_0" of a layout this module maps
     * (looked up by name), or 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A tag that passes both tests is at least 9 characters long, for example "layout/_0". The
        // 7-character prefix and the 2-character suffix cannot overlap, so the substring below
        // always has a valid range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Example: "layout/item_topic_0" is 19 characters long, so substring(7, 17) gives
            // "item_topic". That name is then looked up as a public static field of this package's
            // R.layout and read with getInt(null). An empty name, such as from "layout/_0", finds
            // no field and throws.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but is not in layoutIds still gives 0. So a nonzero
            // result always passes the positive-value check in getDataBinder.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // Both a missing field (NoSuchFieldException) and a denied read
            // (IllegalAccessException) are ReflectiveOperationException subclasses, so either one
            // yields 0 and nothing is thrown.
            return 0;
        }
    }

    /** No BR names are listed here, so no id is converted. */
    @Override
    public String convertBrIdToString(int localId) {
        // The result is null for every localId, including 0 and negative values.
        return null;
    }
}
