package screen

import app.config.AppViewModel
import app.request.ResponseBuilder
import app.screen.RefreshLifecycleJob
import app.util.launchOnLifecycle
import to.load.tigtog.ui.VideoReminderActivity

/** Once the reminders are marked seen, reloads the badge count and both reminder lists. */
class ReminderSuccessBlock(private val activity: VideoReminderActivity) : (ResponseBuilder<Any?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        builder.onSuccess = {
            AppViewModel.sharedInstance.refreshVideoReminderNewCount(true)
            activity.fragments.forEach { it.launchOnLifecycle(RefreshLifecycleJob(it, null)) }
        }
    }
}
