package media.fetch;

import com.k.p.frame.callback.Callback;
import com.k.p.frame.pojo.VContext;
import com.k.p.pojo.VSource;
import com.king.net.KResponse;
import com.king.net.RequestItem;

import app.error.ResultException;
import app.model2.ParsedSource;
import app.request2.HttpRequest;
import app.request2.RequestConfig;
import app.request2.RequestPayload;

import java.util.concurrent.CountDownLatch;

/**
 * The HTTP task for one source of a 403 list (SourceTask keys its futures by it). call() sends the
 * source's own request, packs the answer into a RequestPayload as the source's RequestConfig says
 * (code = port, type = dataType, the body, cookies and headers, the token as the extras' context),
 * posts it with HttpRequestTask.request to the config's host and path, and reports the parsed
 * result through handleResult: a body code of 200 with a source is a success, and counts the
 * shared latch down.
 */
public final class SourceKey extends HttpRequestTask<ParsedSource, VSource> {
    public final CountDownLatch latch;

    public SourceKey(VContext context, CountDownLatch latch, HttpRequest source, Callback callback) {
        this.context = context;
        this.latch = latch;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public ParsedSource call() {
        ParsedSource result = null;
        try {
            checkInterrupted();
            RequestItem sourceRequest = source.buildRequest();
            sourceRequest.setConnectionTime(context.connectTimeout);
            sourceRequest.setReadContentTime(context.connectTimeout);
            sourceRequest.setCache(false);
            KResponse response = sourceRequest.sendRequest();
            RequestConfig config = source.config;
            RequestPayload.Builder builder = new RequestPayload.Builder();
            builder.code = config.port;
            if (config.dataType != null) {
                builder.type = config.dataType;
            }
            builder.setData(response.getContent());
            builder.setCookie(response.getCookies());
            builder.setHeaders(response.getAgreement());
            RequestPayload.RequestExtras.setContext(builder.extras, config.token);
            checkInterrupted();
            result = request(config, new RequestPayload(builder));
            if (result.code != null && result.code.code == 200 && result.data instanceof VSource) {
                latch.countDown();
                handleResult(1, null, (VSource) result.data);
            } else {
                ResultException e = new ResultException(result.code != null ? result.code.description : null);
                e.resCode = result.code;
                throw e;
            }
        } catch (ResultException e) {
            // Without a result code it is reported as an unexpected failure.
            handleResult(e.resCode != null ? 2 : 3, e, null);
        } catch (Throwable t) {
            handleResult(2, t, null);
        }
        return result;
    }
}
