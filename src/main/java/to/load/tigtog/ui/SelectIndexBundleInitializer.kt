/*
 * Writes the selected index under "selectIndex" and the DownloadEntity as a Serializable under
 * "m3u8". A null entity is stored as null, so the reader must allow for a missing value.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.download.DownloadEntity

// openActivity 的参数：选中下标与 m3u8 数据
internal class SelectIndexBundleInitializer(
    private val selectIndex: Int,
    private val m3u8: DownloadEntity?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("selectIndex", this@SelectIndexBundleInitializer.selectIndex)
        bundle.putSerializable("m3u8", this@SelectIndexBundleInitializer.m3u8)
    }

}
