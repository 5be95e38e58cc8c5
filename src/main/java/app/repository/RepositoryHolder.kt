package app.repository

import architecture.net.base.HttpApiFactory

/**
 * A single shared factory, created on first access.
 */
object RepositoryHolder : HttpApiFactory()
