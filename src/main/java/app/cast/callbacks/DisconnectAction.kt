/*
 * Ends the current cast session and also stops receiver playback.
 */
package app.cast.callbacks

object DisconnectAction : () -> Unit {
    override fun invoke() {
        CastManager.disconnect(true)
    }
}
