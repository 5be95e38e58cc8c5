package com.king.video.android.imdb

import com.king.video.android.imdb.pojo.TrailerInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * A trailer's play addresses from its page at www.imdb.com, reached through the JVM's proxy
 * and trust settings at the stand-in server, for the ids the trailer feed hands out.
 */
@RunWith(RobolectricTestRunner::class)
class QueryTrailerPlayInfoTest {
    private lateinit var server: StubServer

    @Before fun routeTheAppsHttpsHostsToTheStubServer() {
        server = StubServer.start(0)
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
    }

    @After fun stopServer() = server.stop()

    @Test fun aTrailerPageGivesItsPlayAddresses() {
        val info = QueryTrailerPlayInfo("trailer_103").data!!.mapObj as TrailerInfo
        assertEquals("Orbit of Ash - Trailer", info.name)
        assertEquals(listOf("https://www.imdb.com/media/trailer_103.mp4", "https://www.imdb.com/media/trailer_103.m3u8"),
            info.plays.map { it.url })
    }

    @Test fun anUnknownTrailerIsNotFound() {
        val data = QueryTrailerPlayInfo("trailer_105").data!!
        assertFalse(data.state)
        assertEquals("Not found source : trailer_105", data.err)
    }
}
