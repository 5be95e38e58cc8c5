package app.repository

import app.config.AppConfig
import app.config.AppViewModel
import app.config.DefaultLanguage
import architecture.net.base.BaseRepository
import app.repository.ApiService
import app.repository.DownloadApiContinuation
import app.repository.DownloadErrorHandler
import app.repository.DownloadProgressCollector
import app.repository.GetIsSubscribeVideoReminderCall
import app.repository.SaveEventCall
import app.repository.EmailLoginCall
import app.repository.GetLikeMoviesCall
import app.repository.SaveFeedbackCall
import app.repository.GetBannersCall
import app.repository.GetLiveGenresCall
import app.repository.SavePushTokenCall
import app.repository.GetConfigsContinuation
import app.repository.InitConfigContinuation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object Repository : BaseRepository() {
    var api: ApiService = createApi()

    fun createApi(): ApiService {
        val baseUrl = AppConfig.apiUrl
        // Only a configured value starting with "http" is used as the base URL; null or any other
        // value falls back to the built-in host.
        return if (baseUrl != null && baseUrl.startsWith("http")) {
            RepositoryHolder.createService<ApiService>(AppConfig.apiUrl ?: "") as ApiService
        } else {
            // built-in host when no custom base URL is configured
            RepositoryHolder.createService<ApiService>("https://www.api-host.example") as ApiService
        }
    }

    override val version get() = 20
    override suspend fun requestRaw(key: String): Any? = api.downloadFile(key)

    /**
     * Only event code 9 is acted on, and its action runs on the main dispatcher; other codes are
     * ignored.
     */
    override fun onEvent(code: Int) {
        if (code == 9) {
            AppViewModel.launch(Dispatchers.Main, block = OnEventAction())
        }
    }

    suspend fun downloadVideo(key: String, filename: String, byteOffset: Long,
        dir: String, onProgress: ((Long, Long) -> Unit)?, onError: ((Throwable) -> Unit)?,
        onSuccess: ((Long, Long, Float) -> Unit)?, onComplete: ((File, Long) -> Unit)?) {
        val body = try {
            val outFile = File(dir, "$filename.mp4")
            // With an existing 500-byte file and byteOffset 100, the header is "bytes=100-500".
            // With no file it is "bytes=100-", which leaves the end open.
            val existLen = if (outFile.exists()) "-${outFile.length()}" else "-"
            val range = "bytes=$byteOffset$existLen"
            api.downloadFileRange(range, key)
        } catch (t: Throwable) { onError?.invoke(t); null }
        // The download body is read on the IO dispatcher, while the callbacks run in the
        // collector's context.
        flow(DownloadApiContinuation(body, dir, filename, byteOffset))
            .catch(DownloadErrorHandler())
            .flowOn(Dispatchers.IO)
            .collect(DownloadProgressCollector(onProgress, onComplete, onSuccess, onError))
    }

    suspend fun getIsSubscribeVideoReminder(videoId: Int, seasonsIndex: String) = request(GetIsSubscribeVideoReminderCall(videoId, seasonsIndex))
    suspend fun saveEvent(eventCode: String, eventName: String) = request(SaveEventCall(eventCode, eventName))
    suspend fun emailLogin(email: String, code: String) = request(EmailLoginCall(email, code))
    suspend fun getLikeMovies(page: Int) = request(GetLikeMoviesCall(page))
    suspend fun saveFeedback(content: String, contentType: String, feedbackData: String? = null, isImage: Boolean = true,
        videoId: Int? = null, seasonsIndex: Int? = null, episodesIndex: Int? = null, title: String? = null)
        = request(SaveFeedbackCall(videoId, seasonsIndex, episodesIndex, content, title, contentType, feedbackData, isImage))
    suspend fun getBanners(limit: Int) = request(GetBannersCall(limit))
    suspend fun getLiveGenres() = request(GetLiveGenresCall())
    suspend fun savePushToken(token: String) = request(SavePushTokenCall(token))
    /**
     * This sends the endpoint through GetConfigsContinuation rather than a dedicated call class.
     */
    suspend fun sendTracking(endpoint: String) = request(GetConfigsContinuation(endpoint))

    suspend fun loadUserInfo(): Any? {
        // A null or blank appLanguage falls back to the default language.
        val lang = AppConfig.appLanguage?.takeIf { it.isNotBlank() } ?: DefaultLanguage.getDefaultLanguage()
        return request(InitConfigContinuation(lang))
    }

    fun fetchItems(shownCount: Int? = null, vodId: String? = null, vodName: String? = null,
        location: String? = null, sourceKey: String? = null, keyword: String? = null,
        refresh: Boolean = false, cacheFirst: Boolean = false, reverse: Boolean = false, limit: Int = 20) =
        pagingRequest(limit, FetchParams(refresh, cacheFirst, false, reverse),
            FetchItemsBody(shownCount, vodId, vodName, location, sourceKey, keyword))
}
