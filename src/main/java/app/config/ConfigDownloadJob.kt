/*
 * Downloads a zipped config into a fresh "mod" folder under filesDir, extracts it, and parses its
 * "mod_t" entry as JSON into LocalizedStrings. Download errors are tracked and posted to the view
 * model as failures on the main dispatcher. After a completed download, the result, parsed or
 * null, is handed to ConfigSaveJob on the main dispatcher, with retries passed as its version.
 */
package app.config

import app.base.App
import json.MoshiHolder
import app.repository.Repository
import net.lingala.zip4j.ZipFile
import com.apkfuns.logutils.LogUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import to.load.tigtog.bean.LocalizedStrings

class ConfigDownloadJob(private val retries: Int, private val url: String, private val viewModel: ConfigViewModel) {
    suspend fun invokeSuspend() {
        val filesdir = App.getInstance().filesDir
        val modFolder = File(filesdir, "mod")
        // Clearing the folder first keeps files from an earlier download out of this extraction,
        // and mkdir then recreates it to hold the new zip.
        if (modFolder.exists())
            modFolder.deleteRecursively()
        if (!modFolder.exists())
            modFolder.mkdir()
        val zipFile = File(modFolder, "mod.zip")
        Repository.download(
            url,
            zipFile.path,
            startBlock = fun(throwable: Throwable) {
                AnalyticsTracker.logEvent("download_config_fail", mutableMapOf("url" to url, "fail_msg" to throwable.message), null)
                viewModel.launch(Dispatchers.Main) {
                    viewModel.postResult(throwable.message, true)
                }
            },
            null,
            overBlock = fun(file: File) {
                // This stays null when mod_t is blank or any step below throws, and ConfigSaveJob
                // reports a null config as a parse failure.
                var config: LocalizedStrings? = null
                try {
                    val unzipPath = modFolder.path
                    // Extraction goes into the same folder as mod.zip, so mod_t has to sit at the
                    // archive root to be found below.
                    ZipFile(file).extractAll(unzipPath)
                    val configFile = File(modFolder, "mod_t")
                    FileInputStream(configFile).use { stream ->
                        BufferedInputStream(stream).use {
                            // A blank config file is treated as missing
                            val content = String(it.readBytes(), Charsets.UTF_8).ifBlank { null }
                            if (content != null) {
                                LogUtils.v(content, *emptyArray<Any>())
                                config = MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(content)
                            }
                        }
                    }
                } catch (t: Throwable) {
                    LogUtils.e(t)
                    AnalyticsTracker.logEvent("download_config_parse_fail", mutableMapOf("url" to url, "fail_msg" to t.message), null)
                    config = null
                }

                // This runs after a caught failure too, so the failure result is posted from the
                // save step instead of here.
                viewModel.launch(Dispatchers.Main) {
                    ConfigSaveJob(config, retries, viewModel, url).invokeSuspend()
                }
            }
        )
    }
}
