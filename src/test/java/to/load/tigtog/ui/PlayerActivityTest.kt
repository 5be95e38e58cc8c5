package to.load.tigtog.ui

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.PageListBinding
import app.dialog.ServerSelectDialog
import app.dialog.VideoCcDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.config.AppConfig
import app.config.AppViewModel
import json.MoshiHolder
import to.load.tigtog.bean.LocalizedStrings
import java.io.File
import app.repository.Repository
import com.common.database.AppDatabase
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * The detail / play screen against the stand-in server: the movie, its casts and
 * recommendations, the play address from the video-source service (media.example) playing in the
 * player, the subtitle and source choices, and the position saved and resumed on the next open.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private lateinit var server: StubServer

    @Before fun startServer() {
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        // The UI texts the start loads from the stand-in's strings package.
        AppViewModel.sharedInstance.userInfoState.value =
            MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(File("stubs/server/data/ui_texts.json").readText())!!
    }

    @After fun stopServer() = server.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(what, condition())
    }

    @Test fun aMovieShowsItsDetailPlaysItsSourceAndResumesWhereItWasLeft() {
        val first = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup()
        val activity = first.get()
        val player = activity.binding!!.profileHeader
        waitFor("the movie playing") { player.currentState == 2 && player.currentPositionWhenPlaying > 1500 }
        assertEquals("The Quiet Harbor", activity.binding!!.tvTitle.text.toString())
        assertEquals("https://media.example/media/movie_101.m3u8", activity.viewModel.playUrl)
        waitFor("the casts and recommendations") {
            activity.viewModel.actorList.value?.map { it.name } == listOf("Ava Stone", "Leo Marsh") &&
                !activity.viewModel.likeMovies.value.isNullOrEmpty()
        }
        // The source's subtitles come first, then the movie's own; the default language is shown and
        // another is chosen in the dialog.
        assertEquals(listOf("English", "Portuguese"), activity.viewModel.episodes.value!!.take(2).map { it.title })
        waitFor("the English subtitles") { player.subtitlePath.endsWith("101_0_0_english.srt") }
        activity.binding!!.ccButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choices = findRecycler(activity.supportFragmentManager.fragments.filterIsInstance<VideoCcDialog>().single().requireView())
        choices.measure(0, 0); choices.layout(0, 0, 800, 800)
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the Portuguese subtitles") { player.subtitlePath.endsWith("101_0_0_portuguese.srt") }
        // The source choice (the definition button): the source's one address, chosen, is checked and plays on.
        activity.binding!!.definitionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sources = findRecycler(activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.VideoSelectDialog>().single().requireView())
        sources.measure(0, 0); sources.layout(0, 0, 800, 800)
        assertEquals(1, sources.adapter!!.itemCount)
        sources.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chosen = activity.viewModel.qualityOptions.value!!.single()
        assertTrue(chosen.isChecked && chosen.videoUrl == activity.viewModel.playUrl)
        waitFor("still playing") { player.currentState == 2 }

        first.pause().stop().destroy()
        val saved = AppDatabase.instance.movieDao().findById(101)!!
        assertTrue("position saved: ${saved.progress}", saved.progress > 1500 && saved.playTime > 0)

        val second = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup().get()
        val again = second.binding!!.profileHeader
        waitFor("the movie playing again from ${saved.progress}") { again.currentState == 2 && again.currentPositionWhenPlaying >= saved.progress }
    }

    /** Back on a title from one it recommends: its player plays on from where it was, and the history keeps its length. */
    @Test fun backFromARecommendedTitleTheTitlePlaysOnAndKeepsItsLength() {
        val first = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup()
        val player = first.get().binding!!.profileHeader
        waitFor("the movie playing and its recommendations") {
            player.currentState == 2 && player.currentPositionWhenPlaying > 1500 && !first.get().viewModel.likeMovies.value.isNullOrEmpty()
        }
        val likes = first.get().binding!!.likeList
        likes.measure(0, 0); likes.layout(0, 0, 1080, 800)
        StubApp.tap(likes.findViewHolderForAdapterPosition(0)!!.itemView)
        first.pause()
        val pausedAt = player.currentPositionWhenPlaying
        val second = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(first.get()).nextStartedActivity).setup()
        first.stop()
        val other = second.get().binding!!.profileHeader
        waitFor("the recommended title playing") { other.currentState == 2 && other.currentPositionWhenPlaying > 0 }
        second.pause()
        first.restart().resume()
        second.stop().destroy()
        waitFor("the movie playing on from $pausedAt") { player.currentState == 2 && player.currentPositionWhenPlaying >= pausedAt }
        first.pause()
        assertEquals(player.duration, AppDatabase.instance.movieDao().findById(101)!!.sumProgress)
        assertTrue(player.duration > 0)
    }

    @Test fun theSubtitlePanelShiftsAndSwitchesOffTheSubtitlesAndTheServerChoicePlaysAnother() {
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup().get()
        val player = activity.binding!!.profileHeader
        waitFor("the English subtitles") { player.subtitlePath.endsWith("101_0_0_english.srt") }
        // The panel's +0.5 s shifts the subtitles and says so in seconds; "off" takes them away.
        activity.binding!!.ccButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = DataBindingUtil.getBinding<PageListBinding>(
            activity.supportFragmentManager.fragments.filterIsInstance<VideoCcDialog>().single().requireView())!!
        StubApp.tap(panel.actionText)
        assertEquals(500L, activity.viewModel.subtitleOffset)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("0.5"))
        StubApp.tap(panel.subtitleText)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", player.subtitlePath)
        assertTrue(activity.viewModel.episodes.value!!.none { it.isChecked })
        // The server choice lists the same sources of subtitles; a pick plays with it.
        StubApp.tap(activity.binding!!.serverButton)
        shadowOf(Looper.getMainLooper()).idle()
        val servers = findRecycler(activity.supportFragmentManager.fragments.filterIsInstance<ServerSelectDialog>().single().requireView())
        servers.measure(0, 0); servers.layout(0, 0, 800, 800)
        assertEquals(activity.viewModel.episodes.value!!.size, servers.adapter!!.itemCount)
        servers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the Portuguese subtitles") { player.subtitlePath.endsWith("101_0_0_portuguese.srt") }
    }

    @Test fun aSeriesShowsItsSeasonsAndPlaysTheEpisodeChosen() {
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 201)).setup().get()
        val episode = Regex(".*/tv_201_\\d+_\\d+\\.m3u8")
        waitFor("the seasons, the first season's episodes and an episode's address") {
            activity.viewModel.cachedEpisodes.value?.size == 3 && activity.viewModel.episodeItems.value?.size == 6 &&
                episode.matches(activity.viewModel.playUrl)
        }
        assertEquals(3, activity.binding!!.tabLayout.tabCount)
        val first = activity.viewModel.playUrl
        val list = activity.binding!!.episodeList
        list.measure(0, 0); list.layout(0, 0, 1080, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the second episode's address") { activity.viewModel.playUrl != first && episode.matches(activity.viewModel.playUrl) }
    }

    @Test fun aTitleNotOutYetShowsTheLoadErrorAndPlaysNothing() {
        // Long Way Home (108) comes out in three weeks: the video-source service has no source for it.
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 108)).setup().get()
        val expected = AppViewModel.sharedInstance.userInfoState.value.video_load_error
        waitFor("the load error") { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals("Long Way Home", activity.binding!!.tvTitle.text.toString())
        assertEquals("", activity.viewModel.playUrl)
        assertTrue(!activity.binding!!.profileHeader.isInPlayingState)
    }

    @Test fun aTitleTheServerDoesNotKnowShowsTheServersAnswer() {
        Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 9999)).setup()
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "no video with id 9999" }
    }

    @Test fun aReportFromThePlayerNeedsAChoiceAndTheWantedSubtitleAndReachesTheServer() {
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup().get()
        waitFor("the movie") { activity.binding!!.tvTitle.text.toString() == "The Quiet Harbor" }
        activity.binding!!.feedbackButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.FeedbackDialog>().single()
        val view = dialog.requireView()
        val submit = view.findViewById<android.widget.TextView>(com.b.R.id.tvSubmit)
        val input = view.findViewWithTag<android.widget.EditText>("binding_7") ?: findEdit(view)
        // No reason chosen yet: submit stays off. A wanted subtitle needs its language too.
        assertTrue("submit off before a choice", !submit.isEnabled)
        view.findViewById<android.widget.RadioButton>(com.b.R.id.rbMoreSubtitle).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the language field shown", input.visibility == android.view.View.VISIBLE)
        assertTrue("submit off without the language", !submit.isEnabled)
        input.setText("Korean")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("submit on", submit.isEnabled)
        submit.performClick()
        val strings = AppViewModel.sharedInstance.userInfoState.value
        waitFor("the report sent and the dialog closed") { !dialog.isAdded && ShadowToast.getTextOfLatestToast() == strings.c_success }
        val threads = kotlinx.coroutines.runBlocking { Repository.callApi(app.repository.GetFeedbackCoroutine()) }.data!!
        assertEquals("${strings.feedback_want_subtitle}: Korean", threads.single().content.content)
        assertEquals(1, threads.single().type)
    }

    /**
     * The pause ad as the code runs it: with ads on (the server's enable_ad), the user's pause asks
     * AdUtil for the pause ad; the SDK has no fill, so no ad dialog opens, and playing again stops
     * waiting for one.
     */
    @Test fun aPauseAsksForThePauseAdWhichGetsNoFillAndPlayingAgainStopsWaiting() {
        server.stop()
        server = StubApp.start(StubApp.adsOn)
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        // The main screen starts the ad SDK (InitDelayJob).
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the ad SDK") { ads.AdUtil.appLovinSdk != null && AppViewModel.sharedInstance.nonVipFlag.value }
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup().get()
        val player = activity.binding!!.profileHeader
        waitFor("the movie playing") { player.currentState == 2 && player.currentPositionWhenPlaying > 500 }
        player.clickStartIcon()
        assertEquals(5, player.currentState)
        // It waits for the ad (a load starts unless an earlier one failed and retries on its own).
        assertTrue(ads.AdUtil.pauseVideoCallback != null)
        waitFor("no fill for the pause ad") { ads.AdUtil.pauseVideoFailCount > 0 && !ads.AdUtil.pauseVideoLoading }
        assertTrue(activity.supportFragmentManager.fragments.none { it is app.dialog.PauseVideoAdDialog })
        // Two ads arrive while it waits: the second replaces the first, and playing again closes it.
        val binder = com.applovin.mediation.nativeAds.MaxNativeAdViewBinder.Builder(com.common.R.layout.ad_banner_native).build()
        repeat(2) {
            ads.AdUtil.pauseVideoCallback!!(com.applovin.mediation.nativeAds.MaxNativeAdView(binder, activity))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is app.dialog.PauseVideoAdDialog })
        player.clickStartIcon()
        waitFor("playing again") { player.currentState == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is app.dialog.PauseVideoAdDialog })
        assertEquals(null, ads.AdUtil.pauseVideoCallback)
    }

    /**
     * The share-to-unlock dialog over the player: a share counts today's shares and marks the
     * player's view model; once the user is VIP (the test's own call) the dialog closes on return.
     */
    @Test fun theShareDialogOverThePlayerCountsTheShareAndClosesForAVipUser() {
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup()
        val activity = controller.get()
        waitFor("the movie") { activity.binding!!.tvTitle.text.toString() == "The Quiet Harbor" }
        app.dialog.ShareDialogFragment.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.ShareDialogFragment>().single()
        val before = AppConfig.shareCountLastDay
        DataBindingOf<app.databinding.ShareDialogBindingBase>(dialog).buttonNegative.performClick()
        assertTrue(activity.viewModel.isShareClicked)
        assertTrue(AppConfig.shareCountLastDay == before + 1 || AppConfig.shareCountLastDay == 1)
        try {
            AppViewModel.sharedInstance.userBeanState.value = to.load.tigtog.bean.MJO(expireMillis = System.currentTimeMillis() + 86_400_000)
            controller.pause().resume()
            waitFor("the dialog closed") { !dialog.isAdded }
        } finally {
            AppViewModel.sharedInstance.userBeanState.value = to.load.tigtog.bean.MJO()
        }
    }

    private fun findEdit(view: android.view.View): android.widget.EditText = when (view) {
        is android.widget.EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findEdit(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    private fun findRecycler(view: android.view.View): RecyclerView = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findRecycler(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
