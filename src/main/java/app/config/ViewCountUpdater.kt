/*
 * Stores the received count as the unread count, treating null as zero.
 */
package app.config

internal class ViewCountUpdater(private val viewModel: AppViewModel) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        viewModel.unreadCountState.value = count ?: 0
    }
}
