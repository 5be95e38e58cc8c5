/*
 * Suspend job that asks the repository for the "show_type" value of the "notice" config; invoke
 * only delegates to run.
 */
package app.config

import app.repository.GetConfigContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.KeyedItem

class NoticeFetchJob : suspend () -> ApiResponse<KeyedItem?> {

	suspend fun run(): ApiResponse<KeyedItem?> {
		return Repository.callApi(GetConfigContinuation("notice", "show_type"))
	}

	override suspend fun invoke() = run()
}
