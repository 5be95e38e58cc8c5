/*
 * Opens a WebSocket for one HttpRequest, runs that request's HTTP call and then closes the socket.
 * call() needs connect() to run first, because executeRequest() and applyHeaders() both read
 * wsClient, which connect() assigns. Connect failures become ResponseCodeException. Anything
 * thrown while executing leaves unchanged through rethrow, so call() can report a ResultException
 * as type 2 and other errors as type 3 through handleResult. disconnect() works directly on the
 * socket's state manager, listener manager and reading and writing threads.
 */
package media.fetch;

import client.WsClient;
import com.k.p.frame.pojo.VContext;
import com.king.net.KResponse;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.RequestItem;
import app.error.ResponseCodeException;
import app.error.ResultException;
import app.device2.LogHelper;
import app.request2.HttpRequest;
import app.request2.RequestConfig;
import app.request2.RequestPayload;
import stringtable.StringTable;
import websocket.FinishThread;
import app.websocket.Frame;
import websocket.HandshakeBuilder;
import websocket.ListenerManager;
import websocket.ReadingThread;
import websocket.SocketListener;
import websocket.SocketState;
import websocket.StateManager;
import websocket.WebSocket;
import websocket.WebSocketFactory;
import websocket.WritingThread;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;

import org.java_websocket.client.WebSocketClient;

public final class WebSocketTask<T, R> extends RequestTask<T, R> {

    /**
     * Creates wsClient in connect(); it is set up once in the constructor with a 30-second connect
     * timeout and hostname checks.
     */
    public final WebSocketFactory httpClient;
    public final HttpRequest source;

    /**
     * Stays null until connect() runs, so call() checks it before disconnecting, and
     * executeRequest() needs connect() to have run first.
     */
    public WebSocket wsClient = null;

    public WebSocketTask(VContext context, HttpRequest source) {
        this.context = context;
        this.source = source;
        this.httpClient = new WebSocketFactory();
        this.httpClient.verifyHostname = true;
        this.httpClient.connectionTimeout = 30000;
        try {
            // A TLSv1.2 context initialised with null managers and a null random uses the JSSE
            // defaults. Any failure here, including the wrapped KeyManagementException, is caught
            // below and only printed, so construction still succeeds and the factory's sslContext
            // is left unset by this block.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            try {
                sslContext.init(null, null, null);
            } catch (KeyManagementException e) {
                throw new RuntimeException("Failed to initialize an SSLContext.", e);
            }
            this.httpClient.socketSettings.sslContext = sslContext;
            this.httpClient.verifyHostname = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void executeRequest(HttpRequest request) {
        try {
            WebSocket socket = this.wsClient;
            ConnectionListener listener = new ConnectionListener();
            // The new listener is added and syncNeeded is raised under the same lock on the
            // listener list, so the change and the flag are seen together.
            ListenerManager listenerManager = socket.listenerManager;
            synchronized (listenerManager.listeners) {
                listenerManager.listeners.add(listener);
                listenerManager.syncNeeded = true;
            }
            final long time = System.currentTimeMillis();
            checkInterrupted();
            RequestItem rest = request.buildRequest();
            rest.setConnectionTime(context.connectTimeout);
            rest.setCache(false);
            rest.setReadContentTime(context.connectTimeout);
            final KResponse response = rest.sendRequest();
            final RequestPayload.Builder builder = new RequestPayload.Builder();
            builder.code = request.config.port;
            // Selects which parts of the response go into the payload.
            switch (request.resultMode) {
                // Modes are 1 body only, 2 cookies only, 3 headers only, 4 body and cookies, and 5
                // body and headers; any other value leaves all three unset.
                case 1:
                    builder.setData(response.getContent());
                    break;
                case 2:
                    builder.setCookie(response.getCookies());
                    break;
                case 3:
                    builder.setHeaders(response.getAgreement());
                    break;
                case 4:
                    builder.setData(response.getContent());
                    builder.setCookie(response.getCookies());
                    break;
                case 5:
                    builder.setData(response.getContent());
                    builder.setHeaders(response.getAgreement());
                    break;
            }
            String token = request.config.token;
            if (builder.extras == null) {
                builder.extras = new RequestPayload.Extras();
            }
            RequestPayload.Extras.setToken(builder.extras, token);
            RequestConfig requestConfig = request.config;
            builder.type = requestConfig.dataType;
            builder.tag = requestConfig.tag;
            LogHelper.logLong(StringTable.getString(33) + (System.currentTimeMillis() - time), null);
        } catch (Throwable t) {
            // rethrow lets the original Throwable leave unchanged, so a ResultException still
            // reaches its own catch in call().
            throw rethrow(t);
        }
    }

    @Override
    public final T call() {
        try {
            // A connect failure skips the request and goes straight to the catch blocks below.
            this.connect();
            this.executeRequest(this.source);
        } catch (ResultException e) {
            // Type 2 reports through the exception's result code; every other Throwable goes as
            // type 3.
            handleResult(2, e, null);
        } catch (Throwable e) {
            handleResult(3, e, null);
        }
        // The socket is closed whether or not the request succeeded, as long as connect() got as
        // far as creating it.
        if (this.wsClient != null) {
            disconnect(this.wsClient);
        }
        LogHelper.logLong(StringTable.getString(40), null);
        return null;
    }

    // A socket that never opened (state 0) is finished on its own thread; an open one (state 2)
    // sends a close frame and stops its reading and writing threads.
    private static void disconnect(WebSocket socket) {
        // The state is read and changed under the state manager's lock, so the check and the
        // switch to CLOSING are not interleaved with other holders of that lock.
        synchronized (socket.stateManager) {
            int ordinal = socket.stateManager.state.ordinal();
            if (ordinal == 0) {
                FinishThread finishThread = new FinishThread("FinishThread", socket);
                ListenerManager listenerManager = finishThread.webSocket.listenerManager;
                if (listenerManager != null) {
                    // Each listener hears onThreadCreated before the thread starts. An exception
                    // from it goes to that listener's onCallbackError, and one thrown there is
                    // dropped, so a failing listener cannot stop the others or the start.
                    for (SocketListener listener : (ArrayList<SocketListener>) listenerManager.copyListeners()) {
                        try {
                            listener.onThreadCreated();
                        } catch (Throwable e) {
                            try {
                                listener.onCallbackError();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
                finishThread.start();
                return;
            }
            if (ordinal != 2) {
                return;
            }
            StateManager stateManager = socket.stateManager;
            stateManager.state = SocketState.CLOSING;
            if (stateManager.closeInitiator == 1) {
                stateManager.closeInitiator = 3;
            }
            // 1000 is the normal-closure status code defined by the WebSocket standard.
            socket.sendFrame(Frame.closeFrame(1000, null));
        }
        socket.listenerManager.notifyClosing();
        WritingThread writingThread;
        ReadingThread readingThread;
        // Both thread references are taken and cleared under threadsLock, so only one caller gets
        // to stop each thread.
        synchronized (socket.threadsLock) {
            readingThread = socket.readingThread;
            writingThread = socket.writingThread;
            socket.readingThread = null;
            socket.writingThread = null;
        }
        if (readingThread != null) {
            boolean alreadyStopped;
            // The stop flag is tested and set in one locked step, so the interrupt and the
            // 10-second delayed close run at most once per reading thread.
            synchronized (readingThread) {
                alreadyStopped = readingThread.stopRequested;
                readingThread.stopRequested = true;
            }
            if (!alreadyStopped) {
                readingThread.interrupt();
                readingThread.closeDelay = 10000L;
                readingThread.scheduleClose();
            }
        }
        if (writingThread != null) {
            // notifyAll wakes the writing thread if it waits on its own monitor, so it can see the
            // stop flag.
            synchronized (writingThread) {
                writingThread.stopRequested = true;
                writingThread.notifyAll();
            }
        }
    }

    public final void applyHeaders() {
        // Copies every source header into the handshake's extra headers. Null or empty keys are
        // skipped and a null value is stored as an empty string, so a header X mapped to null
        // becomes the pair X and "".
        for (String key : source.headers.keySet()) {
            WebSocket socket = this.wsClient;
            String value = source.headers.get(key);
            HandshakeBuilder handshakeBuilder = socket.handshakeBuilder;
            if (key != null && key.length() != 0) {
                if (value == null) {
                    value = "";
                }
                // The list is created lazily and filled under the builder's lock.
                synchronized (handshakeBuilder) {
                    if (handshakeBuilder.extraHeaders == null) {
                        handshakeBuilder.extraHeaders = new ArrayList<>();
                    }
                    handshakeBuilder.extraHeaders.add(new String[]{key, value});
                }
            }
        }
    }

    public final void connect() throws ResponseCodeException {
        try {
            HttpRequest request = source;
            HttpUrlUtils builder = new HttpUrlUtils();
            String urlQuery = builder.setHost(request.host).setPath(request.path).setProtocolType(request.protocol).addQueryParam(request.query.query).build();
            LogHelper.logLong(StringTable.getString(37) + urlQuery, null);
            this.wsClient = this.httpClient.createSocket(urlQuery);
            try {
                // A second client is opened on the same URI with its own SSL socket factory; any
                // failure here is only logged and does not stop the rest of connect().
                URI uri = URI.create(urlQuery);
                WebSocketClient client = new WsClient(uri);
                SSLContext sslContext = SSLContext.getInstance(StringTable.getString(13));
                sslContext.init(null, null, null);
                client.setSocketFactory(sslContext.getSocketFactory());
                client.connect();
            } catch (Throwable e) {
                LogHelper.logLong(StringTable.getString(38) + e.getMessage(), null);
                e.printStackTrace();
            }
            applyHeaders();
        } catch (IOException e) {
            LogHelper.logLong(e.getMessage(), e);
            throw new ResponseCodeException(StringTable.getString(39) + e.getMessage());
        }
        try {
            // Any connect failure becomes a ResponseCodeException with a fixed message, and the
            // cause is only logged.
            this.wsClient.connect();
        } catch (Exception e) {
            LogHelper.logLong(e.getMessage(), e);
            throw new ResponseCodeException(StringTable.getString(41));
        }
    }

    // Throws the given exception without the caller having to declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
