/*
 * Fetches a fresh play source for a download task and rewrites the task's URL in the database and
 * in the in-memory list. invoke first stops any running source request, then hands playInfo and a
 * callback to VideoPlaySourceFactory. On success the callback picks a URL by clarity, deletes the
 * old file and marks the matching rows with state 4. onDestroy clears the shared name and URL
 * refs.
 */
package app.viewmodel

import app.download.DownloadEntity
import json.MoshiHolder
import com.apkfuns.logutils.LogUtils
import com.common.database.AppDatabase
import com.k.p.frame.VideoPlaySourceFactory
import com.k.p.frame.callback.MovieCallback
import com.k.p.frame.pojo.video.PlayInfo
import com.k.p.pojo.ResCodeInfo
import com.k.p.pojo.VSource
import java.io.File
import kotlin.jvm.internal.Ref
import to.load.tigtog.ui.MainApplication

class GetNewUrlCoroutine(
    private val playInfo: PlayInfo,
    private val viewModel: DownloadListViewModel,
    private val urlRef: Ref.ObjectRef<String?>,
    private val nameRef: Ref.ObjectRef<String?>,
    private val task: DownloadEntity
) {
    suspend operator fun invoke() {
        VideoPlaySourceFactory.stop()
        val movieCallback: MovieCallback = object : MovieCallback {
            override fun onSuccess(info: VSource?, responseBean: PlayInfo?) {
            }

            override fun onSuccess(videoInfo: VSource) {
                // 获取视频成功

                viewModel.loadingState.postValue(true)
                // Example: with entries 720p→a and 1080p→b, clarity "1080" and empty refs, nameRef
                // becomes a (the first value) and urlRef becomes b. A later matching key would
                // overwrite b, and clarity "4k" falls back to a.
                for ((key, value1) in videoInfo.source().entries) {
                    if (nameRef.element.orEmpty().isEmpty()) {
                        nameRef.element = value1
                    }
                    if (key.contains(task.clarity ?: "", true)) {
                        urlRef.element = value1
                    }
                }
                if (urlRef.element.orEmpty().isEmpty()) {
                    urlRef.element = nameRef.element
                }
                task.url=urlRef.element!!
                AppDatabase.instance.downloadDao().updateUrl(task)
                val fileDirPath=MainApplication.getInstance().getExternalFilesDir("movieDown")?.path
                val newFile= File(fileDirPath,task.fileName)
                // deleteRecursively also removes a directory left by the earlier download.
                if(newFile.exists()){
                    newFile.deleteRecursively()
                    newFile.delete()
                }
                // The list items are changed but allTasks.value is not reassigned, so LiveData
                // observers are not notified of the new URL or state.
                viewModel.allTasks.value?.forEachIndexed{idx,it->
                    if(task.isTv){
                        if(it.videoId==task.videoId&&it.seasonIndex==task.seasonIndex&&it.epsIndex==task.epsIndex){
                            it.url=task.url
                            it.state=4
                        }
                    }else{
                        if(it.videoId==task.videoId){
                            it.url=task.url
                            it.state=4
                        }
                    }

                }



                }

            override fun onError(resCodeInfo: ResCodeInfo?, description: String?) {
                // 获取视频失败
                MoshiHolder.adapter(ResCodeInfo::class.java).toJson(resCodeInfo)

                val code = resCodeInfo?.code
                val name = resCodeInfo?.name

                LogUtils.d("code:" + code + ",name:" + name + ",description:" + description)
            }

            // Logs success or failure from loadingState, then clears both refs so the next request
            // starts empty.
            override fun onDestroy(responseBean: PlayInfo?) {
                if (viewModel.loadingState.value == true) {
                    LogUtils.d("onDestroy获取成功")
                } else {
                    LogUtils.d("onDestroy获取失败")
                }
                urlRef.element=""
                nameRef.element=""
            }

            override fun onDestroy() {

            }

            override fun onError(t: Throwable?) {
                t?.printStackTrace()
            }
        }
        VideoPlaySourceFactory.getPlaySource(playInfo, movieCallback, null, null)

    }
}
