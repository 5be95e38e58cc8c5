package com.k.p.frame

import com.k.p.frame.callback.MovieCallback
import com.k.p.frame.pojo.video.PlayInfo
import com.k.p.pojo.ResCodeInfo
import com.k.p.pojo.VSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The play source of a catalog title from the video-source service at media.example (the host
 * MainApplication gives the factory), reached through the JVM's proxy and trust settings at the
 * stand-in server, as the start sets them.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlaySourceFactoryTest {
    private lateinit var server: StubServer
    private val events = LinkedBlockingQueue<Any>()

    @Before fun routeTheAppsHttpsHostsToTheStubServer() {
        server = StubServer.start(0)
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
    }

    @After fun stopServer() = server.stop()

    /** Asks as PlaySourceLoader does (no player yet) and returns the first source or error reported. */
    private fun request(id: Long, season: Int = 0, episode: Int = 0): Any? {
        val info = PlayInfo().apply { this.id = id; this.season = season; this.episode = episode }
        VideoPlaySourceFactory.getPlaySource(info, object : MovieCallback {
            override fun onSuccess(vSource: VSource, playInfo: PlayInfo) { if (playInfo === info) events.add(vSource) }
            override fun onSuccess(vSource: VSource) {}
            override fun onError(code: ResCodeInfo, msg: String?) { events.add(code) }
            override fun onError(t: Throwable) { events.add(t) }
            override fun onDestroy() {}
            override fun onDestroy(playInfo: PlayInfo) {}
        }, null, null)
        return events.poll(30, TimeUnit.SECONDS)
    }

    @Test fun aTitleGetsItsPlayAddressAtOnce() {
        val source = request(101) as VSource
        assertEquals(listOf("https://media.example/media/movie_101.m3u8"), source.source().values.toList())
        assertEquals(listOf("English", "Portuguese"), source.subject().map { it.label })
    }

    @Test fun aTitleWithMirrorsIsFetchedSourceBySource() {
        val source = request(203, 2, 3) as VSource
        assertEquals(listOf("https://media.example/media/tv_203_2_3.m3u8"), source.source().values.toList())
        assertEquals("mirror 1", source.platform())
    }

    @Test fun anIdTheCatalogDoesNotHoldReachesTheErrorCallback() {
        assertEquals(404, (request(999) as ResCodeInfo).code)
    }
}
