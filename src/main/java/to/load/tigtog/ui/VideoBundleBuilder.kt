package to.load.tigtog.ui

import android.os.Bundle
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.VideoReminderBean

class VideoBundleBuilder(private val item: VideoReminderBean) : (Bundle) -> Unit {

    override fun invoke(it: Bundle) {
        // Copies the reminder into a Movie for the preview screen, which reads it
        // under "bean".
        val bean = Movie(id = item.id, title = item.title, genres = item.genres, duration = item.duration, coverUrl = item.coverUrl, score = item.score, tag = item.tag)
        it.putParcelable("bean", bean)
    }

}
