/*
 * Stores the given MMO, null included, as AppConfig.familyParam; one shared instance is exposed.
 */
package app.viewmodel

import app.config.AppConfig
import to.load.tigtog.bean.MMO

class SetCurrentMmoAction : (MMO?) -> Unit {
    override fun invoke(mmo: MMO?) {
        AppConfig.familyParam = mmo
    }

    companion object {
        val instance = SetCurrentMmoAction()
    }
}
