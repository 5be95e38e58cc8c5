package app.config

import app.repository.GetConfigContinuation
import app.repository.Repository
import to.load.tigtog.bean.KeyedItem

internal suspend fun PrivacyPolicyCoroutine(): ListResponse<KeyedItem> {
    // Fetches the privacy_policy entry from the common_config group.
    return Repository.callApi(GetConfigContinuation("common_config", "privacy_policy"))
}
