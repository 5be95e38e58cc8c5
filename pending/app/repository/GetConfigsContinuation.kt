package app.repository

/**
 * Wraps one group name, which invoke passes to getSysConfigList for its list.
 */
class GetConfigsContinuation(configGroup: String) {
    private val configGroup = configGroup

    suspend operator fun invoke() = Repository.api.getSysConfigList(configGroup)
}
