package com.king.video.android

import com.king.video.entity.DataMap
import java.io.IOException
import java.net.URI

/** The mp4 address a Streamlare file address leads to: the address reached after its redirects. */
class GetVideoMP4PlayAdd(private val uri: URI) : BaseOperation()
{
    @Throws(IOException::class)
    override fun generateContext()
    {
        _build.head()
        _build.url(uri.toString())
    }

    override fun getData(): DataMap
    {
        return try
        {
            execue().use { res ->
                if (res.isSuccessful) DataMap.succ(res.request.url.toString()) else DataMap.fail("HTTP ${res.code} : $uri", res.code)
            }
        }
        catch (e: IOException)
        {
            DataMap.fail(e.message)
        }
    }
}
