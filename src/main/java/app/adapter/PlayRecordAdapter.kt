/*
 * Adapter for watch-history rows. It binds each Movie and a progress text: "Finished" near the
 * end, otherwise a watched percentage, with season and episode added for any type other than
 * "Movie".
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.DetailItemBinding
import com.b.R
import to.load.tigtog.bean.Movie

class PlayRecordAdapter : BindingListAdapter<Movie, ViewDataBinding>(R.layout.item_home_play_record, Movie.DIFF_CALLBACK) {
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Movie?, position: Int) {
        val recordBinding = binding as DetailItemBinding
        val movie = item as Movie?
        if (movie != null) {

            recordBinding.setMovie(movie)
            val progress = movie.progress
            val sumProgress = movie.sumProgress
            // Counts as finished within 10 of sumProgress: 95 of 100 gives "Finished" and 40 of
            // 100 gives "Watched 40%". A computed 0 percent shows as 1%.
            val text = if (sumProgress > 0 && sumProgress - progress <= 10) {
                "Finished"
            } else {
                // 1 2 3 4 5, 4/5, (4/5*100)
                val percent = (progress.toDouble() / sumProgress.toDouble() * 100).toInt()
                if (movie.type == "Movie") {
                    "Watched ${if (percent == 0) 1 else percent}%"
                } else {
                    // 第几季第几集
                    val s = movie.seasonsTv + 1
                    // Indexes start at 0 and are padded to two digits, so seasonsTv 0 and
                    // episodesTv 11 give "S01 E12".
                    val ss = if (s < 10) "0$s" else "$s"
                    val e = movie.episodesTv + 1
                    val ep = if (e < 10) "0$e" else "$e"
                    "S$ss E$ep \nWatched ${if (percent == 0) 1 else percent}%"
                }
            }
            recordBinding.setName(text)
        }
    }

}
