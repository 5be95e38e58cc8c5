/*
 * Acts as the network entry point for the app. It builds an ApiService from the configured base
 * URL, and most public methods pass one request object, or a lambda, to callApi from
 * BaseRepository. The request objects read Repository.api only when invoked, so each one uses
 * whichever service api holds at that moment. Video downloads use a separate flow pipeline that
 * reports through callbacks. fetchItems returns a paged flow instead of a single response.
 */
package app.repository

import app.config.AppConfig
import app.config.AppViewModel
import app.config.LocaleHelper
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
import architecture.net.base.DownloadState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJF

object Repository : BaseRepository() {
    /**
     * Set once when the object initialises. Because it is a var, assigning a new createApi()
     * result sends every later request to the new host, since each call object reads it at invoke
     * time.
     */
    internal var api: ApiService = createApi()

    internal fun createApi(): ApiService {
        val baseUrl = AppConfig.apiUrl
        // A configured URL is used only when it is non-null and starts with "http". Otherwise, for
        // example when it is null or blank, the built-in host is used.
        return if (baseUrl != null && baseUrl.startsWith("http")) {
            RepositoryHolder.createService<ApiService>(AppConfig.apiUrl ?: "") as ApiService
        } else {
            // built-in host when no custom base URL is configured
            RepositoryHolder.createService<ApiService>("https://www.api-host.example") as ApiService
        }
    }

    /**
     * Matches the default limit that fetchItems uses below.
     */
    override fun getDefaultPageSize() = 20
    override suspend fun resolveUrl(url: String): ResponseBody? = api.downloadFile(url)

    /**
     * Only code 9 gets a reaction: handleCodeErrorContinuation runs on the main dispatcher in the
     * shared AppViewModel scope. Every other code is ignored here.
     */
    override fun handleErrorCode(code: Int) {
        if (code == 9) {
            AppViewModel.sharedInstance.launch(Dispatchers.Main) { handleCodeErrorContinuation() }
        }
    }

    /**
     * Resumes a download into dir/filename.mp4 from byteOffset. The range request is made first.
     * If building or sending it throws, onError is called, and a null body is still handed to the
     * flow. DownloadProgressCollector collects the emitted states in the caller's context and
     * routes them to the callbacks.
     */
    suspend fun downloadVideo(key: String, filename: String, byteOffset: Long,
        dir: String, onProgress: ((Long, Long) -> Unit)?, onError: ((Throwable) -> Unit)?,
        onSuccess: ((Long, Long, Float) -> Unit)?, onComplete: ((File, Long) -> Unit)?) {
        val body = try {
            val outFile = File(dir, "$filename.mp4")
            // With an existing 500-byte file and byteOffset 100, the header is "bytes=100-500".
            // With no file, or one no longer than byteOffset, it is "bytes=100-", which leaves the end open.
            val existLen = if (outFile.exists() && outFile.length() > byteOffset) "-${outFile.length()}" else "-"
            val range = "bytes=$byteOffset$existLen"
            // The Range value and the download key go to downloadFileRange, and its response body
            // is what DownloadApiContinuation receives.
            api.downloadFileRange(range, key)
        } catch (t: Throwable) { onError?.invoke(t); null }
        // catch sits before flowOn, so both the emitting code and DownloadErrorHandler run on
        // Dispatchers.IO.
        flow<DownloadState> { DownloadApiContinuation(body, dir, filename, byteOffset)(this) }
            .catch { DownloadErrorHandler()(this, it) }
            .flowOn(Dispatchers.IO)
            .collect(DownloadProgressCollector<Any>(onProgress, onComplete, onSuccess, onError))
    }

    /**
     * Each wrapper below builds one request object from its arguments and passes it to callApi.
     */
    suspend fun getIsSubscribeVideoReminder(videoId: Int, seasonsIndex: String) = callApi(GetIsSubscribeVideoReminderCall(videoId, seasonsIndex))
    suspend fun saveEvent(eventCode: String, eventName: String) = callApi(SaveEventCall(eventCode, eventName))
    suspend fun emailLogin(email: String, code: String) = callApi(EmailLoginCall(email, code))
    suspend fun getLikeMovies(page: Int) = callApi(GetLikeMoviesCall(page))
    suspend fun getLiveList(genreId: Int, liveId: Int, page: Int) = callApi(GetLiveListContinuation(genreId, liveId, page))
    /**
     * Unlike its neighbours, this passes a lambda that calls queryMovieDataSuspend instead of a
     * call object.
     */
    suspend fun queryMovieData(movieId: Int) = callApi { queryMovieDataSuspend(movieId) }
    /**
     * Arguments are reordered into the constructor order of SaveFeedbackCall. content becomes the
     * first argument of api.saveFeedback, while contentType ends up under the JSON "content" key.
     */
    suspend fun saveFeedback(content: String, contentType: String, feedbackData: String? = null, isImage: Boolean = true,
        videoId: Int? = null, seasonsIndex: Int? = null, episodesIndex: Int? = null, title: String? = null)
        = callApi(SaveFeedbackCall(videoId, seasonsIndex, episodesIndex, content, title, contentType, feedbackData, isImage))
    /**
     * A report from the player (FeedbackDialog): from [email], the reason [content], about the video
     * [feedbackType] (season [maxCount], episode [limit], each left out when not above 0), with the
     * report's type in [extra] (sent as params).
     */
    suspend fun submitFeedback(email: String?, content: String, feedbackType: Int? = null, maxCount: Int? = null,
        limit: Int? = null, extra: String? = null) =
        callApi(SaveFeedbackCall(feedbackType, maxCount, limit, email ?: "", extra, content, null, true))
    suspend fun getBanners(limit: Int) = callApi(GetBannersCall(limit))
    suspend fun getLiveGenres() = callApi(GetLiveGenresCall())
    suspend fun savePushToken(token: String) = callApi(SavePushTokenCall(token))
    /**
     * The endpoint string is the only value passed to GetConfigsContinuation.
     */
    suspend fun sendTracking(endpoint: String) = callApi(GetConfigsContinuation(endpoint))

    suspend fun loadUserInfo(): ApiResponse<MJF?> {
        // A null or blank appLanguage falls back to the default language.
        val lang = AppConfig.appLanguage?.takeIf { it.isNotBlank() } ?: LocaleHelper.localeString ?: ""
        // If LocaleHelper.localeString is also null, an empty language string is passed to
        // InitConfigContinuation.
        return callApi(InitConfigContinuation(lang))
    }

    /**
     * Not a suspend function: it returns the flow built by pagingFlow with limit. For each page,
     * fetchPage forwards the page number and size, along with the filters, to api.getMovies.
     * FeedListTransformer receives refresh, cacheFirst, false and reverse.
     */
    fun fetchItems(shownCount: Int? = null, vodId: String? = null, vodName: String? = null,
        location: String? = null, sourceKey: String? = null, keyword: String? = null,
        refresh: Boolean = false, cacheFirst: Boolean = false, reverse: Boolean = false, limit: Int = 20) =
        pagingFlow(limit, transform = FeedListTransformer(refresh, cacheFirst, false, reverse),
            fetchPage = { page, size -> api.getMovies(shownCount, vodId, vodName, location, sourceKey, keyword, page, size) })
}
