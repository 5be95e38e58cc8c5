/*
 * Assembles a URL string from a scheme, host, path and query parameters. Parameters are written
 * one at a time into a byte buffer, and cacheSize decides whether each one needs a leading &.
 * build or buildAndURLEncode then appends them after a ? and empties the buffer, so one build
 * consumes each set of parameters. buildAddressStr returns the same address without touching the
 * parameters, and the setters return this for chaining.
 */
package com.king.net.Pojo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Objects;

public class HttpUrlUtils {
    private HttpProtocolType protocolType = HttpProtocolType.HTTP;
    private String host;
    private String path;
    /**
     * Created by ckParamCache when the first parameter is added; while it is null, build adds no ?
     * at all.
     */
    private ByteArrayOutputStream paramCache = null;
    /**
     * Counts the parameters written since the last build; at zero, the next parameter is written
     * without a leading &.
     */
    private int cacheSize = 0;

    public HttpUrlUtils() {
        host = "";
        path = "";
    }

    public HttpUrlUtils(String host, String path) {
        this.host = host;
        this.path = path;
    }

    public HttpUrlUtils(HttpProtocolType type, String host, String path) {
        this.protocolType = type;
        this.host = host;
        this.path = path;
    }

    public HttpUrlUtils addQueryParam(String key, Object value) throws IOException {
        return this.addQueryParam(key, String.valueOf(value));
    }

    private void ckParamCache() {
        if (paramCache == null) {
            paramCache = new ByteArrayOutputStream();
        }
    }

    /**
     * True for null or a zero-length string; a string of spaces is not empty.
     */
    public static boolean isEmpty(String str) {
        return Objects.isNull(str) || "".equalsIgnoreCase(str) ||
                str.length() < 1;
    }

    /**
     * 解析参数
     *
     * @param str 要解析的参数
     * @return Map<String, String>
     */
    private LinkedHashMap<String, String> parseParams(String str) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String[] arr = str.split("&");
        for (String a : arr) {
            // A split limit of 2 keeps later = signs in the value: "a=b=c" gives key a and value
            // "b=c", "flag" gives a null value, and "=x" is skipped because its key is empty. A
            // repeated key keeps its first position but takes its last value.
            String[] ar = a.split("=", 2);

            if (isEmpty(ar[0])) {
                continue;
            }
            map.put(ar[0], ar.length > 1 ? ar[1] : null);
        }
        return map;

    }

    public HttpUrlUtils addQueryParam(String str) throws IOException {
        ckParamCache();
        // Each pair is added with isCanNotValue true, so bare keys stay bare instead of becoming
        // key=null.
        parseParams(str).forEach((key, value) -> {
            try {
                this.addQueryParam(key, value,
                        true);
            } catch (IOException e) {
            }
        });
        return this;
    }

    public HttpUrlUtils addQueryParam(String key, String value) throws IOException {
        ckParamCache();
        this.addQueryParam(key, value, false);
        return this;
    }

    /**
     * Writes key or key=value, with a leading & when cacheSize is above zero. With isCanNotValue
     * false, a null value is written as the text null. Keys and values go in unencoded, using the
     * platform default charset. Example: after "a=1", adding ("b", null, true) appends "&b".
     */
    public HttpUrlUtils addQueryParam(String key, String value,
                                      boolean isCanNotValue) throws IOException {
        ckParamCache();
        byte[] param = {};
        if (cacheSize <= 0) {
            if (isCanNotValue && value == null) {
                param = key.getBytes();
            } else
                param = (key + "=" + value).getBytes();
            paramCache.write(param);
        } else {
            if (isCanNotValue && value == null) {
                param = ("&" + key).getBytes();
            } else
                param = ("&" + key + "=" + value).getBytes();

            paramCache.write(param);
        }
        cacheSize++;
        return this;
    }

    public String build() throws IOException {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(protocolType.getProtocol());
        sb = sb.append(host);
        if ("".equals(path)) sb = sb.append("/");
        sb = sb.append(path);
        if (paramCache != null) {
            String params = new String(paramCache.toString());
            if (!sb.substring(sb.length() - 1, sb.length()).equalsIgnoreCase("?")) {
                sb = sb.append("?").append(params);
            } else sb = sb.append(params);
            // Because the buffer is emptied here, a second build returns no parameters; paramCache
            // is no longer null, though, so a ? still follows the path.
            paramCache.reset();
            cacheSize = 0;
        }
        return sb.toString();
    }

    public String buildAndURLEncode() throws IOException {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(protocolType.getProtocol());
        sb = sb.append(host);
        if ("".equals(path)) sb = sb.append("/");
        sb = sb.append(path);
        if (paramCache != null) {
            byte[] paramBytes = paramCache.toByteArray();
            String params = "";
            try {
                // The whole parameter string is encoded, separators included, so "a=1&b=2" becomes
                // "a%3D1%26b%3D2"; if encoding fails, the raw text is used.
                params = URLEncoder.encode(new String(paramBytes), "UTF-8");
            } catch (Exception e) {
                params = new String(paramBytes);
            }
            if (!sb.substring(sb.length() - 1, sb.length()).equalsIgnoreCase("?")) {
                sb = sb.append("?").append(params);
            } else sb = sb.append(params);
            paramCache.reset();
            cacheSize = 0;
        }
        return sb.toString();
    }


    public URI buildURL() throws IOException, URISyntaxException {
        return new URI(this.build());
    }

    /**
     * Gives the same address as build but leaves the parameter buffer and cacheSize as they are.
     */
    public String buildAddressStr() {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(protocolType.getProtocol());
        sb = sb.append(host);
        if ("".equals(path)) sb = sb.append("/");
        sb = sb.append(path);
        return sb.toString();
    }


    public String getHost() {
        return host;
    }

    public String getParams() {
        // paramCache exists only after a parameter has been added, so addQueryParam must come
        // first; the buffer is not cleared here.
        return paramCache.toString();
    }

    public String getPath() {
        return path;
    }

    public HttpProtocolType getProtocolType() {
        return protocolType;
    }

    public HttpUrlUtils setHost(String host) {
        this.host = host;
        return this;
    }

    public HttpUrlUtils setPath(String path) {
        // Unlike the constructors, this setter ensures a leading slash, so setPath("api") stores
        // "/api".
        if (!path.startsWith("/")) path = "/" + path;
        this.path = path;
        return this;
    }

    public HttpUrlUtils setProtocolType(HttpProtocolType protocolType) {
        this.protocolType = protocolType;
        return this;
    }

}
