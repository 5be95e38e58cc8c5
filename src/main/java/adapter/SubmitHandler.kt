package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BaseCardBinding
import app.databinding.SubtitleItemBase
import coil.load
import com.b.R
import to.load.tigtog.bean.FeedRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The message list of a feedback thread (activity_feedback_msg). A message with an image or a
 * video uses item_feedback_msg_media, any other item_feedback_msg_text; the item bindings bind no
 * data, so the rows are filled here. A tap on a media row passes its first URL and whether it is
 * an image to [onMedia].
 */
class SubmitHandler(private val onMedia: (String?, Boolean) -> Unit) :
    ListAdapter<FeedRecord, BindingViewHolder<ViewDataBinding>>(FeedRecord) {

    /** Hands a media URL to the same handler as a tap on a media row. */
    fun dispatch(path: String?, isImage: Boolean) = onMedia(path, isImage)

    /** The name some callers give dispatch: opens a message's media URL. */
    fun onPlay(url: String?, isImage: Boolean) = onMedia(url, isImage)

    /** The same, under the name MixedClickListener calls it by. */
    fun onSelected(url: String?, isImage: Boolean) = onMedia(url, isImage)

    override fun getItemViewType(position: Int): Int {
        val content = getItem(position).content
        return if (content.hasImgUrls() || content.hasVideoUrls()) R.layout.item_feedback_msg_media else R.layout.item_feedback_msg_text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.createTime))
        when (val binding = holder.dataBinding) {
            is BaseCardBinding -> {
                val isImage = item.content.hasImgUrls()
                val url = (if (isImage) item.content.imgUrls else item.content.videoUrls)?.getOrNull(0)
                binding.textView6.text = time
                binding.coverImage.load(url)
                binding.imageButton6.visibility = if (isImage) View.GONE else View.VISIBLE
                binding.rootLayout.setOnClickListener { onMedia(url, isImage) }
            }
            is SubtitleItemBase -> {
                binding.tvTime.text = time
                binding.tvContent.text = item.content.content
            }
        }
        holder.dataBinding.executePendingBindings()
    }
}
