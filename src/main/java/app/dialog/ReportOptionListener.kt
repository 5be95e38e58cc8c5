/*
 * Turns a radio choice in the feedback form into dialog state: a flag for the extra-input option,
 * a fixed English category label, and the checked button's own text.
 */
package app.dialog

import android.widget.RadioGroup
import android.widget.TextView
import app.databinding.BaseRadioFormBinding
import app.ui.ext.postIfChanged
import com.b.R

internal class ReportOptionListener(
    private val dialog: FeedbackDialog,
    private val binding: BaseRadioFormBinding,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        binding.apply {
            // The flag is true only for rbMoreSubtitle, and postIfChanged skips posting when the
            // value is unchanged.
            dialog.loadingState.postIfChanged(checkedId == R.id.rbMoreSubtitle)
            dialog.contact = when (checkedId) {
                R.id.rbSubtitleError -> "Subtitle mismatch"
                R.id.rbContentError -> "Content mismatch"
                R.id.rbCannotPlay -> "Cannot play"
                else -> "Want subtitle"
            }
            // If no view matches checkedId, such as -1 after the group is cleared, content falls
            // back to an empty string.
            dialog.content = radioGroup.findViewById<TextView>(checkedId)?.text?.toString()
                ?: ""
        }
    }
}
