package app.repository

/**
 * Holds both arguments until invoke passes them to getSysConfig in that order.
 */
class GetConfigContinuation(configKey: String, configValue: String) {
    private val configKey = configKey
    private val configValue = configValue

    suspend operator fun invoke() = Repository.api.getSysConfig(configKey, configValue)
}
