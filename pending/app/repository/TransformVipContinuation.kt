package app.repository

/**
 * Takes no arguments; every invoke calls changeVipInUser on the shared api.
 */
class TransformVipContinuation() {
    suspend operator fun invoke() = Repository.api.changeVipInUser()
}
