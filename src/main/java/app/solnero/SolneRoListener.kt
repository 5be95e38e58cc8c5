package app.solnero

/**
 * A listener kept in a view's [ListenerHolder]; [SolneRoDispatcher.dispatchDetach] calls it.
 */
fun interface SolneRoListener {
    fun onDetached()
}
