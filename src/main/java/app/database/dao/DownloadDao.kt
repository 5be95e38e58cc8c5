package app.database.dao

import app.download.DownloadEntity
import kotlinx.coroutines.flow.Flow

/**
 * The ddo table (downloads). Completed means state = 3, unfinished state != 3. Implemented by
 * DownloadDao2.
 */
interface DownloadDao {
    fun insert(element: DownloadEntity)

    fun insertEpisode(entity: DownloadEntity)

    fun updateUrl(element: DownloadEntity)

    fun deleteCompletedSeasonEntries(videoId: Int, seasonIndex: Int)

    fun deleteEpisodeOrSeason(videoId: Int, seasonIndex: Int, epsIndex: Int)

    fun deleteUnfinishedByFileName(videoId: Int, fileName: String)

    fun deleteByVideoId(videoId: Int)

    fun deleteAllCompleted()

    fun deleteAllUnfinished()

    fun observeCompletedGroups(): Flow<List<DownloadEntity>>

    fun observeUnfinishedCount(): Flow<Int>

    fun observeCompletedBySeason(videoId: Int, seasonIndex: Int): Flow<List<DownloadEntity>>

    fun findUnfinishedByVideoId(videoId: Int): DownloadEntity?

    fun findCompletedByVideoId(videoId: Int): DownloadEntity?

    fun findCompletedByEpisode(videoId: Int, seasonIndex: Int, epsIndex: Int): DownloadEntity?

    fun findUnfinishedByEpisode(videoId: Int, seasonIndex: Int, epsIndex: Int): DownloadEntity?

    fun getUnfinishedList(): ArrayList<DownloadEntity>

    fun updateEpisodeSizes(videoId: Int, state: Int, seasonIndex: Int, epsIndex: Int, videoSize: String, downloadedSize: Long)

    fun updateStateAndSizes(videoId: Int, state: Int, videoSize: String, downloadedSize: Long)

    fun updateProgress(videoId: Int, state: Int, progress: Float, seasonIndex: Int, epsIndex: Int)

    fun updateSeasonCount(videoId: Int, seasonIndex: Int)

    fun findCompletedEpisode(videoId: Int, seasonIndex: Int, epsIndex: Int): DownloadEntity?

    /** The finished download of one episode (findCompletedEpisode), as the detail screen asks for it. */
    fun findEpisode(videoId: Int, seasonIndex: Int, epsIndex: Int): DownloadEntity? =
        findCompletedEpisode(videoId, seasonIndex, epsIndex)

    /** findEpisode under the name the detail screen's source observer calls. */
    fun findDownload(videoId: Int, seasonIndex: Int, epsIndex: Int): DownloadEntity? =
        findEpisode(videoId, seasonIndex, epsIndex)
}
