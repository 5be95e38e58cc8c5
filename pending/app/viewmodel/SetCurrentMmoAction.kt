package app.viewmodel

import app.config.AppConfig
import to.load.tigtog.bean.JoinQuota

/**
 * Used as a success callback that stores the quota globally in AppConfig.
 */
class SetCurrentMmoAction : (JoinQuota) -> Unit {
    override fun invoke(mmo: JoinQuota) {
        AppConfig.currentMmo = mmo
    }

    companion object {
        val instance = SetCurrentMmoAction()
    }
}
