/*
 * Stores a loaded genre list in the fragment's genres LiveData; empty becomes true for a null or
 * empty list.
 */
package app.screen

import to.load.tigtog.bean.ChannelData

/** 分类列表设置 */
class GenresResultHandler(private val fragment: LiveGenresFragment) : (List<ChannelData>?) -> Unit {
    override fun invoke(channelDatas: List<ChannelData>?) {
        fragment.apply {
            genres.value = channelDatas
            empty.value = channelDatas.isNullOrEmpty()
        }
    }
}
