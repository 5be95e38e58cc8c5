package app.config

import app.repository.GetConfigContinuation
import app.repository.Repository

class NoticeFetchJob {

	suspend fun run(): Any? {
		// Asks for "show_type" under "notice"; the result is returned unchanged.
		return Repository.callApi(GetConfigContinuation("notice", "show_type"))
	}
}
