/*
 * Dispatches LiveData changes to one of three screens, chosen by kind. Kind 0 turns a VSource into
 * playback: it builds the episode list from the source's subjects or the pending items, looks up a
 * local download for the current season and episode, derives the play URL and quality options, and
 * starts the player. When playMode is non-zero, kind 0 instead plays a single channel URL. Kind 1
 * decides from two text lengths whether the email step is enabled, and other kinds set VIP refresh
 * state and toast text from an MJO.
 */
package app.screen

import androidx.lifecycle.Observer
import app.config.AppViewModel
import app.databinding.DetailFragmentBinding as HomeBinding
import app.player2.buildQualityList
import playback.PlaybackLauncher as PlaybackHelper
import app.playback.PlaySourceLoader
import app.ui.ext.textLength
import app.viewmodel.AccountViewModel
import app.viewmodel.MovieListViewModel
import com.apkfuns.logutils.LogUtils
import com.common.database.AppDatabase
import com.k.p.pojo.VSource
import to.load.tigtog.bean.MapItem
import to.load.tigtog.bean.MJO
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.ProfileHeaderView as ProfileHeader

/**
 * kind sets the types: 0 casts target to PlayerActivity and param to VSource. 1 casts target to
 * AccountViewModel. Any other value casts target to MovieListViewModel and param to MJO. A
 * mismatch throws ClassCastException.
 */
internal class MultiObserver(private val target: Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(param: Any?) {
        when (kind) {
            0 -> {
                val fragment: PlayerActivity = target as PlayerActivity
                val subject: VSource? = param as VSource?
                if (subject == null || fragment.viewModel.movieDetail.value == null) {
                    return
                }
                // A missing binding or header also ends the call without playing.
                val homeBinding: HomeBinding = fragment.binding ?: return
                val profileHeader: ProfileHeader = homeBinding.profileHeader ?: return
                if (fragment.viewModel.playMode == 0) {
                    try {
                        // A null index throws here and is caught below, which shows toast 1007.
                        val episodeIdx = fragment.viewModel.selectedEpisodeIndex.value!!
                        // Clamps the index to the last cached episode: with 5 cached and index 7
                        // it becomes 4. With no cached list, any index of 0 or more becomes 0.
                        if (episodeIdx >= (fragment.viewModel.cachedEpisodes.value?.size ?: 0)) {
                            fragment.viewModel.selectedEpisodeIndex.value = (fragment.viewModel.cachedEpisodes.value?.size ?: 1) - 1
                        }
                        val items = fragment.viewModel.pendingItems
                        // Subjects take priority over pending items. Any exception while building
                        // yields null, which plays with index -1 instead of failing.
                        val picked = runCatching {
                            val infos = subject.subject()
                            if (infos != null && infos.isNotEmpty()) MapItem.buildFromSubjects(infos, items)
                            else if (!items.isNullOrEmpty()) MapItem.buildFromApps(items)
                            else null
                        }.getOrNull()
                        if (picked == null) {
                            PlaySourceLoader.playCc(fragment.viewModel, profileHeader, null,  -1)
                        } else {
                            // The pair holds the index of the episode to start at and the full
                            // list.
                            val (initialIdx, episodeList) = picked
                            fragment.viewModel.episodes.value = episodeList
                            PlaySourceLoader.loadSubtitleSource(fragment.viewModel, profileHeader, episodeList[initialIdx])
                        }
                        // The season number is index + 1 only when there is more than one season,
                        // otherwise 0. The episode number is index + 1, 0 for a movie (DownloadAction).
                        val downloadItem = AppDatabase.instance.downloadDao().findDownload(fragment.viewModel.movieId,
                            if ((fragment.viewModel.seasonList.value?.size ?: 0) > 1) (fragment.viewModel.selectedSeasonIndex.value?: 0) + 1 else 0,
                            if (fragment.viewModel.isMovie.value == true) 0 else (fragment.viewModel.selectedEpisodeIndex.value?:0) + 1)
                        // For the lookup above, 3 seasons with season index 1 give season 2, and a
                        // movie always uses episode 0. A found download, if any, is passed with
                        // the source map to buildQualityList.
                        val (episodeUrl, qualityList) = buildQualityList(downloadItem, subject.source(), fragment.viewModel.movieDetail.value?.title?:"")
                        fragment.viewModel.qualityOptions.value = qualityList
                        // The download control is off when a local download exists; otherwise it
                        // is the inverse of isDownloaded.
                        profileHeader.setUpDown(if (downloadItem != null) false else !fragment.viewModel.isDownloaded)
                        PlaybackHelper.playVideoItem(fragment.viewModel, profileHeader, episodeUrl, !fragment.viewModel.isDownloaded)
                    } catch (e: Throwable) {
                        // Any failure in this branch, including from the database or the player,
                        // ends in toast code 1007 and a debug log.
                        fragment.viewModel.toastEvent.value = Pair(true, 1007)
                        LogUtils.d("playEpsUrl :${e.message}")
                    }
                } else {
                    // A non-zero playMode plays the "auto" source URL, else the source's only URL (a
                    // one-address source is keyed by string 128, which the table's stand-in leaves
                    // ""), or an empty string when there is none.
                    fragment.viewModel.channelUrl = subject.source()?.let { it["auto"] ?: it.values.singleOrNull() } ?: ""
                    profileHeader.playUrl(fragment.viewModel.channelUrl, (fragment.binding?.tvTitle?.text).toString())
                }
            }
            1 -> {
                val viewModel: AccountViewModel = target as AccountViewModel
                // The param is ignored. Lengths 6 and 3 give false, and lengths 6 and 4 give true.
                viewModel.emailEnabled.value = textLength(viewModel.phoneHint.value) >= 6 && textLength(viewModel.accountInput.value) >= 4
            }
            else -> {
                val listModel: MovieListViewModel = target as MovieListViewModel
                val state = param as MJO
                // Refreshing is set only when the device and the account are both VIP; the toast
                // text depends only on login state.
                listModel.refreshingLiveData.value = state.isDeviceVip && state.isVip
                listModel.toastLiveData.value = if (state.isLogin) AppViewModel.sharedInstance.userInfoState.value.home_transform_vip else
                    AppViewModel.sharedInstance.userInfoState.value.home_transform_vip_not_login
            }
        }
    }
}
