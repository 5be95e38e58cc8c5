/*
 * Loads the play source and subtitles for the episode chosen in a MovieDetailViewModel, and
 * reports the timing and outcome to analytics. fetchCcData first fetches a series episode's
 * subtitles, while movies skip that step. requestFromModel then builds a PlayInfo from the
 * selected season and episode, and requestPlaySource asks VideoPlaySourceFactory for a source.
 * PlaySourceCallback receives the answers, ignores those meant for another title or episode, and
 * logs success or failure in onDestroy. Per-request state lives in the object's shared fields,
 * which the next request clears; loadSubtitleSource shows a direct subtitle, or downloads a zip,
 * unzips it and reuses it until it expires.
 */
package app.playback

import ads.AdUtil

import app.base.BaseViewModel
import app.cast.callbacks.CastManager
import app.common.ActivityUtil
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import json.MoshiHolder
import app.repository.GetMovieCcContinuation
import app.repository.Repository
import app.request.ViewModelLauncher
import app.storage.SubtitleStorage
import app.storage.ZipUtils
import app.viewmodel.MovieDetailViewModel
import com.apkfuns.logutils.LogUtils
import com.k.p.frame.VideoPlaySourceFactory
import com.k.p.frame.callback.MovieCallback
import com.k.p.frame.pojo.video.PlayInfo
import com.k.p.pojo.ResCodeInfo
import com.k.p.pojo.VSource
import kotlinx.coroutines.Dispatchers
import to.load.tigtog.bean.MHJ as MapItem
import to.load.tigtog.bean.VideoItem
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.ProfileHeaderView
import java.io.File
import java.net.URLEncoder

object PlaySourceLoader {

    /**
     * Set by PlaySourceCallback.onSuccess and read, then reset, by onDestroy, so it records
     * whether the current request delivered any source.
     */
    @JvmField
    var playSucceeded = false
    /**
     * Start time of the current request, set only for debounceType 0; onSuccess subtracts it to
     * get useTime, and onDestroy resets it to 0.
     */
    @JvmField
    var requestStartTime = 0L
    /**
     * Last ResCodeInfo reported by onError, possibly null; onDestroy picks the failure toast from
     * its code.
     */
    @JvmField
    var lastResCode: ResCodeInfo? = null
    /**
     * Last source delivered by onSuccess; its source() and platform() go into the success
     * analytics event.
     */
    @JvmField
    var currentSource: VSource? = null
    /**
     * Every non-null ResCodeInfo reported during the current request; requestPlaySource clears it,
     * and onDestroy sends it keyed by platform in the failure event.
     */
    @JvmField
    val resCodeHistory = ArrayList<ResCodeInfo>()

    // ========== 公开入口 ==========

    fun fetchCcData(model: MovieDetailViewModel) {
        // Movies have no per-episode subtitles to fetch, so they go straight to the play source
        // request; series first ask for the selected episode's subtitles.
        if (model.isMovie.value == true) {
            requestFromModel(model)
        } else {
            ViewModelLauncher.launchRequestOnIO(
                model,
                {
                    // The API takes 1-based season and episode numbers, hence index + 1: selected
                    // indices 0 and 2 request season 1, episode 3. Both indices must be non-null
                    // here.
                    Repository.callApi(
                        GetMovieCcContinuation(
                            model.movieId,
                            model.selectedSeasonIndex.value!! + 1,
                            model.selectedEpisodeIndex.value!! + 1
                        )
                    )
                }
            ) {
                // Success and failure both end in requestFromModel, so playback is requested
                // whether or not subtitles arrive.
                onSuccess = CcLoadedHandler(model)
                onError = LoadErrorHandler(model)
            }
        }
    }

    /**
     * debounceType 0 marks a fresh request: only then is the count event logged and the clock for
     * useTime restarted; other values keep the previous start time.
     */
    fun requestPlaySource(model: MovieDetailViewModel, info: PlayInfo, debounceType: Int) {
        if (debounceType == 0) {
            val movieId = model.movieId
            // Season and episode are reported only for a series in playMode 0; otherwise
            // episodeSeason is -1 and both are left out of the event.
            val episodeSeason =
                if (model.playMode == 0 && model.isMovie.value == false) info.season else -1
            val episodeId = info.episode
            AnalyticsTracker.logEvent("get_video_source_count",
                mutableMapOf<String, Any?>().apply {
                    put("series_id", model.seriesId)
                    put("id", movieId)
                    if (episodeSeason >= 0) {
                        put("season", episodeSeason)
                        put("episode", episodeId)
                    }
                })

            requestStartTime = System.currentTimeMillis()
        }
        // Per-request state is reset before launching, so resCodeHistory and platformName describe
        // only this request.
        model.platformName = ""
        resCodeHistory.clear()
        BaseViewModel.launch(model, Dispatchers.IO) {
            // The running lookup is stopped before the new one starts; PlaySourceCallback
            // additionally filters results by id.
            VideoPlaySourceFactory.stop()
            VideoPlaySourceFactory.getPlaySource(
                info,
                PlaySourceCallback(model, info),
                null,
                null
            )
        }
    }

    /**
     * Shows the episode list of season seasonIndex, taken from episodeCache when filled, else from
     * the children in cachedEpisodes, and selects an episode on first load. An empty or failing
     * load shows toast 1006 while nothing plays, or sets isSeriesLoaded for the selected season.
     */
    fun updateEpisodeState(seasonIndex: Int, model: MovieDetailViewModel) {
        val selectedSeason = model.selectedSeasonIndex
        model.isSeriesLoaded.value = false

        val cachedEpisodes = model.cachedEpisodes
        var loadFailed = false
        try {
            // No season data yet: nothing is shown and isSeriesLoaded stays false. An exception
            // thrown here goes to the error path at the end.
            if (cachedEpisodes.value.isNullOrEmpty()) return
        } catch (_: Exception) {
            loadFailed = true
        }

        if (!loadFailed) {
            try {
                val episodeCache = model.episodeCache
                val selectedEpisode = model.selectedEpisodeIndex
                val cached = episodeCache[seasonIndex]
                // Cache hit: the list is reused, and while isLoading its first episode becomes the
                // checked and selected one.
                if (!episodeCache.isNullOrEmpty() && !cached.isNullOrEmpty()) {
                    // 用缓存中的数据
                    if (model.isLoading.value == true) {
                        episodeCache[seasonIndex]!![0].isChecked = true
                        selectedEpisode.value = 0
                        model.isLoading.value = false
                    }
                    model.episodeItems.value = episodeCache[seasonIndex]
                    return
                }

                val chScrs = cachedEpisodes.value?.get(seasonIndex)?.children
                // A season without episodes clears the visible list only when it is the selected
                // season.
                if (chScrs.isNullOrEmpty()) {
                    if (selectedSeason.value != null && seasonIndex == selectedSeason.value) {
                        model.episodeItems.value = null
                    }
                    if (!model.isPlaying) {
                        model.toastEvent.value = Pair(true, 1006)
                    } else if (selectedSeason.value != null && seasonIndex == selectedSeason.value) {
                        model.isSeriesLoaded.value = true
                    }
                    return
                }

                // Before playback starts, the episode at episodeNumber is checked, or the first
                // one when out of range: episodeNumber 5 with 3 episodes checks index 0.
                if (!model.isPlaying) {
                    if (model.episodeNumber < chScrs.size) {
                        chScrs[model.episodeNumber].isChecked = true
                    } else {
                        chScrs[0].isChecked = true
                    }
                }

                // 选中剧集, isChecked选中
                if (selectedSeason.value != null && seasonIndex == selectedSeason.value) {
                    model.episodeItems.value = chScrs
                }
                // Cached under the season index, so the next call for this season takes the cache
                // branch above.
                episodeCache[seasonIndex] = chScrs as MutableList<MapItem>

                if (!model.isPlaying) {
                    if (model.episodeNumber < chScrs.size) {
                        selectedEpisode.value = model.episodeNumber
                    } else {
                        selectedEpisode.value = 0
                    }
                    // Marks playback as started, so later calls keep the current selection instead
                    // of choosing one again.
                    model.isPlaying = true
                }
                model.isLoading.value = false
                return
            } catch (_: Exception) {
                // fall through to error handling
            }
        }

        // Reached when the cache or episode lookup threw.
        if (!model.isPlaying) {
            model.toastEvent.value = Pair(true, 1006)
        } else {
            if (selectedSeason.value != null && seasonIndex == selectedSeason.value) {
                model.isSeriesLoaded.value = true
            }
        }
    }

    /**
     * Selects subtitle mapObj: a non-zip path is shown directly, and a zip is taken from the local
     * cache while its timestamp marker is younger than updateLanguageTime hours, else downloaded
     * and unzipped by ZipDownloadHandler.
     */
    fun loadSubtitleSource(model: MovieDetailViewModel, subtitle: ProfileHeaderView, mapObj: MapItem) {
        val path = mapObj.path
        model.title = path
        val label = mapObj.title

        // 设置cast字幕
        val currentSourceType = model.movieId
        val titleUrl = model.title
        // Cast subtitles are set only when no cast source is set (0) or the cast source is this
        // movie; the .vtt URL carries the URL-encoded path.
        if (CastManager.sourceType == 0 || CastManager.sourceType == currentSourceType) {
            CastManager.subtitleName = label
            CastManager.subtitleUrl = "https://subs.example/movie/getMovieSubUrl?url=${URLEncoder.encode(titleUrl, "UTF-8")}&format=.vtt"
            LogUtils.i("subtitleUrl = ${CastManager.subtitleUrl}")
        }

        if (!path.endsWith(".zip", true)) {
            playCc(model, subtitle, path, 3)
            AppConfig.selectLang = mapObj.title
            return
        }

        val title = model.movieDetail.value?.title
        val id = model.movieDetail.value?.id
        // One cache key per title and id, season index, episode index and language title, for
        // example the sn0_eps2 directory for the first season's third episode.
        val movieMapKey = "$title$id/sn${model.selectedSeasonIndex.value}_eps${model.selectedEpisodeIndex.value}/${mapObj.title}"
        val basePath = SubtitleStorage.root

        val zipDir = File(basePath.toString() + "/" + movieMapKey)
        if (zipDir.exists()) {
            val file = SubtitleStorage.dirFor(movieMapKey)
            if (file.exists()) {
                var epubLatestFileName = ""
                // Takes the first .txt file whose name without the suffix parses as a Long; that
                // is the marker ZipDownloadHandler writes after a successful unzip.
                for (subFile in file.listFiles()) {
                    if (!subFile.isFile) continue
                    val fileName = subFile.name
                    if (!fileName.contains(".txt", true)) continue
                    if (fileName.removeSuffix(".txt").toLongOrNull() == null) continue
                    epubLatestFileName = subFile.name
                    break
                }
                if (epubLatestFileName.isNotEmpty()) {
                    // The chosen marker name is a bare millisecond timestamp, as
                    // ZipDownloadHandler writes it.
                    val subeditionTime = epubLatestFileName.removeSuffix(".txt").toLong()
                    val timeSpan = System.currentTimeMillis() - subeditionTime
                    // updateLanguageTime is in hours: 24 gives 86,400,000 ms. An expired cache is
                    // deleted and the code falls through to download again, as does a directory
                    // without a marker.
                    if (timeSpan > AppConfig.updateLanguageTime * 3600000) {
                        file.deleteRecursively()
                    } else {
                        val subtitle2 = findSubtitleFile(SubtitleStorage.dirFor(movieMapKey), mapObj.title)
                        playCc(model, subtitle, subtitle2, 6)
                        return
                    }
                }
            }
        }

        val targetDir = SubtitleStorage.dirFor(movieMapKey)
        // The download runs in the model's scope and writes the zip into targetDir, named after
        // the language title.
        BaseViewModel.launch(model) {
            Repository.download(
                path,
                "$targetDir/${mapObj.title}.zip",
                DownloadErrorHandler(subtitle),
                ProgressCallback.instance,
                ZipDownloadHandler(movieMapKey, model, subtitle, targetDir, mapObj)
            )
        }
    }

    // ========== lambda 类替代 lambda ==========

    /**
     * The subtitles of the selected episode arrived: they become the subtitle choices
     * (playSources: path and language), then the episode's play source is requested.
     */
    class CcLoadedHandler(private val model: MovieDetailViewModel) : (List<VideoItem>?) -> Unit {
        /**
         * A null list clears playSources; either way the play source is requested next.
         */
        override fun invoke(subtitles: List<VideoItem>?) {
            model.playSources.value = subtitles?.map { MapItem(path = it.subPath, title = it.subTitle) }
            requestFromModel(model)
        }
    }

    /** The subtitles could not be loaded: the episode plays without them. */
    class LoadErrorHandler(private val model: MovieDetailViewModel) : (Int?, Throwable?, String?) -> Unit {
        override fun invoke(code: Int?, throwable: Throwable?, msg: String?) {
            requestFromModel(model)
        }
    }

    /**
     * A failed download clears the shown subtitle and shows the video_sub_fail text; userInfoState
     * must hold a value here.
     */
    class DownloadErrorHandler(private val subtitle: ProfileHeaderView) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            subtitle.setSubtitle("")
            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value!!.video_sub_fail)
        }
    }

    /**
     * Download progress is ignored; one shared instance is passed to every download.
     */
    class ProgressCallback : (Int, Int, Float) -> Unit {
        override fun invoke(p0: Int, p1: Int, p2: Float) {
            // no-op
        }

        companion object {
            val instance = ProgressCallback()
        }
    }

    /**
     * Runs after the zip download: it unzips into the cache directory, stamps it with a timestamp
     * marker and shows the first subtitle file found.
     */
    class ZipDownloadHandler(
        private val movieMapKey: String,
        private val model: MovieDetailViewModel,
        private val subtitle: ProfileHeaderView,
        private val targetDir: File,
        private val mapObj: MapItem
    ) : (File) -> Unit {
        override fun invoke(downloadFile: File) {
            val basePath = SubtitleStorage.root
            var success = false
            try {
                // An exception from unzip counts as a failure, the same as a false return.
                success = ZipUtils.unzip(downloadFile, "${SubtitleStorage.dirFor(movieMapKey)}/")
            } catch (t: Throwable) {
                success = false
            }
            if (success) {
                // Marker named by the current milliseconds; loadSubtitleSource reads it back to
                // decide whether the cache expired.
                val tsFile = File(basePath.toString() + "/" + movieMapKey, System.currentTimeMillis().toString() + ".txt")
                tsFile.createNewFile()
                val subtitlePath = findSubtitleFile(targetDir, mapObj.title)
                playCc(model, subtitle, subtitlePath, 5)
            } else {
                subtitle.setSubtitle("")
                ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value!!.video_sub_fail)
            }
        }
    }

    /**
     * Receives VideoPlaySourceFactory results for one request. Both onSuccess(vSource, p1) and
     * onDestroy(info) ignore results for a title or episode other than the one now selected, so a
     * late answer cannot overwrite the current state.
     */
    class PlaySourceCallback(
        private val model: MovieDetailViewModel,
        private val playInfo: PlayInfo
    ) : MovieCallback {

        override fun onSuccess(vSource: VSource, p1: PlayInfo) {
            if (model.playMode == 0) {
                // In playMode 0 the id must equal movieId and, for episodes, episodeID must equal
                // the selected episode's id parsed as a double and truncated, so "42.0" matches
                // 42. Other modes compare the id with cacheTime.
                if (p1.id.toInt() != model.movieId) return
                if (p1.episodeID > 0) {
                    val episodeId = model.episodeItems.value?.getOrNull(model.selectedEpisodeIndex.value ?: 0)?.id ?: "0"
                    if (p1.episodeID != episodeId.toDouble().toLong()) return
                }
            } else {
                if (p1.id != model.cacheTime.toLong()) return
            }
            // Read by onDestroy to choose between the success and failure events.
            playSucceeded = true
            // The source service answers on its worker thread.
            model.videoSource.postValue(vSource)
            currentSource = vSource
            model.platformName = vSource.platform()
            model.updateTime = System.currentTimeMillis()

            val movieId = model.movieId
            val episodeSeason =
                if (model.playMode == 0 && model.isMovie.value == false) playInfo.season else -1
            val episodeId = playInfo.episode
            // Time from the last debounceType 0 request to the arrival of this source.
            val useTime = model.updateTime - requestStartTime
            AnalyticsTracker.logEvent("get_video_source_start_to_end_time",
                mutableMapOf<String, Any?>().apply {
                    put("series_id", model.seriesId)
                    put("id", movieId)
                    if (episodeSeason >= 0) {
                        put("season", episodeSeason)
                        put("episode", episodeId)
                    }
                    put("useTime", useTime)
                    put("platform", model.platformName)
                }, null)
        }

        /**
         * Every reported code is kept for the failure event, and the latest one decides the toast.
         */
        override fun onError(r: ResCodeInfo?, err: String?) {
            val resCodeInfoAdapter = MoshiHolder.getAdapter(ResCodeInfo::class.java)
            val resCode = resCodeInfoAdapter.toJson(r)
            r?.let { resCodeHistory.add(it) }
            lastResCode = r
            LogUtils.d("onError:$resCode")
        }

        override fun onDestroy() {
            // no-op
        }

        override fun onError(e: Throwable?) {
            LogUtils.d("Throwable:" + e?.message)
            e?.printStackTrace()
        }

        override fun onSuccess(vSource: VSource) {
            // no-op
        }

        /**
         * Ends the request: after the same staleness check it logs one get_video_source_success or
         * get_video_source_fail event, then resets playSucceeded and requestStartTime.
         */
        override fun onDestroy(info: PlayInfo) {
            if (model.playMode == 0) {
                if (info.id.toInt() != model.movieId) return
                if (info.episodeID > 0) {
                    val episodeId = model.episodeItems.value?.getOrNull(model.selectedEpisodeIndex.value ?: 0)?.id ?: "0"
                    if (info.episodeID != episodeId.toDouble().toLong()) return
                }
            } else {
                if (info.id != model.cacheTime.toLong()) return
            }
            requestStartTime = 0L

            val status = if (!playSucceeded) {
                LogUtils.d("onDestroy失败")
                "fail"
            } else {
                LogUtils.d("onDestroy成功")
                "success"
            }

            if (status == "fail") {
                // Toasts are shown only while PlayerActivity is alive.
                if (ActivityUtil.isAlive(PlayerActivity::class.java)) {
                    val livePlayResCode = lastResCode
                    val toastEvent = model.toastEvent
                    // Code -1, or 200 to 400, counts as a network problem (1004, true); any other
                    // code, or a null lastResCode, shows the load error (1005, false).
                    if (livePlayResCode?.code == -1 ||
                        (livePlayResCode?.code in 200..400)
                    ) {
                        toastEvent.postValue(Pair(true, 1004))
                        ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value!!.video_load_net)
                    } else {
                        toastEvent.postValue(Pair(false, 1005))
                        ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value!!.video_load_error)
                    }
                }

                val movieId = model.movieId
                val episodeSeason =
                    if (model.playMode == 0 && model.isMovie.value == false) playInfo.season else -1
                val episodeId = playInfo.episode
                val resCodes = resCodeHistory
                val builder = AnalyticsTracker
                val mappings = mutableMapOf<String, Any?>().apply {
                    put("series_id", model.seriesId)
                    put("id", movieId)
                    if (episodeSeason >= 0) {
                        put("season", episodeSeason)
                        put("episode", episodeId)
                    }
                    // One entry per platform, so a later code from the same platform replaces the
                    // earlier one.
                    for (resCode in resCodes) {
                        put(resCode.platform, MoshiHolder.getAdapter(ResCodeInfo::class.java).toJson(resCode))
                    }
                }
                builder.logEvent("get_video_source_fail", mappings, null)
            } else {
                val movieId = model.movieId
                val episodeSeason =
                    if (model.playMode == 0 && model.isMovie.value == false) playInfo.season else -1
                val episodeId = playInfo.episode
                // The success event carries the delivered source map as JSON, along with its
                // platform.
                val sourceJson = MoshiHolder.getAdapter(Map::class.java).toJson(currentSource?.source())
                val platform = currentSource?.platform() ?: ""
                val builder = AnalyticsTracker
                val mappings = mutableMapOf<String, Any?>().apply {
                    put("series_id", model.seriesId)
                    put("id", movieId)
                    if (episodeSeason >= 0) {
                        put("season", episodeSeason)
                        put("episode", episodeId)
                    }
                    if (status == "fail") {
                        put("error_data", sourceJson)
                    } else {
                        put("success_data", sourceJson)
                        put("platform", platform)
                    }
                }
                builder.logEvent("get_video_source_" + status, mappings)
            }

            // Reset so that the next request counts as failed until onSuccess runs.
            playSucceeded = false
        }
    }

    // ========== 辅助方法 ==========

    /** requestPlaySource under the name MovieDetailViewModel calls it by. */
    fun loadPlayInfo(model: MovieDetailViewModel, info: PlayInfo, debounceType: Int) =
        requestPlaySource(model, info, debounceType)

    /** loadSubtitleSource under the name MovieDetailViewModel calls it by. */
    fun loadEpisodeSource(model: MovieDetailViewModel, subtitle: ProfileHeaderView, mapObj: MapItem) =
        loadSubtitleSource(model, subtitle, mapObj)

    /** Requests the play source of the selected episode again (requestFromModel). */
    fun reloadEpisode(model: MovieDetailViewModel) = requestFromModel(model)

    /**
     * Builds a PlayInfo from the selected season and episode, using index 0 for a null index and 0
     * or null for missing data, and sends it as a fresh request (debounceType 0).
     */
    fun requestFromModel(model: MovieDetailViewModel) {
        val info = PlayInfo()
        info.id = model.movieId.toLong()
        info.season = model.seasonInfo?.data?.getOrNull(model.selectedSeasonIndex.value ?: 0)?.count ?: 0
        info.episode = model.episodeItems.value?.getOrNull(model.selectedEpisodeIndex.value ?: 0)?.num ?: 0
        info.seasonID = model.seasonInfo?.data?.getOrNull(model.selectedSeasonIndex.value ?: 0)?.seasonId ?: 0
        info.ssName = model.seasonInfo?.data?.getOrNull(model.selectedSeasonIndex.value ?: 0)?.seasonName
        info.epName = model.episodeItems.value?.getOrNull(model.selectedEpisodeIndex.value ?: 0)?.name
        // The episode id string is parsed as a double and truncated, so "17" gives 17.
        info.episodeID = model.episodeItems.value?.getOrNull(model.selectedEpisodeIndex.value ?: 0)?.id?.toDouble()?.toLong() ?: 0
        requestPlaySource(model, info, 0)
    }

    fun playCc(model: MovieDetailViewModel, view: ProfileHeaderView, url: String?, debounceTime: Int) {
        // Always switches to Main before touching the view; no url shows no subtitle.
        BaseViewModel.launch(model, Dispatchers.Main) {
            view.setSubtitle(url ?: "")
        }
    }

    /**
     * Returns the path of the first file in pathFile whose name contains .srt, .vtt or .ass,
     * ignoring case; with no such file, or no directory, it returns the directory followed by "/".
     * It also records title as AppConfig.selectLang.
     */
    fun findSubtitleFile(pathFile: File, title: String): String {
        var subtitleLatestFileName = ""
        if (pathFile.exists()) {
            val files = pathFile.listFiles()
            for (subFile in files) {
                if (!subFile.isFile) continue
                val fileName = subFile.name
                if (fileName.contains(".srt", true) ||
                    fileName.contains(".vtt", true) ||
                    fileName.contains(".ass", true)
                ) {
                    subtitleLatestFileName = subFile.name
                    break
                }
            }
        }
        val subtitle = "$pathFile/$subtitleLatestFileName"
        AppConfig.selectLang = title
        return subtitle
    }
}
