/*
 * Suspend function object that requests the list of live genres from Repository.api and takes no
 * arguments.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.ChannelData

class GetLiveGenresCall : suspend () -> ApiResponse<List<ChannelData>?> {
    override suspend fun invoke(): ApiResponse<List<ChannelData>?> = Repository.api.getLiveGenres()
}
