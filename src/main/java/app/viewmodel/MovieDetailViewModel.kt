/*
 * Holds the state of a movie or series detail screen that also plays video: LiveData that the
 * views observe, plain counters for buffering and analytics, and the list adapters. openPlayer
 * records the movie id, restores the last season, episode and position from the database, then
 * starts getLikeMovies and queryMovieData; the movie answer goes to MovieLoadedHandler.
 * loadPlayUrl hands a movie to PlaySourceLoader directly, while for a series it fetches the
 * seasons first, and selectEpisode later resets the play state before it marks an episode. A
 * non-zero playType switches to live mode, which uses the channel list, liveUrl and its own retry
 * path. Many properties are aliases that read or delegate to another field, so writing either name
 * changes the same storage.
 */
package app.viewmodel

import adapter.ActorAdapter
import adapter.ActorMovieAdapter
import adapter.ChannelAdapter
import app.adapter.SourceAdapter
import adapter.PlaySourceAdapter
import adapter.SeasonAdapter
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PagingData
import app.base.BaseViewModel
import com.apkfuns.logutils.LogUtils
import com.common.database.AppDatabase
import com.common.m3u8.M3U8Downloader
import com.common.m3u8.utils.MUtils
import com.k.p.frame.pojo.video.PlayInfo
import com.k.p.pojo.VSource
import app.common.ObservableValue
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import ext.hashString
import app.ui.ext.setIfChanged
import app.ui.ext.i
import app.ui.ext.k
import json.JsonUtils
import app.playback.PlaySourceLoader
import playback.PlaybackLauncher
import app.repository.GetVideoPartCoroutine
import app.repository.Repository
import app.request.launchRequestOnIO
import to.load.tigtog.bean.ActorBean
import to.load.tigtog.bean.BufferRecord
import to.load.tigtog.bean.ChannelData
import to.load.tigtog.bean.MHJ as MapItem
import to.load.tigtog.bean.MJK
import to.load.tigtog.bean.SeasonBean
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.SeriesDetail
import to.load.tigtog.bean.VideoItem
import to.load.tigtog.ui.ProfileHeaderView

class MovieDetailViewModel : BaseViewModel() {
    var enterTime = 0L
    var retryCount = 0
    /**
     * 0 is the on-demand mode; any other value takes the live branches of openPlayer and
     * retryPlay, and reportBufferStats sends nothing unless it is 0.
     */
    var playType = 0
    var movieId = 0
    var loadStartTime = 0L
    /**
     * The live branch of retryPlay logs a source retry only while this is false; channel switches
     * and live reloads set it to true.
     */
    var retryReported = false
    var lastReportTime = 0L
    var seriesDetail: SeriesDetail? = null
    var lastProgressTime = 0L
    var sourceCount = 0
    var currentSource: VideoItem? = null
    var errorCount = 0
    var isLocalPlay = false
    var isFullScreen = false
    /** Set when the share-to-unlock dialog's share button is used, cleared by its join-VIP link. */
    var isShareClicked = false
    /**
     * lastPosition of the stored database record for this movie; resetPlayState sets it back to
     * null.
     */
    var resumePosition: Long? = null
    /**
     * Zero-based in the download path of openPlayer; otherwise the stored lastSeason and
     * lastEpisode are copied as they are.
     */
    var seasonIndex = 0
    var episodeIndex = 0
    var requestStartTime = 0L
    var isPrepared = false
    var requestEndTime = 0L
    var isPaused = false
    var isBuffering = false
    var bufferStartTime = 0L
    /**
     * The buffering counters below are zeroed by resetPlayState after the collected records have
     * been reported.
     */
    var bufferTotalTime = 0L
    var bufferCount = 0
    var stuckCount = 0
    var bufferReported = false
    var playProgress = 0
    var playReported = false
    var playDuration = 0

    val isCollected = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val showCover = MutableLiveData(true)
    val selectedEpisode = MutableLiveData(0)
    val selectedSeason = MutableLiveData(0)
    val showSeasonList = MutableLiveData(false)
    val isMovie = MutableLiveData(false)
    val showSpeedList = MutableLiveData(false)
    val detailItems = MutableLiveData<List<Any>>()
    val playSources = MutableLiveData<List<MapItem>?>()
    val seasonTabs = ArrayList<Any>()
    val showEpisodeList = MutableLiveData(false)
    val showSourceList = MutableLiveData(false)
    val speedOptions = MutableLiveData<List<VideoItem>>()
    val qualityOptions = MutableLiveData<List<VideoItem>>()
    val sourceItems = ArrayList<Any>()
    val movie = MutableLiveData<Movie>()
    val videoSource = MutableLiveData<VSource>()
    val playError = MutableLiveData<Pair<Boolean, Int>>()
    val autoNext = ObservableValue(AppConfig.autoHdReminder)
    val hdReminderSubscribed = ObservableValue(false)
    /**
     * Maps the subscription flag to one of two button labels, read from the current user info each
     * time the mapping runs.
     */
    val hdReminderButtonText = hdReminderSubscribed.map {
        if (it) AppViewModel.sharedInstance.userInfoState.value.video_hd_reminder_btn_unsubscribe
        else AppViewModel.sharedInstance.userInfoState.value.video_hd_reminder_btn_subscribe
    }
    val mainEpisodes = MutableLiveData<List<MapItem>>()
    val seasonEpisodes = MutableLiveData<List<MapItem>>()
    /**
     * Episode lists keyed by season index; selectEpisode uses it to clear the selection marks of
     * the season played before.
     */
    val seasonEpisodeMap = LinkedHashMap<Int, List<MapItem>>()
    /**
     * -1 until selectEpisode first stores the season whose episode was selected.
     */
    var lastSeasonIndex = -1
    var episodeTitle = ""
    val episodeAdapter: SourceAdapter by lazy { SourceAdapter("frgEpisodes") }
    val isSwitching = MutableLiveData(false)
    var playUrl = ""
    var playTitle = ""
    /**
     * Keeping the Lazy itself lets code ask isInitialized() without building the adapter, and
     * mainEpisodeAdapter delegates to it, so both names refer to the same instance.
     */
    val mainEpisodesLazy = lazy { SourceAdapter("mainBtEpisodes") }
    val mainEpisodeAdapter: SourceAdapter by mainEpisodesLazy
    val seasonAdapter: SeasonAdapter by lazy { SeasonAdapter() }
    val sourceAdapter = PlaySourceAdapter()
    val likeMovies = MutableLiveData<List<Movie>>()
    val likeMoviesLoaded = MutableLiveData(false)
    val playerVisible = MutableLiveData(false)

    // Id of this viewing session, sent with the analytics events
    val seriesId: String = hashString(AppConfig.clientId() + System.currentTimeMillis())
    var sourceName = ""
    val autoSkip = MutableLiveData(AppConfig.autoSkip)
    val actorAdapter: ActorAdapter by lazy { ActorAdapter().apply { onItemClick = onActorClick } }
    val actorList = MutableLiveData<List<ActorBean>>()
    val actorPanelVisible = MutableLiveData(false)
    val selectedActor = MutableLiveData<ActorBean>()
    val actorMovieAdapter = ActorMovieAdapter()
    val channelAdapter = ChannelAdapter()
    val channelList = MutableLiveData<List<ChannelData>>()
    val channelTitle = MutableLiveData<String>()
    /**
     * getChannelList passes this value to the live-list request; only a null value falls back to
     * 0, so the initial -1 is sent as it is.
     */
    val channelCategory = MutableLiveData(-1)
    var liveUrl = ""
    /**
     * Page number for getChannelList: it is reset to 1 or advanced by the given step.
     */
    var channelPage = 1
    val channelLoaded = MutableLiveData<Boolean>()
    val channelHasMore = MutableLiveData<Boolean>()
    val showChannelList = MutableLiveData(false)
    val showProgramList = MutableLiveData(false)
    val bufferRecords = ArrayList<BufferRecord>()
    var platform = ""

    // The play state as PlaySourceLoader and the detail screen's handlers name it.
    /** Seasons and episodes of the series (getVideoPart). */
    var seasonInfo: MJK? = null
    /** The seasons of seasonInfo, each with its episodes. */
    val cachedEpisodes = MutableLiveData<List<SeasonBean>>()
    /** Set when the selected season's episodes are settled although none could be selected. */
    val isSeriesLoaded = MutableLiveData(false)
    /** Set once the first episode has been selected; later loads leave the selection alone. */
    var isPlaying = false
    /** Play id of the live stream requested last (live mode matches answers on it). */
    var cacheTime = 0L
    /** Path of the subtitle chosen last. */
    var title = ""
    /**
     * Aliases: the get() ones return the same LiveData object, and the `by ::field` ones read and
     * write the named var, so setting playMode = 1 changes playType and turns on the live
     * branches.
     */
    val selectedSeasonIndex get() = selectedSeason
    val selectedEpisodeIndex get() = selectedEpisode
    val episodeItems get() = seasonEpisodes
    val episodeCache get() = seasonEpisodeMap
    val toastEvent get() = playError
    val movieDetail get() = movie
    var playMode by ::playType
    var platformName by ::platform
    var episodeNumber by ::episodeIndex
    var updateTime by ::requestEndTime
    /** The subtitle choices (playSources) as the dialogs and the source observer name them. */
    @JvmField val episodes = playSources
    /** Subtitles of the movie itself (its subTitle list), offered when the source has none. */
    val pendingItems = ArrayList<MapItem>()
    /** Index of the checked entry of the list a dialog shows. */
    var pageNumber = 0
    /** The list the open selection dialog shows. */
    val dialogList = MutableLiveData<List<Any>?>()
    @JvmField val displayItems = dialogList
    /** Clarity chosen in the dialog (-1: the default one). */
    var selectedIndex = -1
    /** Set once the player has prepared the first video. */
    var isAutoPlay = false
    /** 1 once buffering outlasted AppConfig.bufferTimeOut. */
    var bufferState = 0
    @JvmField val isSeasonVisible = showSeasonList
    /**
     * The subtitle panel (VideoCcDialog, VideoSubtitleBinding): whether the transcript has lines,
     * subtitles switched off, the shift (ms) of the subtitle timing, the transcript's lines, and
     * whether it follows playback (not while the user drags it).
     */
    @JvmField val hasSubtitles = MutableLiveData(false)
    @JvmField val subtitleOff = MutableLiveData(false)
    @JvmField var subtitleOffset = 0L
    var selectedItems: List<com.king.video.model.Subtitle>? = null
    var isTimeUpdating = true

    /**
     * Called with false while the user drags the transcript and with true when it should follow
     * playback again.
     */
    fun onTimeUpdate(updating: Boolean) {
        isTimeUpdating = updating
    }
    val isDownloaded get() = isLocalPlay
    var channelUrl by ::liveUrl
    val seasonList get() = cachedEpisodes
    val episodeListLiveData get() = seasonEpisodes
    var lastEpisodeIndex by ::lastSeasonIndex
    var selectedTabIndex by ::seasonIndex
    val isSubscribed get() = hdReminderSubscribed
    val isDetailLoading get() = isLoading
    val isAutoNextEnabled get() = autoNext

    /**
     * Shows the actor panel for the clicked actor, loads all of that actor's titles in a
     * coroutine, and shows a no-data toast when the item is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    val onActorClick: (View, ActorBean?, Int) -> Unit = { _, actor, _ ->
        selectedActor.k(actor)
        showActorData(true)
        if (actor != null) {
            launch {
                QueryActorAllListCoroutine(actor.name, this@MovieDetailViewModel).queryActorAllList()
            }
        } else {
            ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.value.c_no_data)
        }
    }

    /**
     * Reading mainEpisodeAdapter here forces its lazy, so it and mainEpisodesLazy are initialised
     * when the ViewModel is built.
     */
    init {
        // Playback speed choices, 1.0X selected by default
        speedOptions.k(
            listOf(
                VideoItem("2.0X"),
                VideoItem("1.5X"),
                VideoItem("1.25X"),
                VideoItem("1.0X", isSelected = true),
                VideoItem("0.75X")
            )
        )
        mainEpisodeAdapter.onItemClick = { _, _, position ->
            selectEpisode(position)
        }
        // Clicking the selected channel only logs; any other click marks it as the only selected
        // item, takes its id as the new movieId (0 when the item is null) and reloads the movie as
        // a switch.
        channelAdapter.onItemClick = { _, item, position ->
            if (item != null && item.isSelected) {
                LogUtils.d("Can't choose yourself")
            } else {
                channelList.value?.forEach { it.isSelected = false }
                channelList.value?.get(position)?.isSelected = true
                channelAdapter.notifyDataSetChanged()
                movieId = item?.id ?: 0
                isSwitching.k(true)
                retryReported = true
                queryMovieData()
            }
        }
    }

    override fun onCleared() {
    }

    // Sends the collected buffering records and clears them
    fun reportBufferStats(value: Int) {
        val records = this.bufferRecords
        if (records.size > 0 && this.playType == 0) {
            val bufferJson = JsonUtils.listAdapter(BufferRecord::class.java).toJson(records)
            val bufferSize = records.size
            val season =
                if ((this.playType == 0) && (this.isMovie.value == false))
                    this.seriesDetail?.seasons?.getOrNull(this.selectedSeason.value ?: 0)?.season ?: 0
                else -1
            val episode = this.seasonEpisodes.value?.getOrNull(this.selectedEpisode.value ?: 0)?.episode ?: 0

            val params = mutableMapOf<String, Any?>()
            params["series_id"] = this.seriesId
            params["id"] = this.movieId
            if (season >= 0) {
                params["season"] = season
                params["episode"] = episode
            }
            params["bufferJson"] = bufferJson
            params["bufferSize"] = bufferSize
            params["bufferLong"] = value
            params["platform"] = this.platform
            params["playUrL"] = this.playUrl
            AnalyticsTracker.logEvent("get_video_source_buffer", params, null)
            records.clear()
        }
    }

    /**
     * complete == 0 starts over at page 1; any other value is added to the page, so page 3 with
     * complete 1 requests page 4. The same value is given to PageListLambda.
     */
    fun getChannelList(complete: Int) {
        if (complete == 0) {
            this.channelPage = 1
        } else {
            this.channelPage += complete
        }
        launchRequestOnIO({
            Repository.getLiveList(
                channelCategory.value ?: 0,
                movieId,
                channelPage
            )
        }) {
            onSuccess = PageListLambda(complete, this@MovieDetailViewModel)
            onError = ErrorHandler(this@MovieDetailViewModel)
            onFinish = {
            }
        }
    }

    fun getLikeMovies() {
        // Returns without a request while no positive movie id is known.
        val id = this.movieId.takeIf { it > 0 } ?: return
        setIfChanged(likeMoviesLoaded, false)
        launchRequestOnIO({
            Repository.getLikeMovies(id)
        }) {
            // A null answer becomes an empty list, so observers still see the loaded flag turn
            // true.
            onSuccess = {
                likeMovies.value = it ?: emptyList()
                likeMoviesLoaded.value = true
            }
            // Errors are ignored, and likeMoviesLoaded stays false.
            onError = { _, _, _ ->
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectEpisode(i: Int) {
        // Ignores indexes outside the current episode list; for example, with 5 episodes lastIndex
        // is 4, so i = 5 returns. With no list the bound falls back to 0, so only i = 0 passes.
        if (i < 0 || i > (this.seasonEpisodes.value?.lastIndex ?: 0)) {
            return
        }
        val mhj = this.seasonEpisodes.value?.getOrNull(i)
        if (mhj != null && mhj.isSelected) {
            LogUtils.d("Can't choose yourself")
            return
        } else {
            val i2 = this.lastSeasonIndex
            val q1 = this.selectedSeason
            val integer = q1.value
            // When the selected season differs from the one played last, the old season's cached
            // list still carries a mark, and it is cleared here.
            if (integer == null || i2 != integer) {
                val list2: List<MapItem>? = this.seasonEpisodeMap[this.lastSeasonIndex]
                list2?.forEach { it.isSelected = false }
            }
            this.lastSeasonIndex = q1.value ?: 0
            this.seasonEpisodes.value?.forEach { it.isSelected = false }
            // Reset before the new mark is set: the buffering of the episode being left is
            // reported first, and playSources is emptied.
            this.resetPlayState()
            val list3 = this.seasonEpisodes.value
            list3?.get(i)?.isSelected = true
            // Both episode adapters share the item objects, so both are refreshed before
            // selectedEpisode changes.
            this.mainEpisodeAdapter.notifyDataSetChanged()
            this.episodeAdapter.notifyDataSetChanged()
            this.selectedEpisode.k(i)
        }
    }

    /**
     * Logs the play request unless the type is "retry", because retryPlay has already logged that
     * request before calling here.
     */
    fun loadPlayUrl(retryReportedType: String) {
        val isMovie = this.isMovie
        try {
            if (retryReportedType != "retry") {
                AnalyticsTracker.logPlayRequest(
                    seriesId,
                    movieId,
                    retryReportedType,
                    server = "new server",
                )
            }
            LogUtils.d("isMovie：" + isMovie.value)
            // A movie gets a PlayInfo that carries only its id. A series fetches its seasons
            // first, and no source is loaded until an episode is selected.
            if (isMovie.value == true) {
                val playInfo = PlayInfo()
                playInfo.id = movieId.toLong()
                PlaySourceLoader.loadPlayInfo(this, playInfo, 0)
            } else {
                launchRequestOnIO({
                    Repository.callApi(GetVideoPartCoroutine(movieId))
                }) {
                    // The seasons become the season tabs; selecting one settles its episodes.
                    onSuccess = {
                        seasonInfo = it
                        cachedEpisodes.value = it?.data ?: emptyList()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure while starting the request, including coroutine cancellation, is only
            // logged.
            LogUtils.d(" CancellationException " + e.message)
        }
    }

    /**
     * Does nothing until a movie is loaded. Otherwise it flips the collected flag and updates the
     * movie's database record on the calling thread; only adding to the collection is logged as a
     * user action.
     */
    fun toggleCollect() {
        val localMovie = movie.value ?: return
        if (isCollected.value == true) {
            isCollected.k(false)
            AppDatabase.instance.movieDao().removeFromCollection(localMovie)
        } else {
            isCollected.k(true)
            AppDatabase.instance.movieDao().recordWatchTime(localMovie)
            AnalyticsTracker.logUserAction(
                "collect",
                mapOf(Pair("video_id", movieId))
            )
        }
    }

    fun queryMovieData() {
        launchRequestOnIO({
            Repository.queryMovieData(movieId)
        }) {
            // A null error code is passed on as 0.
            onSuccess = MovieLoadedHandler(this@MovieDetailViewModel)
            onError = { code, e, msg ->
                ErrorFallbackHandler(this@MovieDetailViewModel)(code ?: 0, e, msg)
            }
        }
    }

    /**
     * Single selection over playSources: clicking the entry already selected is ignored; otherwise
     * only entry i is marked, and its source is loaded into the given view.
     */
    fun playEpisode(
        mfk: ProfileHeaderView,
        i: Int
    ) {
        val o1 = playSources
        val selected = o1.value!![i].isSelected
        if (selected) {
            LogUtils.d("Can't choose yourself")
        } else {
            val o2 = playSources
            o2.value!!.forEach { it.isSelected = false }
            val o3 = playSources
            o3.value!![i].isSelected = true
            val o4 = playSources
            PlaySourceLoader.loadEpisodeSource(this, mfk, o4.value!![i])
        }
    }

    /**
     * In on-demand mode it reloads as little as possible: the whole movie when none is loaded, the
     * current episode when a series has episodes, and otherwise the play URL. A failed episode
     * reload is reported through playError.
     */
    fun retryPlay(mfk: ProfileHeaderView?) {
        mfk?.onRetry()
        if (playType == 0) {
            AnalyticsTracker.logPlayRequest(
                seriesId,
                movieId,
                "retry",
                server = "new server",
            )
            if (movie.value != null) {
                if (isMovie.value == false) {
                    val episodes = seasonEpisodes.value
                    if (episodes != null && !episodes.isEmpty()) {
                        try {
                            PlaySourceLoader.reloadEpisode(this)
                        } catch (e: Throwable) {
                            playError.i(Pair(true, 10031))
                        }
                        return
                    }
                }
                loadPlayUrl("retry")
            } else {
                queryMovieData()
            }
        } else {
            // Live mode: it replays the known stream URL when one exists; otherwise it reloads the
            // movie the same way a channel switch does.
            if (!retryReported) {
                AnalyticsTracker.logSourceRetry(
                    movieId,
                    seriesId,
                    "retry"
                )
                retryReported = true
            }
            if (movie.value != null && liveUrl.isNotEmpty()) {
                mfk?.playLive(
                    liveUrl,
                    movie.value?.title
                )
            } else {
                movieId = movieId
                isSwitching.k(true)
                retryReported = true
                queryMovieData()
            }
        }
    }

    /**
     * Hiding the panel also empties the actor's paged list; submitData suspends, so it runs in a
     * coroutine.
     */
    fun showActorData(value: Boolean) {
        actorPanelVisible.k(value)
        if (!value) {
            launch {
                actorMovieAdapter.submitData(PagingData.empty())
            }
        }
    }

    fun setPlayerVisible(value: Boolean) {
        playerVisible.k(value)
    }

    /**
     * In live mode only the movie is requested, and only if none is loaded. Otherwise the download
     * flag, the stored resume data and the related movies are set up before the movie query.
     */
    fun openPlayer(
        mfk: ProfileHeaderView?,
        movieId: Int,
        seriesSeason: Int,
        seriesEpisode: Int,
        fromDownload: Boolean
    ) {
        this.movieId = movieId

        if (playType != 0) {
            if (movie.value == null) {
                queryMovieData()
            }
            return
        }

        this.isLocalPlay = fromDownload
        val db = AppDatabase.instance
        val movieSet = db.movieDao().findById(movieId)

        if (fromDownload) {
            // The arguments are one-based: season 2, episode 3 become seasonIndex 1, episodeIndex
            // 2; a season below 1 is kept as it is. The database lookup below still uses the
            // one-based values.
            this.seasonIndex = if (seriesSeason < 1) seriesSeason else seriesSeason - 1
            episodeIndex = seriesEpisode - 1

            val downloadedEpisode = db.episodeDao().findEpisode(movieId, seriesSeason, seriesEpisode)

            if (downloadedEpisode != null) {
                (mfk as ProfileHeaderView).setUpDown(false)

                val url = downloadedEpisode.url
                val playUrl = if (url.endsWith(".mp4", true)) {
                    "file://${MUtils.getSaveFileDirName(downloadedEpisode.url)}/${downloadedEpisode.fileName}.mp4"
                } else {
                    M3U8Downloader.getInstance().getM3U8Path(downloadedEpisode.url)
                }

                PlaybackLauncher.playSource(
                    this,
                    mfk,
                    VideoItem(
                        name = downloadedEpisode.name ?: "",
                        title = downloadedEpisode.fileName!!,
                        videoUrl = playUrl!!
                    ),
                    true
                )
            }
        } else {
            // Without a download, playback resumes at the season and episode watched last.
            if (movieSet != null) {
                this.seasonIndex = movieSet.lastSeason
                episodeIndex = movieSet.lastEpisode
            }
        }

        if (movieSet != null) {
            resumePosition = movieSet.lastPosition
        }

        getLikeMovies()

        // The movie is requested only when none is cached, so reopening the player keeps the
        // loaded details.
        if (movie.value == null) {
            queryMovieData()
        }
    }

    /**
     * reportBufferStats runs first because it reads bufferRecords and playUrl, and playUrl is
     * cleared below.
     */
    fun resetPlayState() {
        this.reportBufferStats(0)
        this.bufferStartTime = 0L
        this.bufferTotalTime = 0L
        this.bufferCount = 0
        this.stuckCount = 0
        this.isLocalPlay = false
        this.playSources.k(null)
        this.isBuffering = false
        this.resumePosition = null
        this.bufferReported = false
        this.playUrl = ""
        this.errorCount = 0
    }

    /**
     * Flips auto-next and writes the result to AppConfig.autoHdReminder, the setting autoNext is
     * initialised from, so the choice is kept for later screens.
     */
    fun toggleAutoNext() {
        val autoNext = this.autoNext
        autoNext.k(!autoNext.value)
        AppConfig.autoHdReminder = autoNext.value
    }
}
