/*
 * Downloads a versioned config archive, unpacks it and hands the parsed localized strings to the
 * language screen. run first empties the "mod" folder under the app's files directory, then
 * downloads the url (with the version as the "e" query value) to mod.zip inside it. The first
 * callback's value goes to DownloadErrorCoroutine on the main thread. On completion the zip is
 * extracted, the "mod_t" entry is read as UTF-8 JSON and parsed, and the result, or null, is
 * passed with the version to downloadConfigCoroutine2 on the main thread.
 */
package app.screen

import app.base.App
import json.MoshiHolder
import app.repository.Repository
import app.ui.ext.launchWithLifecycle
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.Dispatchers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import net.lingala.zip4j.ZipFile
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.LanguageActivity

class DownloadConfigCoroutine(private val url: String, private val version: Int,
                              private val owner: LanguageActivity
) {

    suspend fun run() {
        // 压缩包路径
        val file = File(App.getInstance().filesDir, "mod")
        // Deleting and recreating the folder leaves it empty, so no files from an earlier
        // extraction survive.
        if (file.exists()) file.deleteRecursively()
        if (!file.exists()) file.mkdir()

        Repository.download(url = "$url?e=$version", path = File(file, "mod.zip").path,
            startBlock = { e ->
                owner.launchWithLifecycle(Dispatchers.Main) {
                    DownloadErrorCoroutine(e, owner).handleError()
                }
            },
            null,
            overBlock = { zip ->
                val mod = try {
                    // 解压
                    ZipFile(zip).extractAll(file.path)
                    // 读取配置，传递
                    FileInputStream(File(file, "mod_t")).use { input ->
                        BufferedInputStream(input).use {
                            // Blank JSON skips parsing, so the result is null.
                            val json = String(it.readBytes(), Charsets.UTF_8)
                            json.takeIf { s -> s.isNotBlank() }?.also { s -> LogUtils.v(s) }?.let { s ->
                                MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(s)
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // A failure in unzipping, reading or parsing yields null, and that null is
                    // still forwarded below.
                    LogUtils.e(t)
                    null
                }
                // 保存数据
                owner.launchWithLifecycle(Dispatchers.Main) {
                    downloadConfigCoroutine2(mod, version, owner)
                }
            }
        )
    }

}
