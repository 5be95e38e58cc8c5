/*
 * Streams an HTTP response body into a file from within a DownloadState flow. It emits Progress
 * after every chunk it writes and Finished once the data is flushed. A missing body emits Error
 * instead.
 */
package architecture.net.base

import architecture.net.base.DownloadState
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Save the file and send the download progress
 */
suspend fun FlowCollector<DownloadState>.downloadFile(body: ResponseBody?, path: String) {
    // A null body emits Error and returns before the file system is touched.
    if (body == null) {
        emit(DownloadState.Error(NullPointerException("body is null")))
        return
    }
    val file = File(path)
    if (!file.exists()){
        file.createNewFile()
    }
    // The nested use blocks close every stream even if a read, write or emit throws;
    // FileOutputStream truncates any existing file content.
    body.source().inputStream().use { inputStream->
        FileOutputStream(file).use { outputStream->
            BufferedInputStream(inputStream).use { bis->
                BufferedOutputStream(outputStream).use { bos->
                    val total = body.contentLength().toInt()
                    var downloadSize = 0
                    val bytes = ByteArray(DEFAULT_BUFFER_SIZE)
                    var size: Int
                    // Each chunk is written, counted and reported; with a total of 20000 bytes and
                    // reads that fill the 8192-byte buffer, percent goes 0.4096, 0.8192, then 1.0.
                    while (bis.read(bytes, 0, bytes.size).also { size = it } != -1) {
                        bos.write(bytes, 0, size)
                        downloadSize += size
                        // The amount of data downloaded and the total amount to download are returned in real time
                        emit(DownloadState.Progress(total, downloadSize, (downloadSize.toFloat() / total.toFloat())))
                    }
                    // Finished is emitted before the streams close, so the explicit flush is what
                    // puts every byte in the file before the callback sees it.
                    bos.flush()
                    // Return File
                    emit(DownloadState.Finished(file))
                }
            }
        }
    }
}
