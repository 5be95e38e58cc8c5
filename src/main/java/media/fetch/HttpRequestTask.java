/*
 * Sends one HTTP request described by a RequestConfig and turns the JSON reply into a ParsedSource
 * for subclasses. request() builds the URL and body from the config and payload, adds the shared
 * query header, app info and fixed headers, sends the request and rejects any non-200 status. The
 * body is then parsed up to twice: once as a raw ParsedSource, and again with a type token picked
 * from fields of the reply.
 */
package media.fetch;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.k.p.pojo.VSource;
import com.king.net.KResponse;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.RequestItem;
import com.king.net.RequestMethod;
import com.king.net.enums.ContentEncode;
import app.info.AppInfo;
import json.JsonHolder;
import app.device2.LogHelper;
import app.model2.ParsedSource;
import app.request2.HttpRequest;
import app.request2.RequestConfig;
import app.request2.RequestPayload;
import response.EmptyResponseException;
import stringtable.StringTable;
import typetoken.TypeToken;
import app.common.StringUtils;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

public abstract class HttpRequestTask<T, R> extends RequestTask<T, R> {

    public HttpRequest source;

    public final T request(RequestConfig config, RequestPayload message) {
        try {
            final long time = System.currentTimeMillis();
            checkInterrupted();
            RequestItem requestItem = new RequestItem(config.method);
            final HttpUrlUtils urlBuilder = new HttpUrlUtils();
            urlBuilder.setHost(config.host);
            urlBuilder.setPath(config.path);
            LogHelper.logLong(StringTable.getString(34) + config.host, null);
            urlBuilder.setProtocolType(config.protocol);
            // POST sends the payload map as a UTF-8 JSON body with a content header pair; any
            // other method puts each map entry in the query string instead.
            if (config.method == RequestMethod.POST) {
                HashMap<String, Object> params = message.toMap();
                final String data = JsonHolder.gson.toJson(params, HashMap.class);
                requestItem.setSendData(data.getBytes(StandardCharsets.UTF_8));
                requestItem.addHeader(StringTable.getString(4), StringTable.getString(5));
            } else {
                HashMap<String, Object> maps = message.toMap();
                for (String key : maps.keySet()) {
                    urlBuilder.addQueryParam(key, maps.get(key));
                }
            }
            requestItem.ContentEncode(ContentEncode.GZIP);
            requestItem.setAddress(urlBuilder.build());
            requestItem.setConnectionTime(context.connectTimeout);
            requestItem.setReadContentTime(context.connectTimeout);
            requestItem.setRedirects(config.redirects);
            requestItem.setIsGZIP(config.gzip);
            requestItem.reTryCount(context.reTryCount);
            // This reads the shared QueryParams singleton, not the config argument, and adds the
            // header only when its query is non-empty.
            if (!StringUtils.isEmpty(this.config.query)) {
                requestItem.addHeader(StringTable.getString(24), this.config.query);
            }
            requestItem.addHeader(StringTable.getString(25), AppInfo.buildAppInfo(context));
            requestItem.addHeader(StringTable.getString(26), "100004");
            requestItem.addHeader(StringTable.getString(27), "KV");
            requestItem.setCache(false);
            final KResponse sendRequest = requestItem.sendRequest();
            // A non-200 status ends the call with an exception holding the status and the body, so
            // a 500 reply gives a message built from 500 and the reply text.
            if (sendRequest.getResponseCode() != 200) {
                throw new EmptyResponseException(StringTable.getString(6) + sendRequest.getResponseCode() + StringTable.getString(7) + sendRequest.getContentStr());
            }
            ParsedSource source = new Gson().fromJson(sendRequest.getContentStr(), ParsedSource.class);
            LogHelper.logLong(StringTable.getString(35) + (System.currentTimeMillis() - time), null);
            // A 403 code inside the reply skips the typed parse and returns the raw ParsedSource.
            if (200 == sendRequest.getResponseCode() && source.code.code != 403) {
                String responseInfo = sendRequest.getContentStr();
                Object parsed = null;
                final Gson gson = JsonHolder.gson;
                final JsonObject asJsonObject = JsonParser.parseString(responseInfo).getAsJsonObject();
                // The typed parse runs unless the reply's key from string 120 holds the value of
                // string 121.
                if (!asJsonObject.has(StringTable.getString(120)) || !StringTable.getString(121).equals(asJsonObject.get(StringTable.getString(120)).getAsString())) {
                    // If the object under key 69 has key 118 with an int of at least 1, the
                    // MapVideoSource token is used; for 0, a missing field or a missing object,
                    // the single-URL token is used.
                    final Type type = (asJsonObject.has(StringTable.getString(69)) && asJsonObject.get(StringTable.getString(69)).getAsJsonObject().has(StringTable.getString(118)) && asJsonObject.get(StringTable.getString(69)).getAsJsonObject().get(StringTable.getString(118)).getAsInt() >= 1 ? new SourceInfoListTypeToken() : new SourceTypeToken()).type;
                    parsed = new Gson().fromJson(responseInfo, new TypeToken<ParsedSource<VSource>>(type).type);
                }
                // When the typed parse yields null, the raw ParsedSource from the first parse is
                // returned instead.
                if (!Objects.isNull(parsed)) {
                    return (T) parsed;
                }
            }
            return (T) source;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws the given exception without the caller having to declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
