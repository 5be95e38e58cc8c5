package app.config

import app.repository.Repository

class CommonConfigFetchJob {

	/**
	 * Passes the sendTracking result for "a_config" straight back to the caller.
	 */
	suspend fun invoke(): Any? {
		return Repository.sendTracking("a_config")
	}
}
