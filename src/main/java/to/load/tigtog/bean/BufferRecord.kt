package to.load.tigtog.bean

import androidx.annotation.Keep

/** One buffering record sent with get_video_source_buffer; no caller reads a member of it yet. */
@Keep
class BufferRecord
