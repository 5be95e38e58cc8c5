package to.load.tigtog.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.config.AppViewModel
import app.databinding.FeedbackActivityBinding
import app.databinding.FeedbackBinding
import adapter.BindingViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Feedback with a picture, its history and thread with replies, the unread mark, and the checks on the form. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var server: StubServer

    @Before fun start() { server = StubApp.start() }
    @After fun stop() = server.stop()

    private fun form(): FeedbackActivity3 = Robolectric.buildActivity(FeedbackActivity3::class.java).setup().get()

    private fun FeedbackBinding.fill(email: String, text: String) {
        emailInput.setText(email)
        feedbackInput.setText(text)
        StubApp.waitUntil()
    }

    /** Picks a file in the form as the system picker would hand it back. */
    private fun FeedbackActivity3.pick(name: String, size: Int) {
        (binding as FeedbackBinding).pickPictureButton.performClick()
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, TestFiles.pick(name, size))
    }

    private fun send(email: String, text: String, picture: String?): Intent {
        val form = form()
        val binding = form.binding as FeedbackBinding
        binding.fill(email, text)
        if (picture != null) {
            form.pick(picture, 2048)
            StubApp.waitUntil { form.viewModel.uploadedUrl.isNotBlank() }
        }
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()
        StubApp.waitUntil { form.isFinishing }
        return shadowOf(form).nextStartedActivity
    }

    private fun history(): LoginActivity3 {
        val history = Robolectric.buildActivity(LoginActivity3::class.java).setup().get()
        StubApp.waitUntil { history.feedbackItems.value != null }
        return history
    }

    @Test fun feedbackWithAPictureIsSentAndListedInTheHistory() {
        val next = send("viewer@example.com", "The picture freezes", "frozen.png")
        send("viewer@example.com", "Please add subtitles", null)
        assertEquals(LoginActivity3::class.java.name, next.component!!.className)
        val items = history().feedbackItems.value!!
        assertEquals(listOf("Please add subtitles", "The picture freezes"), items.map { it.content.content })
        val url = items[1].content.imgUrls!!.single()
        assertTrue(url, url.startsWith(server.baseUrl() + "/uploads/") && url.endsWith(".png"))
        assertEquals(2048, URL(url).openStream().use { it.readBytes().size })
    }

    @Test fun theThreadShowsRepliesAndTheUnreadMarkFollowsThem() {
        send("viewer@example.com", "No sound on episode 2", null)
        val id = history().feedbackItems.value!!.single().id
        // The support desk answers: the thread is marked, and the form's message icon shows the dot.
        supportReply(id, "Fixed, please try again")
        AppViewModel.sharedInstance.refreshFeedbackMsg(true)
        StubApp.waitUntil { AppViewModel.sharedInstance.redDotLiveData.value == true }
        val formDot = (form().binding as FeedbackBinding).avatarImage
        assertTrue(formDot.isShown)
        // The history row opens the thread, which lists both messages; a reply typed there is sent.
        val history = history()
        assertEquals(1, history.feedbackItems.value!!.single().state)
        val list = findList(history.binding!!.root)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(history).nextStartedActivity
        val thread = Robolectric.buildActivity(MessageFragment::class.java, open).setup().get()
        StubApp.waitUntil { thread.messages.value?.size == 2 }
        assertEquals(listOf("No sound on episode 2", "Fixed, please try again"), thread.messages.value!!.map { it.content.content })
        val binding = thread.binding as FeedbackActivityBinding
        StubApp.waitUntil()
        assertFalse("the thread's spinner stopped", binding.refreshLayout.isRefreshing)
        binding.hintText.setText("Works now, thanks")
        StubApp.waitUntil()
        binding.subject.performClick()
        StubApp.waitUntil { thread.messages.value?.size == 3 }
        assertEquals("", thread.inputText.value)
        // A picture picked in the thread is uploaded and sent into it.
        binding.pickImage.performClick()
        shadowOf(thread).receiveResult(shadowOf(thread).nextStartedActivityForResult.intent, Activity.RESULT_OK, TestFiles.pick("screen.png", 4096))
        StubApp.waitUntil { thread.messages.value?.size == 4 }
        assertTrue(thread.messages.value!!.last().content.imgUrls!!.single().startsWith(server.baseUrl() + "/uploads/"))
        // Its row opens the picture full screen.
        val rows = findList(binding.root)
        StubApp.waitUntil { rows.adapter?.itemCount == 4 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val row = rows.findViewHolderForAdapterPosition(3) as BindingViewHolder<*>
        (row.dataBinding as app.databinding.BaseCardBinding).rootLayout.performClick()
        val preview = shadowOf(thread).nextStartedActivity
        assertEquals(PreviewPictureActivity::class.java.name, preview.component!!.className)
        assertEquals(thread.messages.value!!.last().content.imgUrls!!.single(), preview.getStringExtra("url"))
        // Reading the thread cleared its mark on the server.
        assertEquals(0, history().feedbackItems.value!!.single().state)
    }

    @Test fun theFormRefusesAnEmptyMessageAndAFileOverTenMegabytes() {
        val form = form()
        val binding = form.binding as FeedbackBinding
        binding.fill("viewer@example.com", "   ")
        assertFalse(binding.submitButton.isEnabled)
        binding.fill("not-an-address", "It stutters")
        assertFalse(binding.submitButton.isEnabled)
        binding.fill("viewer@example.com", "It stutters")
        assertTrue(binding.submitButton.isEnabled)
        form.pick("long.mp4", 11 * 1024 * 1024)
        StubApp.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The file is too large to upload", ShadowToast.getTextOfLatestToast())
        assertEquals("", form.viewModel.uploadedUrl)
        assertEquals(null, form.viewModel.pictureUri.value)
        // A provider that does not know the file's size: it is uploaded.
        StubApp.tap(binding.pickPictureButton)
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, TestFiles.pick("unsized.png", 2048))
        StubApp.waitUntil { form.viewModel.uploadedUrl.isNotBlank() }
    }

    private fun findList(v: android.view.View): RecyclerView =
        if (v is RecyclerView) v else (0 until (v as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findList(v.getChildAt(it)) }.getOrNull() }.first()

    private fun supportReply(id: Int, text: String) {
        val c = URL(server.baseUrl() + "/stub/supportReply").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("feed_id=$id&content=${java.net.URLEncoder.encode(text, "UTF-8")}".toByteArray()) }
        assertEquals(200, c.responseCode)
    }
}
