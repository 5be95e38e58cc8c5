/*
 * Shows NoticeDialog with the given map on the main activity's fragment manager; a null map shows
 * nothing.
 */
package app.screen

import to.load.tigtog.ui.MainActivity

class ShowDialogLambda(activity: MainActivity) : (Map<String,String>?) -> Unit {
    private val activity = activity

    override fun invoke(p1: Map<String,String>?) {
        p1?.let { NoticeDialog.Launcher.show(activity.supportFragmentManager, it) }
    }


}
