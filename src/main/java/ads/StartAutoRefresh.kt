/*
 * Runs a housekeeping loop over AdUtil's shared ad pools, which the loaders also change. Each pass
 * moves ads that have been shown too often into shortVideoWaiters, frees waiters and the shown
 * pause ad once their views have no parent, and then asks AdUtil to refresh. The loop stops when
 * the scope is cancelled.
 */
package ads

import app.config.AppViewModel
import com.apkfuns.logutils.LogUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Every 10 seconds, while online and non-VIP, retires overshown ads, destroys detached ones, then
 * calls autoRefresh even when refreshing is off.
 */
suspend fun CoroutineScope.startAutoRefresh() {
	whileTrue@ while (true) {
		if (!isActive) {
			LogUtils.w("Stop AutoRefresh")
			break@whileTrue
		}
		
		// The wait comes first, so the first pass runs ten seconds after start; a cancellation
		// during the wait throws out of the loop.
		delay(10000L)
		LogUtils.v("autoRefresh")
		if (
			AppViewModel.sharedInstance.networkMonitor.value == true
			&& AppViewModel.sharedInstance.nonVipFlag.value
		) {
			if (AppViewModel.sharedInstance.refreshingLiveData.value == true) try {
				// Retirement is skipped while a detail page is open, but the cleanup of detached
				// waiters below still runs.
				if (!AdUtil.inDetailPage) {
					// Each pool retires at most one ad per pass, the one with the highest score,
					// and only once it has passed its show limit. Example: banners shown 3, 1 and
					// 0 times retire the first one, since 3 > 2.
					if (AdUtil.homeBannerViews.size >= 3) {
						AdUtil.homeBannerViews.maxByOrNull { it.score() }?.apply {
							if (showCount > 2) {
								LogUtils.i("homeBannerNative max show count = $showCount")
								AdUtil.shortVideoWaiters.add(this)
								AdUtil.homeBannerViews.remove(this)
							}
						}
					}
					if (AdUtil.movieVerticalViews.size >= 12) {
						AdUtil.movieVerticalViews.maxByOrNull { it.score() }?.apply {
							if (showCount > 3) {
								LogUtils.i("movieVerticalMap max show count = $showCount")
								AdUtil.shortVideoWaiters.add(this)
								AdUtil.movieVerticalViews.remove(this)
							}
						}
					}
					if (AdUtil.movieHorizontalViews.size >= 7) {
						AdUtil.movieHorizontalViews.maxByOrNull { it.score() }?.apply {
							if (showCount > 3) {
								LogUtils.i("movieHorizontalMap max show count = $showCount")
								AdUtil.shortVideoWaiters.add(this)
								AdUtil.movieHorizontalViews.remove(this)
							}
						}
					}
					AdUtil.shortVideoAd?.apply {
						if (showCount > 1) {
							LogUtils.i("shortVideoNativeAd max show count = $showCount")
							AdUtil.shortVideoWaiters.add(this)
							AdUtil.shortVideoAd = null
						}
					}
				}
				// Removing through the iterator lets detached ads be dropped during the walk; ads
				// whose views are still attached stay queued for a later pass.
				val it = AdUtil.shortVideoWaiters.ifEmpty { null }?.iterator()
				it?.let { iterator ->
					while (iterator.hasNext()) {
						val ad = iterator.next()
						if (ad.view.parent == null) {
							AdUtil.destroyNativeAd(ad)
							iterator.remove()
						}
					}
				}
				// The previously shown pause ad is destroyed only when a current pauseVideoAd
				// exists and the old ad's view has been detached.
				if (AdUtil.pauseVideoAd != null) {
					AdUtil.shownPauseVideoAd?.apply {
						if (view.parent == null) {
							AdUtil.destroyNativeAd(this)
							AdUtil.shownPauseVideoAd = null
						}
					}
				}
			} catch (t: Throwable) {
				// Cancellation is rethrown so that it stops the loop instead of being logged as an
				// error.
				if (t is CancellationException) throw t
				LogUtils.e(t)
			}
			AdUtil.autoRefresh()
		}
	}
}
