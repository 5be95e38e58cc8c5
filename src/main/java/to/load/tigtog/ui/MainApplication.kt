/*
 * Sets up process-wide state once, when the application process starts and before any activity
 * runs. onCreate stores the instance for getInstance and installs CrashHandler as the
 * uncaught-exception handler. It starts device-id setup in the background only when no device id
 * is stored yet, and registers a process lifecycle observer. It then configures the shared player,
 * refresh-layout, router, video-source and downloader singletons. All of this is static or
 * singleton state, so it applies to every screen created afterwards.
 */
package to.load.tigtog.ui

import android.annotation.SuppressLint
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.App
import app.config.AppConfig
import app.config.AppForegroundObserver as AppLifecycleObserver
import app.config.AppViewModel
import app.lifecycle.LifecycleCallbacks
import app.screen.initDeviceIdCoroutine as initApp
import com.alibaba.android.arouter.launcher.ARouter
import com.apkfuns.logutils.LogUtils
import com.common.m3u8.M3U8DownloaderConfig
import com.k.p.frame.VideoPlaySourceFactory
import com.k.p.frame.pojo.VContext
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class MainApplication: App() {

    companion object {
        /**
         * Set only in onCreate; getInstance throws UninitializedPropertyAccessException if it is
         * read before that assignment.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var INSTANCE: MainApplication
        fun getInstance(): MainApplication = INSTANCE
    }

    override fun createLifecycleCallbacks(): LifecycleCallbacks {
        return LifecycleCallbacks()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned ahead of every other setup step, so the code that follows can already use
        // getInstance.
        INSTANCE = this
        // 初始化一启动app就应该初始化的配置
        AppViewModel.sharedInstance
        // 日志
        LogUtils.i("init GV")
        LogUtils.i("MHM onCreate")
        // 全局异常捕获
        CrashHandler.apply {
            // The current handler is captured before it is replaced; reading it after
            // setDefaultUncaughtExceptionHandler would return CrashHandler itself.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
        // 日志
        LogUtils.getLogConfig().configAllowLog(false)
        // 初始化环境
        if (AppConfig.deviceId.isBlank()) GlobalScope.launch { initApp() }
        // 当应用程序启动的或失去焦点的时候需要调用的方法
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        // 视频播放器全局配置
        IjkPlayerManager.setLogLevel(8)
        // The class is passed rather than an instance, so the player library creates
        // Exo2PlayerManager for each player it builds later.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java);
        // 刷新头部和脚部的全局配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(false)
            // Runs for each SmartRefreshLayout that has no header of its own; with translation
            // off, the list stays in place while the header is pulled.
            ClassicsHeader(context)
        }
        // Footer counterpart of the header creator: the content also stays fixed while the footer
        // is shown.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableFooterTranslationContent(false)
            ClassicsFooter(context)
        }
        // These texts are static fields shared by every ClassicsHeader, so assigning them here,
        // before any layout is inflated, changes them app-wide.
        ClassicsHeader.REFRESH_HEADER_PULLING = "Pull down to refresh"
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refreshing..."
        ClassicsHeader.REFRESH_HEADER_LOADING = "Wait for loading..."
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Release to refresh"
        ClassicsHeader.REFRESH_HEADER_FINISH = "Refresh success"
        ClassicsHeader.REFRESH_HEADER_FAILED = "Refresh failed"
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "Release to second floor"
        // Date pattern: the quoted words are literal and d-MMM HH:mm supplies the time, for
        // example "Last update 5-Mar 14:07".
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'Last update' d-MMM HH:mm"
        ClassicsFooter.REFRESH_FOOTER_PULLING = "Pull up to load more"
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release to load more"
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Wait for refreshing..."
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading..."
        ClassicsFooter.REFRESH_FOOTER_FINISH = "Load success"
        ClassicsFooter.REFRESH_FOOTER_FAILED = "Load failed"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "No more data"
        // ARouter初始化
        ARouter.init(this)
        // 视频播放源配置
        val context = VContext(this).apply {
            // VContext.host gets the host and port that HttpConfig produced, joined by a colon; a
            // host of media and port 443 become "media:443".
            this.host = HttpConfig.Builder().setHost(null, "https://media.example").build().let { "${it.host}:${it.port}" }
            this.taskTimeout = 30000L
        }
        // The apply block has already filled host and taskTimeout, so the factory receives a fully
        // configured context.
        VideoPlaySourceFactory.initFactory(context)
        // 下载器
        try {
            // getExternalFilesDir can return null, in which case a null path is passed on; any
            // Throwable from this block is caught and ignored, so startup continues.
            val config = M3U8DownloaderConfig.build(applicationContext)
            config.setSaveDir(getExternalFilesDir("movieDown")?.path).setDebugMode(false)
        } catch (e: Throwable) {
        }
    }
}
