/*
 * Asks the streamlare.com stream API for the media address of one stream ID. generateContext
 * replaces the inherited host, sets the API path and posts a JSON body {"id": ...} marked as an
 * XMLHttpRequest. getData sends it through execue and reads the JSON reply. A "success" status
 * gives a URI from result.file, or from result.Original.file when that is empty; any other outcome
 * gives a failure carrying the reply's message.
 */
package com.king.video.android

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.king.video.entity.DataMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.net.URI
import java.nio.charset.StandardCharsets
import app.common.StringUtils

class GetVideoM3u8ByStreamID(streamID: String?) : BaseOperation()
{
    private val _streamID: String?

    init
    {
        _streamID = streamID
    }

    @Throws(IOException::class)
    override fun generateContext()
    {
        _url.host = "streamlare.com"
        _url.path = "/api/video/stream/get"
        // JSON.toJSONString quotes and escapes the ID, so abc becomes {"id":"abc"} and a null ID
        // becomes {"id":null}.
        val string = "{\"id\":" + JSON.toJSONString(_streamID) + "}"
        val bytes = string.toByteArray(StandardCharsets.UTF_8)
        val body = bytes.toRequestBody("application/json;charset=UTF-8".toMediaType(), 0, bytes.size)
        _build.method("POST", body)
        // Headers accumulate on the shared builder, so running generateContext twice sends this
        // header twice.
        _build.addHeader("X-Requested-With", "XMLHttpRequest")
        _build.url(_url.build())
    }

    override fun getData(): DataMap
    {
        return try
        {
            val res = execue()
            // Only IOException is caught below, so a missing body or a reply that is not a JSON
            // object throws out of getData.
            val result = JSON.parse(res.body!!.string()) as JSONObject
            // Calling equals on the literal gives false for a missing status instead of throwing.
            if ("success".equals(result.getString("status")))
            {
                val resultObj = result.getJSONObject("result")
                val filePath = resultObj.getString("file")
                // This return leaves getData directly, so the failure on the last line of the try
                // is reached only when the status is not "success".
                return if (!StringUtils.isEmpty(filePath))
                {
                    DataMap.succ(URI.create(filePath))
                }
                else
                {
                    val original = resultObj.getJSONObject("Original")
                    if (original != null)
                    {
                        val file = original.getString("file")
                        if (!StringUtils.isEmpty(file))
                        {
                            DataMap.succ(URI.create(file))
                        }
                        else
                        {
                            DataMap.fail(result.getString("message"))
                        }
                    }
                    else
                    {
                        DataMap.fail(result.getString("message"))
                    }
                }
            }
            DataMap.fail(result.getString("message"))
        }
        catch (e: IOException)
        {
            // Connection, timeout and read errors from execue or body.string() end up here as a
            // failure with the exception's message.
            DataMap.fail(e.message)
        }
    }
}
