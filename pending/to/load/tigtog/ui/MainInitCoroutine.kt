/*
 * Runs the app-wide startup initialization whenever run is called.
 */
package to.load.tigtog.ui

import app.startup.Startup

class MainInitCoroutine() {
    fun run() {
        Startup.initialize()
    }
}
