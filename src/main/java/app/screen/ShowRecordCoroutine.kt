/*
 * Follows the last-watched record from the database and, when play records are enabled, keeps it
 * on the fragment and sets its guidance text from a template. The template gets the watched time
 * as hh:mm:ss and the title, with season and episode added for anything that is not a Movie.
 */
package app.screen

import android.text.Html
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import com.common.database.AppDatabase
import kotlinx.coroutines.flow.collect
import to.load.tigtog.ui.HomeListFragment

suspend fun showRecord(owner: HomeListFragment) {
    AppDatabase.instance.movieDao().getLastWatched().collect { item ->
        if (AppConfig.showPlayRecord && item != null) {
            owner.pendingBean = item
            // Percentage watched, truncated: 5700000 of 6000000 gives 95 and is shown, while
            // 5760000 gives 96 and is skipped, though pendingBean has already been set.
            val progress = (item.progress.toDouble() / item.sumProgress * 100).toInt()
            // Records watched past 95 percent are not offered
            if (progress > 95) {
                // This ends only the current emission; later records from the flow are still
                // handled.
                return@collect
            }
            owner.guidanceText.value =
                Html.fromHtml(
                    DateTextFormatter.format2(
                        AppViewModel.sharedInstance
                            .userInfoState
                            .value
                            .home_from_watch,
                        (item.progress / 1000).let {
                            // progress is divided by 1000 first, so 3725000 becomes 3725 seconds
                            // and then 01:02:05; hours are not capped at two digits.
                            val hour = it / 3600
                            val minute = it % 3600 / 60
                            val second = it % 60
                            (if (hour < 10) "0$hour" else "$hour") +
                                ":" +
                                (if (minute < 10) "0$minute" else "$minute") +
                                ":" +
                                if (second < 10) "0$second" else "$second"
                        },
                        if ("Movie" == item.type) {
                            item.title
                        } else {
                            // Season and episode are stored from zero and shown plus one with
                            // two-digit padding, so seasonsTv 0 and episodesTv 11 read S01 E12.
                            item.title +
                                " S" +
                                (if (item.seasonsTv + 1 < 10)
                                    "0${item.seasonsTv + 1}"
                                else "${item.seasonsTv + 1}") +
                                " E" +
                                if (item.episodesTv + 1 < 10) "0${item.episodesTv + 1}"
                                else "${item.episodesTv + 1}"
                        },
                    ),
                    Html.FROM_HTML_MODE_COMPACT,
                )
        }
    }
}
