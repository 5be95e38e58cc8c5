package to.load.tigtog.ui

import android.os.Bundle
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.VideoReminderBean

class VideoBundleBuilder(private val item: VideoReminderBean) : (Bundle) -> Unit {

    override fun invoke(it: Bundle) {
        // Copies the reminder into a Movie with source = 1 for the preview screen, which reads it
        // under "bean".
        val bean = Movie(id = item.id, title = item.title, url = item.url, image = item.image, duration = item.duration, cover = item.cover, score = item.score, tag = item.tag, source = 1)
        it.putParcelable("bean", bean)
    }

}
