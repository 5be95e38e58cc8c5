/*
 * Completion callback that sets the genres fragment's loading flag to false.
 */
package app.screen

/** 重置 loading */
class ResetFlagAction2(private val fragment: LiveGenresFragment) : () -> Unit {
    override fun invoke() {
        fragment.loading.value = false
    }
}
