package to.load.tigtog.bean

import androidx.annotation.Keep

/** Result of getVideoPart; no caller reads a member of it yet. */
@Keep
class VideoPart
