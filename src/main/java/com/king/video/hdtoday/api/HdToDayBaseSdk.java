/*
 * Base for the request classes: holds a request and a URL builder preset to HTTPS on a fixed host.
 * Subclasses add path and query in generateContext, which must run before getData sends the
 * request.
 */
package com.king.video.hdtoday.api;

import com.king.net.Pojo.HttpProtocolType;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.RequestItem;
import com.king.net.RequestMethod;
import com.king.video.entity.DataMap;

import java.io.IOException;

public abstract class HdToDayBaseSdk {
    protected final RequestItem request;
    protected final HttpUrlUtils url;

    public HdToDayBaseSdk(RequestMethod method) {
        this.request=new RequestItem(method);
        this.url=new HttpUrlUtils();
        url.setProtocolType(HttpProtocolType.HTTPS);
        url.setHost("hdtoday.ru");
    }

    public abstract void generateContext()throws IOException;
    public abstract DataMap getData();
}
