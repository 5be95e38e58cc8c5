package com.king.video.android

import com.alibaba.fastjson.JSON
import com.king.video.android.entity.StreamlareInfo
import com.king.video.entity.DataMap
import java.io.IOException
import app.common.StringUtils

/** The Streamlare player behind one server id of the site (the link that its get_link answer names). */
class GetVideoPlayerByStreamlare(private val serverId: Long) : BaseOperation()
{
    @Throws(IOException::class)
    override fun generateContext()
    {
        _url.host = "myflixer.to"
        _url.path = "/ajax/get_link/$serverId"
        _build.addHeader("X-Requested-With", "XMLHttpRequest")
        _build.url(_url.build())
    }

    override fun getData(): DataMap
    {
        return try
        {
            val result = JSON.parseObject(execue().body!!.string())
            val link = result?.getString("link")
            if (StringUtils.isEmpty(link)) DataMap.fail("no player link : $result") else DataMap.succ(StreamlareInfo(link))
        }
        catch (e: IOException)
        {
            DataMap.fail(e.message)
        }
    }
}
