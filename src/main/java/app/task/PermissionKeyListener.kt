/*
 * Handles key events for two kinds of target, chosen by type. Type 0 delegates to gb_2.h and
 * returns its result. Any other type expects a search binding and a SearchActivity2, and acts when
 * Enter is released: it hides the keyboard, then either finishes with RESULT_OK or requests the
 * media read permissions. The later steps in the flow are handled by the permission callback.
 */
package app.task

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import app.binding.SearchBindingBase
import app.common.TouchListeners
import app.config.AppViewModel
import app.viewmodel.SearchViewModel
import com.hjq.permissions.XXPermissions
import com.inmobi.media.gb_2
import to.load.tigtog.ui.SearchActivity2

/**
 * Key listener; for [type] 1 it handles Enter by either finishing with a
 * result or requesting media permissions.
 */
internal class PermissionKeyListener(
    private val type: Int,
    private val first: Any,
    private val second: Any,
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (type == 0) return gb_2.h.a(first as gb_2, second as gb_2.h, view, keyCode, event)

        val searchBinding = first as SearchBindingBase
        val activity = second as SearchActivity2

        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            // The keyboard is hidden before either outcome, provided the input has a window token.
            searchBinding.searchInput.windowToken?.let { TouchListeners.hideKeyboard(it) }

            val viewModel = AppViewModel.sharedInstance
            // The shortcut below is tried only while auto refresh is disabled. Otherwise the
            // permission request always runs.
            if (!viewModel.autoRefreshEnabled) {
                val query = viewModel.thirdUserId?.takeUnless { it.isBlank() }
                // The shortcut applies only when thirdUserId is non-blank and exactly equals the
                // current query. For example, "abc" against "abc" finishes the activity, while a
                // null or blank id falls through to the permission request.
                if (query != null && query == (activity.viewModel as SearchViewModel).query.value) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                    // Returning here skips the permission request, so the activity closes without
                    // asking.
                    return false
                }
            }

            // These are the image and video read permissions, both requested in one call.
            val photoPermissions = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            // The callback is given the activity, so what happens after a grant or denial is
            // decided there.
            XXPermissions.with(activity).permission(photoPermissions).request(SearchActivity2.PermissionCallback(activity))
        }
        // Like the type-1 path above, this never consumes the key event.
        return false
    }
}
