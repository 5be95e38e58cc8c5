package app.repository

import architecture.net.base.HttpApiFactory

/**
 * A single shared factory typed to ServerApi, created on first access.
 */
object RepositoryHolder : HttpApiFactory<ServerApi>()
