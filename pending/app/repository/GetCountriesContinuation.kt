package app.repository

/**
 * Takes no arguments; each invoke makes a new getCountries call.
 */
class GetCountriesContinuation() {
    suspend operator fun invoke() = Repository.api.getCountries()
}
