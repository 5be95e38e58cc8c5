/*
 * Holds the SolneRoListener objects for one view, stored as a view tag by SolneRoDispatcher.
 */
package app.solnero

class ListenerHolder {
    val listeners = ArrayList<SolneRoListener>()
}
