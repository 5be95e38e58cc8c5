package app.repository

import app.util.Optional

import json.MoshiHolder
import to.load.tigtog.bean.KeyedItem

class SaveUserSettingContinuation(
    private val settings: List<KeyedItem>,
) {
    suspend operator fun invoke(): Optional<Unit, NetError> {
        // Serialises the settings list to a JSON string, which is sent as one request value.
        val itemStr = MoshiHolder.adapter(KeyedItem::class.java).toJson(settings)
        return Repository.api.saveUserSetting(itemStr.toString())
    }
}
