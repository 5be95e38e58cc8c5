/*
 * Fetches the playable sources for one PlayInfo. call() POSTs the play info as JSON and reads the
 * reply's result code. A 200 passes the sources straight to the callback. A 403 splits the reply
 * into separate HttpRequests that each run as a SourceKey on the executor and are watched by a
 * TaskMonitor. Any other code is reported as an error. The futures map and the latch are shared
 * with those SourceKeys and the monitor, and callback.onDestroy is called here only when no
 * per-source task was submitted.
 */
package media.fetch;

import com.google.gson.Gson;
import com.k.p.frame.callback.Callback;
import com.k.p.frame.pojo.VContext;
import com.k.p.frame.pojo.video.PlayInfo;
import com.k.p.pojo.ResCodeInfo;
import com.k.p.pojo.VSource;
import com.king.net.KResponse;
import com.king.net.NetWorkException;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.RequestItem;
import com.king.net.RequestMethod;
import com.king.net.enums.ContentEncode;
import app.error.RequestCodeException;
import app.error.ResultException;
import app.info.AppInfo;
import json.JsonHolder;
import app.device2.LogHelper;
import app.model2.ParsedSource;
import app.xmlconfig.ListParser;
import app.request2.HttpRequest;
import app.request2.QueryParams;
import response.EmptyResponseException;
import response.HttpStatusException;
import stringtable.StringTable;
import typetoken.TypeToken;
import app.common.StringUtils;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class SourceTask implements Callable {
    public final PlayInfo playInfo;
    public final HashMap<String, Object> params;
    public final VContext context;
    public final Callback callback;
    public final ThreadPoolExecutor executor;
    /**
     * One count, shared by every SourceKey this task creates.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Filled only in the 403 branch; TaskMonitor reads it, and its size decides whether call()
     * ends with onDestroy.
     */
    public final HashMap<SourceKey, Future<ParsedSource>> futures = new HashMap();

    public SourceTask(VContext context, PlayInfo playInfo, Callback callback, ThreadPoolExecutor executor, HashMap<String, Object> params) {
        this.context = context;
        this.playInfo = playInfo;
        this.callback = callback;
        this.executor = executor;
        this.params = params;
    }

    public final RequestItem buildRequest() {
        try {
            RequestItem requestItem = new RequestItem(RequestMethod.POST);
            final HttpUrlUtils urlBuilder = new HttpUrlUtils();
            urlBuilder.setHost(context.host);
            urlBuilder.setProtocolType(context.protocolType);
            urlBuilder.setPath(StringTable.getString(23) + playInfo.id);
            requestItem.setRedirects(true);
            requestItem.setAddress(urlBuilder.build());
            requestItem.ContentEncode(ContentEncode.GZIP);
            requestItem.setConnectionTime(context.connectTimeout);
            requestItem.setReadContentTime(context.connectTimeout);
            requestItem.reTryCount(context.reTryCount);
            requestItem.addHeader(StringTable.getString(4), StringTable.getString(5));
            final QueryParams queryParams = QueryParams.getInstance();
            // The query header is added only when the shared query is non-empty.
            if (!StringUtils.isEmpty(queryParams.query)) {
                requestItem.addHeader(StringTable.getString(24), queryParams.query);
            }
            requestItem.addHeader(StringTable.getString(25), AppInfo.buildAppInfo(context));
            requestItem.addHeader(StringTable.getString(26), "100004");
            requestItem.addHeader(StringTable.getString(27), "KV");
            // The params are stored on playInfo itself so Gson serialises them into the body.
            playInfo.params = params;
            requestItem.setSendData(new Gson().toJson(playInfo));
            requestItem.setIsGZIP(true);
            return requestItem;
        } catch (Throwable t) {
            // Checked exceptions leave unchanged through rethrow, so call() can still catch them
            // by type.
            throw rethrow(t);
        }
    }

    @Override
    public final Object call() {
        final HashMap<SourceKey, Future<ParsedSource>> futures = this.futures;
        final Callback callback = this.callback;
        try {
            final KResponse response = buildRequest().sendRequest();
            final String contentStr = response.getContentStr();
            if (200 == response.getResponseCode()) {
                LogHelper.logLong(StringTable.getString(30), null);
                final ParsedSource parsedSource = JsonHolder.gson.fromJson(contentStr, ParsedSource.class);
                final ResCodeInfo code = parsedSource.code;
                // A reply without a code object is rejected as empty, with the parsed object in
                // the message.
                if (code == null) {
                    throw new EmptyResponseException(StringTable.getString(8) + parsedSource);
                }
                switch (code.code) {
                    case 200: {
                        LogHelper.logLong(StringTable.getString(32) + parsedSource.data, null);
                        // The body is parsed a second time with the single-URL token so that data
                        // has a concrete source type.
                        final Type type = new SourceListTypeToken().type;
                        final Object parsed = new Gson().fromJson(contentStr, new TypeToken<ParsedSource<VSource>>(type).type);
                        callback.onSuccess((VSource) ((ParsedSource) parsed).data);
                        break;
                    }
                    case 403: {
                        // The sources have to be fetched one by one; each gets its own task.
                        final List<HttpRequest> requests;
                        try {
                            // The data string is parsed into a list of requests; any parse error
                            // becomes a RequestCodeException.
                            requests = new ListParser((String) parsedSource.data).call();
                        } catch (Exception e) {
                            throw new RequestCodeException(e.getMessage());
                        }
                        LogHelper.logLong(StringTable.getString(31), null);
                        for (final HttpRequest source : requests) {
                            // Each request becomes its own SourceKey sharing the latch and the
                            // callback, and its Future is stored under that key. Three requests,
                            // for example, leave three entries, so the finally block skips
                            // onDestroy.
                            final SourceKey sourceKey = new SourceKey(this.context, this.latch, source, callback);
                            this.futures.put(sourceKey, this.executor.submit(sourceKey));
                        }
                        // The monitor is submitted after every future is stored, so its first
                        // snapshot sees them all.
                        this.executor.submit(new TaskMonitor(this));
                        break;
                    }
                    default: {
                        // Any other code goes to the callback with an empty message.
                        callback.onError(code, "");
                        break;
                    }
                }
            } else {
                final ResultException e = new HttpStatusException(StringTable.getString(6) + response.getResponseCode() + StringTable.getString(7) + contentStr);
                // An HTTP status other than 200 is thrown with its own result code and caught just
                // below.
                e.resCode = androidx.appcompat.widget.k_2.b(2);
                throw e;
            }
        } catch (ResultException e2) {
            callback.onError(e2.resCode, e2.getMessage());
        } catch (NetWorkException ex) {
            // An interrupted network error maps through argument 5 and any other network error
            // through argument 4, the same pair RequestTask.handleResult uses.
            callback.onError(androidx.appcompat.widget.k_2.b(ex.getCause() instanceof InterruptedException | ex.getCause() instanceof InterruptedIOException ? 5 : 4), ex.getMessage());
        } catch (Throwable t) {
            callback.onError(t);
        } finally {
            // onDestroy runs here only when no SourceKey was submitted; otherwise the TaskMonitor
            // calls it once its watch ends.
            if (futures.size() == 0) {
                callback.onDestroy();
            }
        }
        // Returns the futures map, which is empty unless the 403 branch ran with at least one
        // request.
        return futures;
    }

    // Throws the given exception without the caller having to declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
