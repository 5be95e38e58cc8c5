/*
 * Runs CastManager.startCast with whatever media fields CastManager currently holds.
 */
package app.cast.callbacks

object StartCastAction : () -> Unit {
    override fun invoke() {
        CastManager.startCast()
    }
}
