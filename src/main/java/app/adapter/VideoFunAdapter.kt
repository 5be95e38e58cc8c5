/*
 * Adapter for option rows that binds each VideoItem's checked state and name. The type given at
 * construction is compared with entries of SettingKeys.TYPES to pick the row's extra mark. Index 6
 * sets the flag, index 3 shows the label, and any other type hides the label.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.FlagsBindingBase
import app.player2.SettingKeys
import com.b.R
import to.load.tigtog.bean.VideoItem

class VideoFunAdapter(type: String) : BindingListAdapter<VideoItem, ViewDataBinding>(
    if (type == SettingKeys.TYPES[6]) R.layout.item_video_fun else R.layout.item_video_fun,
    VideoItem.DIFF_CALLBACK
) {
    val typeLazy = lazy(TypeSupplier(type))
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: VideoItem?, position: Int) {
        val funBinding = binding as FlagsBindingBase
        val videoItem = item as VideoItem?
        if (videoItem != null) {
            funBinding.setChecked(videoItem.isChecked)
            funBinding.setName(videoItem.name)

            val lazyType = typeLazy
            val types = SettingKeys.TYPES
            if (lazyType.value == types[6]) {
                funBinding.setFlag(true)
            } else {
                funBinding.setLabelVisible(lazyType.value == types[3])
            }
        }
    }

    class TypeSupplier(private val type: String) : () -> String {
        override fun invoke(): String {
            return type
        }
    }
}
