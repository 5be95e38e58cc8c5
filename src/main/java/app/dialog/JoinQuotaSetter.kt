/*
 * A success callback that stores the fetched family parameters, or null, in AppConfig.familyParam,
 * shared as one instance.
 */
package app.dialog

import app.config.AppConfig
import to.load.tigtog.bean.MMO

class JoinQuotaSetter : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        AppConfig.familyParam = result as MMO?
    }

    companion object {
        private val instance = JoinQuotaSetter()
        fun instance() = instance
    }
}
