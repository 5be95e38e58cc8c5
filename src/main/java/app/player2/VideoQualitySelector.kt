/*
 * Builds the clarity list for the player and chooses the selected entry. With a download entity,
 * the list holds one checked item that points at the local MP4 file or M3U8 path and carries a
 * matching online URL. Otherwise, each online URL becomes an item, checked when its key contains
 * the default clarity. The first match is selected, falling back to the first item in the list.
 */
package app.player2

import app.config.AppConfig
import app.download.DownloadEntity
import com.apkfuns.logutils.LogUtils
import com.common.m3u8.M3U8Downloader
import com.common.m3u8.utils.MUtils
import to.load.tigtog.bean.VideoItem

fun buildQualityList(
    downLoadModel: DownloadEntity?,
    videoOnLineUrlMap: LinkedHashMap<String, String>,
    videoName: String
): Pair<VideoItem, ArrayList<VideoItem>> {
    var selectItemWay = VideoItem()
    val rateList = ArrayList<VideoItem>()
    val definitionDef: String = AppConfig.playClarityDefault
    if (downLoadModel != null) {
        var videoOnLineUrl = ""
        if (videoOnLineUrlMap.isNotEmpty()) {
            for ((key, value) in videoOnLineUrlMap) {
                // A clarity such as "1080P" is trimmed to "1080" before matching. The loop never
                // breaks, so the last matching key wins. A null clarity becomes "", which every
                // key contains, so the last entry is taken.
                if (key.contains(downLoadModel.clarity?.replace("P", "", ignoreCase = true) ?: "", ignoreCase = true)) videoOnLineUrl = value
            }
            if (videoOnLineUrl.isEmpty()) {
                // With no match, the first entry in insertion order supplies the online URL.
                videoOnLineUrl = videoOnLineUrlMap.entries.iterator().next().value
                LogUtils.e("videoOnLinUrl:$videoOnLineUrl")
            }
        }
        val localUrl: String = if (downLoadModel.url.contains(".mp4", ignoreCase = true)) {
            "file://${MUtils.getSaveFileDirName(downLoadModel.url)}/${downLoadModel.fileName}.mp4"
        } else {
            M3U8Downloader.getInstance().getM3U8Path(downLoadModel.url)
        }
        val selectVideoItem = VideoItem(
            name = downLoadModel.clarity ?: "",
            title = videoName,
            isChecked = true,
            videoUrl = localUrl,
            videoOnLinUrl = videoOnLineUrl,
            defSum = videoOnLineUrlMap.size
        )
        selectItemWay = selectVideoItem
        rateList.add(selectVideoItem)
    } else {
        videoOnLineUrlMap.forEach { (key, value) ->
            val result = if (!key.contains("auto", ignoreCase = true)) "${key}P" else key
            val selectVideoItem = VideoItem(
                name = result,
                title = videoName,
                isChecked = key.contains(definitionDef, ignoreCase = true),
                videoOnLinUrl = value,
                videoUrl = value,
                defSum = videoOnLineUrlMap.size
            )
            // Every matching key is marked checked, but only the first one becomes the selection.
            if (key.contains(definitionDef, ignoreCase = true) && selectItemWay.name.isEmpty()) {
                selectItemWay = selectVideoItem
            }
            rateList.add(selectVideoItem)
        }
    }
    if (selectItemWay.name.isEmpty()) {
        // Without a download entity, the map must be non-empty, because rateList[0] throws on an
        // empty list.
        selectItemWay = rateList[0]
    }
    return selectItemWay to rateList
}
