/*
 * Sets the view model's empty-list flag back to false.
 */
package app.config

internal class ResetFlagAction(private val owner: AppViewModel) : Function0<Unit> {
    override fun invoke() {
        owner.emptyListLiveData.value = false
    }
}
