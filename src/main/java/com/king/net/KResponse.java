/*
 * Captures everything from a finished HttpURLConnection when it is constructed: the status code,
 * the whole body (decompressed when the request asked for gzip or Brotli), the headers flattened
 * to one string each, and cookies from the Set-Cookie headers. When the request carried cookies
 * and isAutoMergeCookies is set, those cookies are merged with the received ones so the result can
 * be sent on the next request. The getters only read these fields; the connection is not touched
 * after the constructor.
 */
package com.king.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

import org.brotli.dec.BrotliInputStream;

public class KResponse {
    private int responseCode = 0;// 请求响应状态
    /**
     * Maps cookie name to value; when merging, a received value overrides a sent value with the
     * same name.
     */
    private HashMap<String, String> cookies = null;
    //连接返回的cookie值
    private HashMap<String, String> agreement = null;//协议头
    private byte[] Content = null;//返回数据
    private int contentLength = 0;
    /**
     * Counts every Set-Cookie value, including values that readCookies skips; it stays 0 when the
     * header is absent.
     */
    private int mCookiesCount;//返回cookie的队伍长度

    public KResponse(HttpURLConnection connection,
                     KRequest request) throws NetWorkException {
        try {
            // Reading the status connects if needed; any failure here or while reading the body
            // becomes a NetWorkException, which KRequest.sendRequest retries.
            responseCode = connection.getResponseCode();
        } catch (Throwable e) {
            throw new NetWorkException("[Read Data Exception]->" + e.getMessage(), e);
        }
        try {
            // getErrorStream is non-null only for an error status that has a body; in every other
            // case the normal input stream is read.
            InputStream stream = connection.getErrorStream();
            if (stream == null) {
                stream = connection.getInputStream();
            }

            if (stream != null) {
                Content = readContent(stream, request.isGzip, request.isBrotli, request.readContentTimeOutTime);
            }
        } catch (Throwable err) {
            throw new NetWorkException("[Read Data Exception]->" + err.getMessage(), err);
        }

        Map<String, List<String>> headerFields = connection.getHeaderFields();
        agreement = readAgreement(headerFields);


        //手动合并cookie
        if(request.isAutoMergeCookies && request.getCookies()!=null &&!(request.getCookies()=="")){
            HashMap<String, String> hashMap = parseCookies(request.getCookies());

            cookies = readCookies(headerFields);

            //合并cookie
            cookies  = mergeCookies(hashMap);

        }else{
            cookies = readCookies(headerFields);
        }
    }

    /**
     * Writes every received cookie into the map of sent cookies, so a name present in both ends up
     * with the received value. The passed map is modified and returned. For example, sent a=1; b=2
     * and received b=3 give a=1, b=3.
     */
    private HashMap<String, String> mergeCookies(HashMap<String, String> cookie) {

        for (String key : cookies.keySet()) {
            cookie.put(key,cookies.get(key));
        }
        return cookie;
    }

    /**
     * Splits a Cookie string on ';' and splits each pair at its first '='. Names are trimmed but
     * values are not, an entry without '=' maps to an empty value, and blank entries are skipped.
     * For example, "a=1; b=x=y; ;c" gives a→1, b→x=y and c→"".
     */
    private HashMap<String, String> parseCookies(String requestCookie){


        HashMap<String, String> newCooks = new HashMap<String, String>();
        String[] listCookie = requestCookie.split(";");

        for (int b = 0; b < listCookie.length; b++) {

            String cookieAndValue = listCookie[b];

            String[] aSplit = cookieAndValue.split("=", 2);
            String cookie = aSplit[0];


            StringBuffer value =new StringBuffer();

            int l = aSplit.length;
            for (int i = 1; i < l; i++) {

                value.append(aSplit[i]);

            }


            if(cookie.trim().equals("") ||cookie.trim().length()<1){
                continue;
            }
            newCooks.put(cookie.trim(), value.toString());
        }
        return newCooks;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public HashMap<String, String> getAgreement() {
        return agreement;
    }

    public byte[] getContent() {
        return Content;
    }

    public String getContentStr(){
        try {
            return new String(Content,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Decodes the body as UTF-8 and parses it with fastjson.
     */
    public JSONObject getJsonObject(){
        String contentStr = this.getContentStr();
        if(contentStr!=null){
            return JSON.parseObject(contentStr);
        }else{
            return null;
        }
    }

    /**
     * Returns an empty string rather than null when the charset name is unsupported.
     */
    public String getContentStr(String charsetName){
        String str = "";
        try {
            str = new String(Content,charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Does a linear, case-sensitive scan by exact name and returns null when no cookie matches.
     */
    public String getCookieByName(String Name) {
        String CookieValue = null;
        Iterator<Entry<String, String>> iter = cookies.entrySet().iterator();
        while (iter.hasNext()) {
            Entry<String, String> entry = iter.next();
            if (entry.getKey().equals(Name)) {
                return entry.getValue();
            }
        }
        return CookieValue;
    }

    /**
     * Joins the cookies as name=value pairs, each followed by "; " including the last. HashMap
     * order is unspecified. The result can be used again as a request cookie string.
     */
    public String getCookies() {
        StringBuilder str = new StringBuilder();

        Iterator<Entry<String, String>> iterator = cookies.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            str.append(entry.getKey() + "=" + entry.getValue() + "; ");
        }
        return str.toString();
    }

    public int getCookiesCount() {
        return mCookiesCount;
    }

    public int getContentLength() {
        return contentLength;
    }
    /**
     * 编辑协议头
     *
     * @param headerFields 协议头集合
     * @return 返回编辑好的协议头
     */
    private HashMap<String, String> readAgreement(
            Map<String, List<String>> headerFields) {
        // Values of a repeated header are concatenated with no separator, so two Set-Cookie lines
        // become one string. HttpURLConnection lists the status line under a null key, which
        // HashMap keeps as an entry.
        HashMap<String, String> agreement = new HashMap<String, String>();
        Iterator<Entry<String, List<String>>> headers = headerFields
                .entrySet().iterator();
        while (headers.hasNext()) {
            Entry<String, List<String>> agree = headers.next();
            List<String> value = agree.getValue();
            Iterator<String> values = value.iterator();
            StringBuilder vau = new StringBuilder();
            while (values.hasNext()) {
                String vu = values.next();
                vau.append(vu);
            }
            agreement.put(agree.getKey(), vau.toString());

        }
        return agreement;
    }

    /**
     * Reads the stream to its end in 2 KB chunks and closes it, then decodes the bytes according
     * to the two flags.
     */
    private byte[] readContent(InputStream instream, boolean isGzip,boolean isBrotli, int time) throws IOException {
        byte[] responseBuffer = new byte[2048];
        ByteArrayOutputStream bswriter = new ByteArrayOutputStream();
        int readSize = 0;

        while ((readSize = instream.read(responseBuffer, 0,
                responseBuffer.length)) >= 0) {
            bswriter.write(responseBuffer, 0, readSize);
        }
        instream.close();

        byte[] result = null;
        result = bswriter.toByteArray();

        //进行gzip解码
        if (isGzip && !isBrotli) {
            // 先考虑一下，当流为空的时 候的特殊处理。
            if (result == null || result.length == 0) {
                // An empty body stays empty instead of being passed to the gzip reader.
                result = new byte[0];
            } else {
                ByteArrayOutputStream one = new ByteArrayOutputStream();
                ByteArrayInputStream bai = new ByteArrayInputStream(result);
                GZIPInputStream gzin  = null;
                byte[] buff = new byte[256];
                // 不是 gzip 数据时保留原始内容
                boolean unGzip = true;
                // A ZipException means the bytes are not gzip, so the raw body is kept. Other
                // errors are only printed and leave unGzip true, so whatever was decoded so far
                // replaces the body.
                try {
                    gzin = new GZIPInputStream(bai);
                    while (true) {
                        int spot = gzin.read(buff);
                        if (spot < 0)
                            break;
                        one.write(buff, 0, spot);
                    }
                } catch (ZipException err) {
                    unGzip = false;
                } catch (Exception err) {
                    err.printStackTrace();
                }
                if (unGzip) {
                    result = one.toByteArray();
                }
            }
        }

        // Brotli decoding runs only when both flags are set, and gzip decoding was skipped above
        // in that case; on an IOException the raw body is kept.
        if (isGzip && isBrotli && result != null && result.length != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream byteIn = new ByteArrayInputStream(result);
            BufferedInputStream bufferIn = new BufferedInputStream(byteIn);
            BrotliInputStream br = null;
            boolean unBrotli = true;
            try {
                br = new BrotliInputStream(bufferIn);
                int spot = -1;
                while ((spot=br.read())!=-1){
                    out.write(spot);
                }
            } catch (IOException e) {
                e.printStackTrace();
                unBrotli = false;
            }
            if (unBrotli) {
                result = out.toByteArray();
            }
        }
        return result;
    }

    /**
     * 设置cookie
     *
     * @param headerFields 协议头集合
     * @return 返回编辑好的cookie
     */
    private HashMap<String, String> readCookies(
            Map<String, List<String>> headerFields) {
        HashMap<String, String> Cookies = new HashMap<String, String>();
        List<String> values = null;

        // The header is looked up under either exact casing; when it is absent the result is an
        // empty map and mCookiesCount is left unchanged.
        if (headerFields.containsKey("Set-Cookie")) {
            values = headerFields.get("Set-Cookie");
        } else if (headerFields.containsKey("set-cookie")) {
            values = headerFields.get("set-cookie");
        } else {
            return Cookies;
        }
        mCookiesCount = values.size();
        if (mCookiesCount > 0) {
            Iterator<String> value = values.iterator();
            while (value.hasNext()) {
                String kes = value.next();
                String[] aSplit = kes.split("; ");
                if (aSplit.length <= 0) {
                    continue;
                }
                // Only the text before the first "; " counts, so attributes such as Path are
                // dropped. The name is the text before the first '=' and the value is the rest:
                // sid=abc=1; Path=/ gives sid→abc=1. A cookie with an empty value such as a=
                // splits into one piece and is skipped.
                String[] aSplits = aSplit[0].split("=");
                if (aSplits.length < 2) {
                    continue;
                }
                Cookies.put(aSplits[0], aSplit[0].replace(aSplits[0] + "=", ""));
            }
        }
        return Cookies;
    }

}
