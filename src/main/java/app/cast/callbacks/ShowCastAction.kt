/*
 * Opens JoinVipDialog with StartCastAction and always returns true.
 */
package app.cast.callbacks

import app.dialog.JoinVipDialog

object ShowCastAction : () -> Boolean {
    override fun invoke(): Boolean {
        JoinVipDialog.Launcher.show(1, StartCastAction)
        return true
    }
}
