/*
 * Writes an HTTP response body into a file under saveDir, starting at startOffset, and reports
 * each stage as a DownloadState sent to the collector. One call emits DownloadStarted, then one
 * DownloadProgress per buffer read, then DownloadCompleted. A missing body or any thrown error
 * emits DownloadFailed instead.
 */
package app.repository

import architecture.net.base.DownloadState
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 下载API方法的协程体内部类
 * 处理具体的下载逻辑
 */
class DownloadApiContinuation(
    private val body: ResponseBody?,
    private val saveDir: String,
    private val fileName: String,
    private val startOffset: Long
) {
    
    suspend operator fun invoke(collector: FlowCollector<DownloadState>) {
        // Any Throwable from opening, reading, writing or emitting is caught below and becomes one
        // DownloadFailed emission.
        try {
            // 检查响应体
            if (body == null) {
                collector.emit(
                    value = DownloadState.DownloadFailed(
                        error = NullPointerException("body is null")
                    )
                )
                // Returning here emits nothing more and creates no file.
                return
            }

            // The saved file is always fileName plus ".mp4", whatever the response holds.
            val targetFile = File(saveDir, fileName + ".mp4")
            
            body.source().inputStream().use { input ->
                RandomAccessFile(targetFile, "rwd").use { output ->
                    var tempRead: Int
                    var totalLength: Long = body.contentLength()
                    var offSet: Long = startOffset
                    // 如果本地已经下载过一些数据，则从已下载的位置开始下载
                    if (offSet > 0) {
                        // On resume the total counts bytes already on disk plus this response:
                        // offset 400 and contentLength 600 give a total of 1000.
                        totalLength += offSet
                    } else {
                         // A fresh download preallocates the full length; a contentLength of -1
                         // means the length is unknown, so the file starts empty instead.
                         output.setLength(maxOf(totalLength, 0L))
                    }
                    // 跳过已下载的数据
                    output.seek(offSet.toLong())
                    // Each read fills at most this 8 MiB buffer, so one progress event follows
                    // each chunk of up to that size.
                    var tempbuf = ByteArray(8 * 1024 * 1024)
                    
                    collector.emit(
                        DownloadState.DownloadStarted(
                            total = totalLength,
                            offset = offSet
                        )
                    )
                    
                    // 开始下载数据
                    while (input.read(tempbuf, 0, tempbuf.size).also {
                            tempRead = it
                        } != -1) {
                        // Writes go to the file pointer set by the seek above, so chunks land in
                        // order after the resumed offset.
                        output.write(tempbuf, 0, tempRead)
                        offSet += tempRead
                        
                        // This is the fraction of the total written so far: 500 of 1000 bytes
                        // gives 0.5.
                        val progress = offSet.toFloat() / totalLength
                        
                        // 发射进度状态
                        collector.emit(
                            DownloadState.DownloadProgress(
                                total = totalLength,
                                downloaded = offSet,
                                progress = progress
                            )
                        )
                    }
                    
                    // 下载完成
                    collector.emit(
                        DownloadState.DownloadCompleted(
                            file = targetFile,
                            totalTime = totalLength
                        )
                    )
                }
            }
            
        } catch (e: Throwable) {
            // 下载失败
            collector.emit(
                DownloadState.DownloadFailed(
                    error = e
                )
            )
        }
    }
}
