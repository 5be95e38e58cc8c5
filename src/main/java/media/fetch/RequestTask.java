/*
 * Base for request tasks run through an executor. It holds the shared QueryParams, the context and
 * the callback, and gives subclasses an interruption check and one place to report an outcome.
 * handleResult marks the task finished and maps the outcome or error to a callback method.
 */
package media.fetch;

import com.k.p.frame.callback.Callback;
import com.k.p.frame.pojo.VContext;
import com.k.p.pojo.VSource;
import com.king.net.NetWorkException;
import app.error.MessageException;
import app.error.ResultException;
import app.device2.LogHelper;
import app.request2.QueryParams;
import stringtable.StringTable;

import java.io.InterruptedIOException;
import java.util.concurrent.Callable;

public abstract class RequestTask<T, R> implements Callable<T> {
    public final QueryParams config;
    public Callback callback = null;
    /**
     * Set by every handleResult call; succeeded is set only for type 1.
     */
    public boolean finished = false;
    public VContext context;
    public boolean succeeded = false;

    public RequestTask() {
        // Every task shares the one QueryParams instance.
        this.config = QueryParams.getInstance();
    }

    public static void checkInterrupted() {
        if (Thread.currentThread().isInterrupted()) {
            final ResultException e = new MessageException(StringTable.getString(22));
            // Uses the same result code that handleResult gives a network error caused by an
            // interruption.
            e.resCode = androidx.appcompat.widget.k_2.b(5);
            throw rethrow(e);
        }
    }

    // resultType: 1 = success, 2 = failure reported with a result code, 3 = unexpected failure
    public final void handleResult(int resultType, Throwable t, VSource source) {
        // callback must be non-null before any type 1, 2 or 3 result arrives.
        finished = true;
        switch (resultType) {
            case 2: {
                if (t instanceof ResultException) {
                    callback.onError(((ResultException) t).resCode, ((ResultException) t).resCode.description);
                    LogHelper.logLong(StringTable.getString(20) + ((ResultException) t).resCode.description, null);
                } else if (t instanceof NetWorkException) {
                    // Network errors are sorted by cause into interruption,
                    // IllegalMonitorStateException or anything else, and each group gets its own
                    // result code.
                    if (t.getCause() instanceof InterruptedException | t.getCause() instanceof InterruptedIOException) {
                        callback.onError(androidx.appcompat.widget.k_2.b(5), t.getMessage());
                    } else if (t.getCause() instanceof IllegalMonitorStateException) {
                        callback.onError(androidx.appcompat.widget.k_2.b(6), t.getMessage());
                    } else {
                        callback.onError(androidx.appcompat.widget.k_2.b(4), t.getMessage());
                    }
                } else {
                    callback.onError(t);
                }
                break;
            }

            case 3: {
                LogHelper.logLong(StringTable.getString(21) + t.getMessage(), null);
                callback.onError(t);
                break;
            }

            case 1: {
                succeeded = true;
                callback.onSuccess(source);

                break;
            }
        }
    }

    // Throws the given exception without the caller having to declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
