/*
 * Suspend job that fetches the common config list; the request goes through
 * Repository.sendTracking with the key "a_config".
 */
package app.config

import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.KeyedItem

class CommonConfigFetchJob : suspend () -> ApiResponse<List<KeyedItem>?> {

	override suspend fun invoke(): ApiResponse<List<KeyedItem>?> {
		return Repository.sendTracking("a_config")
	}
}
