package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

// This file shows part 6 of 8 of the class LocalizedStrings. This part holds the string
// fields for check-in, family and feedback texts, and the setters for the feedback fields.
// Used here, declared in other parts:
//   private var feedback_upload_file_size: String
//   private var feedback_tips_upload_file_size: String
//   private var feedback_subtitle_mismatch: String
@JsonClass(generateAdapter = true)
@Keep
class LocalizedStrings {

    /**
     * Every field starts as "Text", so a key absent from the parsed JSON leaves this placeholder
     * in place rather than null, assuming the generated Moshi adapter keeps constructor defaults
     * for missing properties.
     */
    var down_animation_app_title = "Text"

    var down_animation_app_content = "Text"

    var feedback = "Text"

    var feedback_history = "Text"

    var feedback_details = "Text"

    var feedback_question = "Text"

    var feedback_finished = "Text"

    var feedback_post = "Text"

    var feedback_hint_feedback_msg = "Text"

    var feedback_cannot_play = "Text"

    var feedback_content_mismatch = "Text"

    var feedback_quick_feedback = "Text"

    var feedback_hint_quick_feedback = "Text"

    var check_in_set_reminder_time = "Text"

    var check_in_make_up = "Text"

    var check_in_rewards_title = "Text"

    var check_in_rewards_content = "Text"

    var check_in_rewards_item_title = "Text"

    var check_in_rewards_item_content_vip = "Text"

    var check_in_rewards_item_content_mc = "Text"

    var check_in_rewards_item_content_mc_vip = "Text"

    var check_in_receive = "Text"

    var check_in_undone = "Text"

    var check_in_times = "Text"

    var check_in_mc = "Text"

    var check_in_vip_membership = "Text"

    var check_in_get_vip = "Text"

    var check_in_done = "Text"

    var check_in_dialog_watch_ad_title = "Text"

    var check_in_dialog_watch_ad_content = "Text"

    var check_in_dialog_watch_ad_contirm_btn = "Text"

    /**
     * The numbered step fields from 1 to 4 are separate properties rather than a list, so adding a
     * step means adding a new field here and a matching key in the JSON.
     */
    var family_manage_family_group_title = "Text"

    var family_manage_member_title = "Text"

    var family_add_member_step = "Text"

    var family_add_member_step_1 = "Text"

    var family_add_member_step_2 = "Text"

    var family_add_member_step_3 = "Text"

    var family_add_member_step_4 = "Text"

    var family_your_invitation_code = "Text"

    var family_family_member = "Text"

    var family_add_a_family = "Text"

    var family_spots_left = "Text"

    var family_no_family_members = "Text"

    var family_family_group = "Text"

    var family_invited_waiting_for_confirmation = "Text"

    var family_invite_text = "Text"

    var family_tips_invite = "Text"

    var family_dialog_confirm_quit = "Text"

    var family_dialog_give_up = "Text"

    var family_dialog_quit_title = "Text"

    var family_dialog_quit_content = "Text"

    var family_dialog_quit_content_no_times = "Text"

    var family_dialog_final_confirm_title = "Text"

    var family_dialog_final_confirm_quit_content = "Text"

    var family_dialog_final_confirm_dissolve_content = "Text"

    var family_dialog_dissolve_title = "Text"

    var family_dialog_dissolve_content = "Text"

    var family_dialog_dissolve_content_no_times = "Text"

    var family_dialog_dissolve_content_tips = "Text"

    var family_dialog_confirm_dissolve = "Text"

    var family_dialog_invite_hint = "Text"

    var family_dialog_invite_title = "Text"

    var family_dialog_invite_content = "Text"

    var family_dialog_invite_no_times = "Text"

    var family_dialog_join_title = "Text"

    var family_dialog_join_content = "Text"

    var family_dialog_join_hint = "Text"

    var family_dialog_join_code_error = "Text"

    var family_dialog_join_no_times = "Text"

    var family_dialog_confirm_join_title = "Text"

    var family_dialog_confirm_join_content = "Text"

    var family_toast_already_join = "Text"

    var family_toast_can_not_invite_self = "Text"

    var family_toast_add_expired = "Text"

    var family_toast_can_not_dissolve_not_expire = "Text"

    var family_toast_not_times_join_or_purchase = "Text"
    /**
     * The three feedback fields are declared private, so these setters are the only way outside
     * this class to change them; each one overwrites the current value without any check.
     */
    fun setFeedback_tips_upload_file_size(feedback_tips_upload_file_size: String) {
        this.feedback_tips_upload_file_size = feedback_tips_upload_file_size
    }
    /**
     * Declared as a plain function rather than a property setter, so callers must call it by name;
     * assigning through the property syntax does not reach it.
     */
    fun setFeedback_upload_file_size(feedback_upload_file_size: String) {
        this.feedback_upload_file_size = feedback_upload_file_size
    }
    /**
     * Accepts a non-null String only, which means a stored value can be replaced by an empty
     * string but never cleared to null.
     */
    fun setFeedback_subtitle_mismatch(feedback_subtitle_mismatch: String) {
        this.feedback_subtitle_mismatch = feedback_subtitle_mismatch
    }
}
