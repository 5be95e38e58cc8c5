/*
 * Collects the settings of one HTTP request: method, address, headers, cookies, timeouts, retry
 * count, compression flags, proxy, TLS socket factory and body. The state lives in fields
 * inherited from KRequest, and most setters return this so calls can be chained. The body is a
 * byte buffer created on the first write, and every body setter appends to what is already there
 * rather than replacing it. Scheme, host and path can also be gathered in an HttpUrlUtils that is
 * created on first use.
 */
package com.king.net;

import com.king.net.Pojo.HttpProtocolType;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.enums.ContentEncode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public final  class RequestItem extends KRequest {
    public RequestItem(String UrlAddress, RequestMethod Method) {
        this.Method = Method;
        this.UrlAddress = UrlAddress;
    }

    public RequestItem(String UrlAddress, RequestProxy proxy, RequestMethod Method) {
        this.Method = Method;
        this.UrlAddress = UrlAddress;
        this.proxy = proxy;
    }

    public RequestItem(RequestMethod Method) {
        this.Method = Method;
    }

    /**
     * Without an argument, the method defaults to GET and no address is set.
     */
    public RequestItem() {
        this.Method = RequestMethod.GET;
    }

    /*Set Headers*/
    public RequestItem addHeader(String key, String header) {
        // The header map is created on first use; a repeated key replaces the earlier value.
        if (Agreement != null)
            Agreement.put(key, header);
        else {
            Agreement = new HashMap<>();
            Agreement.put(key, header);
        }
        return this;
    }

    public RequestItem ContentEncode(ContentEncode encode) {
        contentEncode = encode;
        return this;
    }


    /*set AutoMergeCookies*/
    public void isAutoMergeCookies(boolean autoMerge) {
        isAutoMergeCookies = autoMerge;
    }

    /*Set Headers*/
    public RequestItem addHeaders(HashMap<String, String> headers) {
        // When no headers exist yet, the caller's map itself becomes the header store, so later
        // addHeader calls write into that map and later changes the caller makes to it show up
        // here.
        if (Agreement != null)
            for (Map.Entry<String, String> item : headers.entrySet()) {
                Agreement.put(item.getKey(), item.getValue());
            }
        else
            Agreement = headers;
        return this;
    }

    /*Set RequestItem URL Address*/
    public RequestItem setAddress(String Url) {
        this.UrlAddress = Url;
        return this;
    }

    public String getUrlAddress() {
        return getBaseUrlAddress();
    }

    /*Clear Post Data and set RequestItem URL Address*/
    public void reSetURLAddress(String Url) {
        cleanSendData();
        setAddress(Url);
    }

    /* Set Cookies*/
    public RequestItem setCookies(String allCookieStr) {
        this.Cookies = allCookieStr;
        return this;
    }

    /*Connection Server Time Out*/
    public RequestItem setConnectionTime(int Time) {
        this.connectionTimeOutTime = Time;
        return this;
    }

    /*Read response context timeout*/
    public RequestItem setReadContentTime(int Time) {
        readContentTimeOutTime = Time;
        return this;
    }

    /**
     * RequestFactory calls this on each item it creates, so all of them share the factory's socket
     * factory.
     */
    public void setSSLFactor(SSLSocketFactory factor) {
        this.sslSocketFactory = factor;
    }

    /*Set Retry Count*/
    public void reTryCount(int count) {
        this.retry = count;
    }


    public RequestItem setRedirects(boolean isRedirects) {
        this.isRedirects = isRedirects;
        return this;
    }

    /*Set Post Data*/
    public void setSendData(String contentData) throws NetWorkException {
        // Appends rather than replaces: calling with "a=1" and then with "b=2" leaves "a=1b=2"
        // with no separator. Text is converted with the platform default charset.
        try {
            if (sendData == null) sendData = new ByteArrayOutputStream();
            sendData.write(contentData.getBytes());
        } catch (IOException e) {
            throw new NetWorkException("[set Post Data Exception]->" + e.getMessage());
        }

    }

    /*Set Post Data*/
    public void setSendData(byte[] contentData) throws NetWorkException {
        try {
            if (sendData == null) sendData = new ByteArrayOutputStream();
            sendData.write(contentData);
        } catch (IOException e) {
            throw new NetWorkException("[set Post Data Exception]->" + e.getMessage());
        }
    }

    /*Set Post Data*/
    public void setSendData(HashMap<String, String> data) throws NetWorkException {
        // Pairs are joined as key=value with & between them and no trailing &, in the map's
        // iteration order, which for a HashMap is not insertion order. Values are written as-is, a
        // null value becomes the text null, and the result is appended to any existing body
        // without a separator.
        StringBuilder sendStrData = new StringBuilder();
        ArrayList<String> dataList = new ArrayList<>();
        for (Map.Entry<String, String> item : data.entrySet()) {
            dataList.add(item.getKey() + "=" + item.getValue());
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (i == dataList.size() - 1) {
                sendStrData.append(dataList.get(i).toString());
            } else sendStrData.append(dataList.get(i).toString() + "&");
        }
        try {
            if (sendData == null) sendData = new ByteArrayOutputStream();
            sendData.write(sendStrData.toString().getBytes());
        } catch (IOException e) {
            throw new NetWorkException("[set Post Data Exception]->" + e.getMessage());
        }
    }

    /*Add Post Data param*/
    public RequestItem addParam(String key, String value) throws NetWorkException {
        // A leading & is added whenever a body buffer already exists, so after setSendData("x=1")
        // the call addParam("y", "2") gives "x=1&y=2"; a buffer that exists but is empty still
        // gets the &.
        if (sendData == null) {
            sendData = new ByteArrayOutputStream();
            byte[] temp = (new StringBuilder().append(key).append("=").append(value)).toString().getBytes();
            try {
                sendData.write(temp);
            } catch (IOException e) {
                throw new NetWorkException(e);
            }
        } else {
            byte[] temp = (new StringBuilder().append("&").append(key).append("=").append(value)).toString().getBytes();
            try {
                sendData.write(temp);
            } catch (IOException e) {
                throw new NetWorkException(e);
            }

        }
        return this;
    }

    /*Set IsGZIP*/
    public RequestItem setIsGZIP(boolean isLock) {
        isGzip = isLock;
        return this;
    }

    /**
     * This also sets the gzip flag to the same value, so setIsBrotli(false) turns gzip off as
     * well.
     */
    public RequestItem setIsBrotli(boolean isLock) {
        isGzip = isLock;
        isBrotli = isLock;
        return this;
    }



    /*Get cookie*/
    @Override
    public String getCookies() {
        return Cookies;
    }


    /*Get SendData*/
    public byte[] getSendData() {
        // Never returns null: an item with no body yields an empty array, otherwise a fresh copy
        // of the buffer.
        if (sendData == null) {
            return new byte[0];
        } else return sendData.toByteArray();
    }

    public HashMap<String, String> getAgreement() {
        // Returns the live header map, or null if no header has been added.
        return this.Agreement;
    }

    public RequestMethod getMethod() {
        return this.Method;
    }

    public void setProtocol(HttpProtocolType protocolType) {
        // Any of these three setters creates the URL builder on first use, so they may be called
        // in any order.
        if (URL == null) URL = new HttpUrlUtils();
        URL.setProtocolType(protocolType);
    }

    public void setHost(String host) {
        if (URL == null) URL = new HttpUrlUtils();
        URL.setHost(host);
    }

    public void setUrlPath(String path) {
        if (URL == null) URL = new HttpUrlUtils();
        // HttpUrlUtils.setPath adds a leading slash when the path lacks one.
        URL.setPath(path);
    }

    public RequestItem setProxy(RequestProxy proxy) {
        this.proxy = proxy;
        return this;
    }

    public void setCache(boolean isCache) {
        cache = isCache;
    }
}
