/*
 * Handles key events for two kinds of target, chosen by type. Type 0 hands the event to t7_2 and
 * returns its answer. Every other type treats the target as a search activity and acts only when
 * Enter is released. A non-blank keyword goes either to a diagnostic toast (for one fixed hidden
 * keyword), to search, or to fillAndSearch, depending on whether the view model's live keyword is
 * already set. These paths always return false, so the event is never consumed.
 */
package app.task

import android.view.KeyEvent
import android.view.View
import app.common.TouchListeners
import app.common.ToastUtil
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.ChatInputBinding
import app.viewmodel.SearchViewModel2
import com.inmobi.media.t7_2
import to.load.tigtog.ui.SearchActivity

/**
 * Key listener; for [type] 1 it starts a search when Enter is released.
 */
internal class KeyEventListener(private val target: Any, private val type: Int) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only this branch can report an event as consumed, because its result comes from t7_2.
        if (type == 0) return t7_2.a(target as t7_2, view, keyCode, event)

        val activity = target as SearchActivity

        // Key-down events, repeats and other keys skip all of this and return false.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            val viewModel = activity.viewModel as SearchViewModel2
            // A null or blank keyword returns false without searching, so pressing Enter on an
            // empty field does nothing.
            val searchQuery = viewModel.getSearchKeyword()
                ?.takeUnless { it.isBlank() }
                ?: return false
            // This second reading comes from the LiveData value, not the getter. Whether it is
            // blank decides between search and fillAndSearch.
            val q = viewModel.searchKeyword.value

            // A non-blank searchKeyword sends the query to search. Otherwise fillAndSearch is
            // called instead.
            if (q != null && !q.isBlank()) {
                // A hidden keyword shows diagnostic info instead of searching.
                if (searchQuery == "@internalDevInfo@") {
                    // When no API URL is configured, a fixed fallback is shown instead.
                    val api = AppConfig.apiUrl ?: "https://www.api-server.example"
                    val vm = AppViewModel.sharedInstance
                    val userId = vm.userBeanState.value.userId
                    val token = vm.userBeanState.value.token
                    val isVip = vm.userBeanState.value.isVip
                    val gaid = AppConfig.gaid
                    val deviceId = AppConfig.deviceId
                    // The toast shows the user id, token, VIP flag and device identifiers taken
                    // from the shared view model and the config.
                    ToastUtil.showTypedToast(
                        1,
                        "api: $api\n" +
                            "userId: $userId\n" +
                            "token: $token\n" +
                            "isVip: $isVip\n" +
                            "gaid: $gaid\n" +
                            "deviceId: $deviceId\n" +
                            "iVersion: 2009",
                    )
                    (activity.binding as ChatInputBinding?)?.inputEdit?.windowToken
                        ?.let { TouchListeners.hideKeyboard(it) }
                } else {
                    activity.search(searchQuery)
                }
            } else {
                activity.fillAndSearch(searchQuery)
            }

            // Returning false even after handling Enter lets the event continue to other handlers.
            return false
        }

        return false
    }
}
