package to.load.tigtog.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.AppViewModel
import app.screen.ConfirmDialog
import app.databinding.ConfirmDialogBaseBinding
import app.dialog.JoinVipDialog
import app.databinding.DownloadListBindingImpl
import app.databinding.TitleRecyclerBinding
import app.download.DownloadEntity
import app.repository.Repository
import com.common.database.AppDatabase
import com.common.m3u8.M3U8Downloader
import com.common.m3u8.utils.MUtils
import com.facebook.internal.FacebookInitProvider
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import json.MoshiHolder
import to.load.tigtog.bean.LocalizedStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** The download manager (DA) downloads from the stand-in server, lists, plays offline and deletes. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private lateinit var server: StubServer
    private val dao get() = AppDatabase.instance.downloadDao()

    @Before fun startServer() {
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
    }

    @After fun stopServer() = server.stop()

    private fun video(id: Int, name: String, media: String) = DownloadEntity().apply {
        videoId = id; this.name = name; url = server.baseUrl() + "/media/" + media; fileName = name
    }

    /** Opens the download manager from a screen, the way the player does (DA.start), and returns it. */
    private fun openDownloads(page: Int, video: DownloadEntity?): DA {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        DA.start(page, screen, video)
        return Robolectric.buildActivity(DA::class.java, shadowOf(screen).nextStartedActivity).setup().get()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!check()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what: " + dao.getUnfinishedList().map { "${it.videoId}:${it.state}" } }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun shown(activity: DA): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragmentBinding(activity: DA, page: Int) =
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(activity.fragments[page].requireView())!!

    @Test fun downloadsAnHlsAndAnMp4VideoAndPlaysOneOffline() {
        val hls = video(101, "The Quiet Harbor", "trailer_101.m3u8")
        val mp4 = video(102, "Rooftop Summer", "trailer_102.mp4")
        val used = AppConfig.downloadCount
        // The UI texts the start loads from the stand-in's strings package.
        AppViewModel.sharedInstance.userInfoState.value =
            MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(File("stubs/server/data/ui_texts.json").readText())!!
        openDownloads(1, hls)
        val activity = openDownloads(1, mp4)
        waitFor("both downloads to finish") { dao.findCompletedByVideoId(101) != null && dao.findCompletedByVideoId(102) != null }
        // The playlist's six segments and the local playlist naming them; the mp4 file, fetched with a Range.
        val dir = File(MUtils.getSaveFileDirName(hls.url))
        assertEquals(6, dir.listFiles { f -> f.name.endsWith(".ts") }!!.size)
        assertTrue(File(M3U8Downloader.getInstance().getM3U8Path(hls.url)).readText().contains("5.ts"))
        assertTrue(File(MUtils.getSaveFileDirName(mp4.url), "Rooftop Summer.mp4").length() > 1000)
        assertEquals(used + 2, AppConfig.downloadCount)

        activity.binding!!.tabLayout.getTabAt(0)!!.select()
        waitFor("the finished tab to list both") { shown(activity).containsAll(listOf("The Quiet Harbor", "Rooftop Summer")) }
        // A tap on a finished movie opens the player on the saved copy.
        val list = (fragmentBinding(activity, 0) as DownloadListBindingImpl).recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Rooftop Summer" in texts(it) }
        row.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertTrue(play.getBooleanExtra("fromDownload", false))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup().get()
        val url = GSYBaseVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        assertEquals("file://" + MUtils.getSaveFileDirName(mp4.url) + "/Rooftop Summer.mp4", url.get(player.binding!!.profileHeader))
        // The HLS movie plays its local playlist, also once the video-source service has answered.
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        StubApp.tap((0 until list.childCount).map { list.getChildAt(it) }.first { "The Quiet Harbor" in texts(it) })
        val offline = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor("the source service's answer") { offline.viewModel.videoSource.value != null }
        StubApp.waitUntil()
        assertEquals(M3U8Downloader.getInstance().getM3U8Path(hls.url), url.get(offline.binding!!.profileHeader))
        // Below the tabs, the free space; a movie's info line leaves out what is not known.
        val texts = shown(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("Free ") } && "Movies" in texts && texts.none { it == "Text" || it.startsWith(" ·") })
    }

    @Test fun aDownloadTheServerRefusesOffersARetry() {
        val activity = openDownloads(1, video(999, "Missing Title", "movie_999.m3u8"))
        waitFor("the refused download to offer a retry") { shown(activity).containsAll(listOf("Missing Title", "Click to retry")) }
        assertEquals(7, activity.listViewModel.allTasks.value!!.first { it.videoId == 999 }.state)
        // The code's own question whether to download it again.
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(AppViewModel.sharedInstance.userInfoState.value.video_redownload_dialog_title, ask.title)
        assertNull(dao.findCompletedByVideoId(999))
    }

    /** A download address the server refuses (HTTP 404) is looked up again (GetNewUrlCoroutine) at the video-source service. */
    @Test fun aRefusedAddressOfAKnownTitleIsReplacedByTheSourceServicesOne() {
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        openDownloads(1, video(103, "Orbit of Ash", "gone_103.m3u8"))
        waitFor("the new address") { dao.findUnfinishedByVideoId(103)?.url == "https://media.example/media/movie_103.m3u8" }
    }

    @Test fun aTapPausesAndResumesARunningDownloadAndTheEditBarDeletesIt() {
        val long = video(103, "Orbit of Ash", "movie_103.m3u8")
        val activity = openDownloads(1, long)
        waitFor("the download to run") { activity.listViewModel.allTasks.value?.firstOrNull { it.videoId == 103 }?.let { it.state == 2 && it.progress > 0 } == true }
        val list = (fragmentBinding(activity, 1) as TitleRecyclerBinding).recyclerView
        shown(activity)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Orbit of Ash" in texts(it) }
        row.performClick()
        waitFor("the download to pause") { dao.findUnfinishedByVideoId(103)?.state == 5 }
        val saved = File(MUtils.getSaveFileDirName(long.url)).listFiles()!!.size
        assertTrue(saved > 0)
        assertTrue("Paused" in shown(activity))
        // A second tap resumes it from the segments already saved.
        val paused = dao.findUnfinishedByVideoId(103)!!.progress
        Thread.sleep(600)
        shown(activity)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Orbit of Ash" in texts(it) }.performClick()
        waitFor("the download to go on") { activity.listViewModel.allTasks.value!!.first { it.videoId == 103 }.progress > paused }
        assertTrue(File(MUtils.getSaveFileDirName(long.url), "0.ts").exists())

        // Edit mode: tick the row and delete it; the row, the task and its folder go.
        activity.binding!!.secondTabView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(600)
        shown(activity)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Orbit of Ash" in texts(it) }.performClick()
        val bar = fragmentBinding(activity, 1) as TitleRecyclerBinding
        bar.deleteLayout.performClick()
        waitFor("the task to be deleted") { dao.findUnfinishedByVideoId(103) == null && !File(MUtils.getSaveFileDirName(long.url)).exists() }
        assertFalse(activity.listViewModel.allTasks.value.orEmpty().any { it.videoId == 103 })
    }

    @Test fun aFinishedSeasonListsItsEpisodesWhichPlayAndDelete() {
        for (episode in 1..2) dao.insert(video(201, "Harbour Lights", "tv_201_1_$episode.m3u8").apply {
            isTv = true; seasonIndex = 1; epsIndex = episode; state = 3; count = 2; fileName = "Eps$episode"
        })
        val activity = openDownloads(0, null)
        waitFor("the season in the finished tab") { "Harbour Lights Season 1" in shown(activity) }
        val list = (fragmentBinding(activity, 0) as DownloadListBindingImpl).recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Harbour Lights Season 1" in texts(it) }.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(VideoSelectActivity::class.java.name, open.component!!.className)
        val episodes = Robolectric.buildActivity(VideoSelectActivity::class.java, open).setup().get()
        waitFor("both episodes") { episodes.viewModel.episodes.value?.size == 2 }
        val rows = episodes.binding!!.rvEpisodes
        shadowOf(Looper.getMainLooper()).idle()
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // A tap plays the episode's saved copy; in edit mode a tap ticks it for deleting.
        rows.getChildAt(1).performClick()
        val play = shadowOf(episodes).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(2, play.getIntExtra("episode", 0))
        assertEquals(1, play.getIntExtra("source", 0))
        episodes.binding!!.tvEdit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(600)
        rows.getChildAt(1).performClick()
        episodes.binding!!.llDelete.performClick()
        waitFor("the episode to go") { episodes.viewModel.episodes.value?.size == 1 }
        assertNull(dao.findCompletedEpisode(201, 1, 2))
        assertEquals(1, dao.findCompletedEpisode(201, 1, 1)!!.count)
    }

    @Test fun thePlayersDownloadButtonSavesTheEpisodeWhichThenPlaysFromItsLocalPlaylist() {
        // The player's play address is on media.example, reached through the stand-in.
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 202)).setup().get()
        waitFor("the first episode's address") { player.viewModel.playUrl.endsWith("tv_202_1_1.m3u8") }
        player.findViewById<TextView>(com.b.R.id.tvDownload).performClick()
        // One free download left: the code's VIP offer lets it go on.
        waitFor("the download offer") { player.supportFragmentManager.fragments.any { it is JoinVipDialog && it.view != null } }
        val offer = player.supportFragmentManager.fragments.filterIsInstance<JoinVipDialog>().single()
        androidx.databinding.DataBindingUtil.getBinding<ConfirmDialogBaseBinding>(offer.requireView())!!.confirmButton.performClick()
        val open = shadowOf(player).nextStartedActivity
        assertEquals(DA::class.java.name, open.component!!.className)
        val downloads = Robolectric.buildActivity(DA::class.java, open).setup().get()
        waitFor("the episode to be saved") { dao.findCompletedEpisode(202, 0, 1) != null }
        val saved = dao.findCompletedEpisode(202, 0, 1)!!
        assertEquals("Kitchen Rivals", saved.name)
        // From the finished tab: the season, its episode, the player on the saved playlist.
        downloads.binding!!.tabLayout.getTabAt(0)!!.select()
        waitFor("the season in the finished tab") { shown(downloads).any { it.startsWith("Kitchen Rivals") } }
        val list = (fragmentBinding(downloads, 0) as DownloadListBindingImpl).recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.startsWith("Kitchen Rivals") } }.performClick()
        val episodes = Robolectric.buildActivity(VideoSelectActivity::class.java, shadowOf(downloads).nextStartedActivity).setup().get()
        waitFor("the episode") { episodes.viewModel.episodes.value?.size == 1 }
        val rows = episodes.binding!!.rvEpisodes
        shadowOf(Looper.getMainLooper()).idle()
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()
        val offline = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(episodes).nextStartedActivity).setup().get()
        val local = M3U8Downloader.getInstance().getM3U8Path(saved.url)
        val url = GSYBaseVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        waitFor("the saved playlist playing") { url.get(offline.binding!!.profileHeader) == local }
        assertTrue(File(local).readText().contains(".ts"))
    }
}
