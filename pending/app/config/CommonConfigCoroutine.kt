package app.config

import app.repository.GetConfigContinuation
import app.repository.Repository
import to.load.tigtog.bean.KeyedItem

internal suspend fun CommonConfigCoroutine(): ListResponse<KeyedItem> {
    // Fetches the b_search_key entry from the common_config group.
    return Repository.callApi(GetConfigContinuation("common_config", "b_search_key"))
}
