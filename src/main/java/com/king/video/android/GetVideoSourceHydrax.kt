package com.king.video.android

import com.alibaba.fastjson.JSON
import com.king.video.entity.DataMap
import java.io.IOException
import app.common.StringUtils

/** The play link of a Hydrax video by its slug, asked of the operations' own host (BaseOperation): its answer names the host that serves it. */
class GetVideoSourceHydrax(private val slug: String) : BaseOperation()
{
    @Throws(IOException::class)
    override fun generateContext()
    {
        _url.path = "/"
        addParam(linkedMapOf("slug" to slug))
        _build.url(_url.build())
    }

    override fun getData(): DataMap
    {
        return try
        {
            val result = JSON.parseObject(execue().body!!.string())
            val host = result?.getString("url")
            if (result?.getBooleanValue("status") == true && !StringUtils.isEmpty(host)) DataMap.succ("https://$host/") else DataMap.fail("not found hydrax source : $result")
        }
        catch (e: IOException)
        {
            DataMap.fail(e.message)
        }
    }
}
