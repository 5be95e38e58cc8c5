package app.repository

import to.load.tigtog.bean.UserAccount

suspend fun googleLoginContinuation(
    email: String,
    firebaseToken: String
): AAResult<UserAccount?> {
    // The provider is always fixed to "google" for this login.
    return Repository.api.thirdLogin(email, firebaseToken, "google")
}
