package to.load.tigtog.ui

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.config.AppConfig
import app.config.AppViewModel
import app.repository.Repository
import com.app.R
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The local-player side: the start when the server selects no streaming mode, the home page's
 * file picker and the local player, the local search, the VIP page, the feedback form and thread.
 */
@RunWith(RobolectricTestRunner::class)
class LocalPlayerSideTest {
    private lateinit var server: StubServer

    @Before fun startTheServerOnTheLocalPlayerSide() {
        // A copy of the stand-in's data whose and_config names a mode other than streaming (4).
        val data = Files.createTempDirectory("stub-a").toFile()
        File("stubs/server/data").copyRecursively(data)
        val config = File(data, "sys_config.json")
        config.writeText(config.readText().replace("\"mode\": \"4\"", "\"mode\": \"1\""))
        System.setProperty("stubserver.data", data.path)
        server = StubServer.start(0)
        System.clearProperty("stubserver.data")
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        Robolectric.setupContentProvider(DeviceVideos::class.java, MediaStore.AUTHORITY)
        // ARouter initialises once a JVM and keeps the first test's application: this test's starts through it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After fun stopServer() = server.stop()

    @Test fun theStartOpensTheHomePageAndPickedFilesPlayWithTheirMediaStoreTitles() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next = waitFor("the A main screen") { shadowOf(launch).nextStartedActivity }
        assertEquals(BaseActivity::class.java.name, next.component!!.className)
        assertEquals(LocalPlayerActivity::class.java.name, next.getStringExtra("localPlayer"))
        val main = Robolectric.buildActivity(BaseActivity::class.java, next).setup().get()
        val menu = main.binding!!.bottomNav.menu
        assertEquals(listOf(R.id.menu_home, R.id.menu_media), (0 until menu.size()).map { menu.getItem(it).itemId })

        for ((id, title) in listOf(1L to "Beach day", 3L to "Harbor walk")) {
            val picker = pick(main)
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(DeviceVideos.uri(id)))
            val open = waitFor("the local player") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            assertEquals(LocalPlayerActivity::class.java.name, open.component!!.className)
            val screen = Robolectric.buildActivity(LocalPlayerActivity::class.java, open).setup().get()
            val player = screen.binding!!.player
            assertEquals(title, player.titleTextView.text.toString())
            assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PREPAREING, player.currentState)
            // Back leaves the player for the home page; as the code says, it asks for the main screen.
            screen.onBackPressed()
            assertTrue(screen.isFinishing && !main.isFinishing)
            assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        }

        // A picker that answers without a file: the player says so and closes.
        shadowOf(main).receiveResult(pick(main), Activity.RESULT_OK, Intent())
        val empty = waitFor("the local player") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val player = Robolectric.buildActivity(LocalPlayerActivity::class.java, empty).setup().get()
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertTrue(player.isFinishing)
        // Recreated (turned), the home page holds one copy of each tab.
        val turned = Robolectric.buildActivity(BaseActivity::class.java, next).setup().recreate().get()
        assertEquals(listOf("0", "1"), turned.supportFragmentManager.fragments.map { it.tag }.filter { it == "0" || it == "1" })
    }

    @Test fun theLocalSearchListsMatchingVideosAndOpensTheChosenOne() {
        val main = openMainScreen()
        (showing(main, "Search videos on this device") as View).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity2::class.java.name, open.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity2::class.java, open).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")

        type(search, "beach")
        showing(search, "Beach day", "Beach night", "Total results 2")
        assertFalse(texts(search.window.decorView).contains("Harbor walk"))
        ((showing(search, "Beach day", "Beach night") as View).parent as View).performClick()
        val player = waitFor("the local player") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(LocalPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(DeviceVideos.uri(2).toString(), player.getStringExtra("uri"))

        // A name no video has: the list empties and the no-data view shows.
        type(search, "snow")
        waitFor("the empty result") { (search.binding!!.resultsList.adapter!!.itemCount == 0).takeIf { it } }
        assertEquals(false, search.viewModel.hasResults.value)
        assertEquals(View.VISIBLE, (search.binding as app.binding.SearchBinding).noDataView.visibility)
    }

    @Test fun theVipPageListsThePlansAndABuyEndsUnpaid() {
        val main = openMainScreen()
        main.binding!!.bottomNav.selectedItemId = R.id.menu_media
        showing(main, "Yearly", "(40% off)") // 49.99 down to 29.99, a discount rounded down
        (showing(main, "Monthly", "Yearly", "Quarterly").parent as View).performClick()
        showing(main, "Subscribe $9.99")
        (showing(main, "Quarterly", "Subscribe $9.99") as View).performClick()
        waitFor("the purchase's end") { ShadowToast.getTextOfLatestToast() }
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertFalse(AppViewModel.sharedInstance.userBeanState.value.isVip)
    }

    @Test fun feedbackIsSentFromTheVipPageAndListedInTheHistory() {
        val main = openMainScreen()
        main.binding!!.bottomNav.selectedItemId = R.id.menu_media
        showing(main, "Monthly")
        var history: Activity? = null
        for (message in listOf("The subtitles are late", "A file will not open")) {
            pause()
            (main.supportFragmentManager.findFragmentByTag("1") as app.screen.MediaFragment).binding!!.imageView.performClick()
            val open = shadowOf(main).nextStartedActivity
            assertEquals(FeedbackActivity::class.java.name, open.component!!.className)
            val form = Robolectric.buildActivity(FeedbackActivity::class.java, open).setup().get()
            val binding = form.binding as app.binding.PostEditorBindingImpl
            // A contact that is not an e-mail address: the form may not be sent.
            binding.mboundView4.setText("reader")
            binding.etTitle.setText(message)
            idle()
            assertFalse(binding.mboundView9.isEnabled)
            binding.mboundView4.setText("reader@example.com")
            idle()
            assertTrue(binding.mboundView9.isEnabled)
            binding.mboundView9.performClick()
            val next = waitFor("the history") { shadowOf(form).nextStartedActivity }
            assertEquals(FeedbackHistoryActivity::class.java.name, next.component!!.className)
            history = Robolectric.buildActivity(FeedbackHistoryActivity::class.java, next).setup().get()
        }
        val row = showing(history!!, "The subtitles are late", "A file will not open")
        // A row opens its thread (FeedbackActivity2): the message; a blank reply may not be sent, a
        // typed one is sent into the thread and the field is emptied.
        pause()
        generateSequence(row as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        val open = shadowOf(history).nextStartedActivity
        assertEquals(FeedbackActivity2::class.java.name, open.component!!.className)
        val thread = Robolectric.buildActivity(FeedbackActivity2::class.java, open).setup().get()
        showing(thread, "A file will not open")
        val binding = thread.binding as app.binding.MediaListBindingImpl
        binding.etContent.setText("   ")
        idle()
        assertFalse(binding.tvSend.isEnabled)
        binding.etContent.setText("It plays now")
        pause()
        assertTrue(binding.tvSend.isEnabled)
        binding.tvSend.performClick()
        waitFor("the reply in the thread") { thread.messages.value?.takeIf { it.size == 2 } }
        assertEquals(listOf("A file will not open", "It plays now"), thread.messages.value!!.map { it.content.content })
        assertEquals("", thread.content.value)
    }

    @Test fun aPickedFileIsUploadedAndSentWithTheFeedbackAndOneOverTenMegabytesIsRefused() {
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = form.binding as app.binding.PostEditorBindingImpl
        // A file over 10 MB: the form's own message, and nothing stays attached.
        attach(form, binding, "long.mp4", 11 * 1024 * 1024)
        waitFor("the size message") { ShadowToast.getTextOfLatestToast() }
        assertEquals("The file is larger than 10 MB", ShadowToast.getTextOfLatestToast())
        waitFor("the dropped file") { (form.viewModel.image.value == null).takeIf { it } }
        assertEquals("", form.viewModel.selectedId)
        // A picture is uploaded, shown with its delete button, and sent with the message.
        attach(form, binding, "crash.png", 2048)
        val url = waitFor("the upload") { form.viewModel.selectedId.takeIf { it.isNotBlank() } }
        assertTrue(url, url.startsWith(server.baseUrl() + "/uploads/") && url.endsWith(".png"))
        waitFor("the picture") { (binding.ivDeleteImage.visibility == View.VISIBLE).takeIf { it } }
        binding.mboundView4.setText("reader@example.com")
        binding.etTitle.setText("It stops at this frame")
        idle()
        pause()
        binding.mboundView9.performClick()
        val next = waitFor("the history") { shadowOf(form).nextStartedActivity }
        val history = Robolectric.buildActivity(FeedbackHistoryActivity::class.java, next).setup().get()
        val sent = waitFor("the history's row") { history.historyItems.value?.singleOrNull() }
        assertEquals(listOf(url), sent.content.imgUrls)
        assertEquals(2048, java.net.URL(url).openStream().use { it.readBytes().size })
    }

    /** Taps the form's attachment and answers the picker with a file of [size] bytes. */
    private fun attach(form: FeedbackActivity, binding: app.binding.PostEditorBindingImpl, name: String, size: Int) {
        pause()
        binding.ivImage.performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, TestFiles.pick(name, size))
    }

    private fun openMainScreen(): BaseActivity {
        AppViewModel.sharedInstance.loginHintLiveData.value = true
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra("localPlayer", LocalPlayerActivity::class.java.name)
        return Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
    }

    /** Taps the home page's "Open a video file"; returns the document picker's intent. */
    private fun pick(main: Activity): Intent {
        pause()
        (showing(main, "Open a video file").parent as View).performClick()
        val picker = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("video/*", picker.type)
        return picker
    }

    /** Types into the search field and presses Enter, as the keyboard does. */
    private fun type(search: SearchActivity2, text: String) {
        val input = search.binding!!.searchInput
        input.setText(text)
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** The app drops taps closer than 500 ms to the last one: wait as a user would. */
    private fun pause() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T> waitFor(what: String, value: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            value()?.let { return it }
            Thread.sleep(20)
            idle()
        }
        throw AssertionError("no $what")
    }

    /** Waits until the screen shows all the texts; returns the view of the last one. */
    private fun showing(activity: Activity, vararg wanted: String): TextView {
        val root = activity.window.decorView
        waitFor(wanted.joinToString()) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            texts(root).containsAll(wanted.toList()).takeIf { it }
        }
        return textView(root, wanted.last())!!
    }

    private fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The device's videos as MediaStore lists them (a test's own provider: the host has none). */
    class DeviceVideos : ContentProvider() {
        private val videos = listOf(
            arrayOf<Any?>(1L, "Beach day", "beach_day.mp4", 75_000L, "/sdcard/Movies/beach_day.mp4", 3L),
            arrayOf<Any?>(2L, "Beach night", "beach_night.mp4", 3_725_000L, "/sdcard/Movies/beach_night.mp4", 2L),
            arrayOf<Any?>(3L, "Harbor walk", "harbor_walk.mp4", 42_000L, "/sdcard/Movies/harbor_walk.mp4", 1L),
        )
        private val columns = listOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED)

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val id = uri.lastPathSegment?.toLongOrNull()
            val word = args?.firstOrNull()?.trim('%')?.lowercase()
            val rows = videos.filter { id == null || it[0] == id }
                .filter { word == null || (it[1] as String).lowercase().contains(word) || (it[2] as String).lowercase().contains(word) }
                .sortedByDescending { it[5] as Long }
            val wanted = projection ?: columns.toTypedArray()
            return MatrixCursor(wanted).apply { rows.forEach { row -> addRow(wanted.map { row[columns.indexOf(it)] }) } }
        }

        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            fun uri(id: Long): Uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id.toString())
        }
    }
}
