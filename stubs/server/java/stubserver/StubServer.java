// Stand-in backend for the app's API server (no real server is rebuilt): a small HTTP server that
// answers the endpoints of pending/app/repository/ApiService.kt from the data files in
// stubs/server/data (system property stubserver.data) and from state kept in memory.
// Every API reply is the envelope {"code": 200, "msg": "ok", "data": ...}; a failure carries a
// non-200 code, its reason and data null (code 9 = log in again, 400 = bad or missing field).
// Listens on 127.0.0.1 (system property stubserver.bind to change it, e.g. 0.0.0.0 for a phone).
// Also the app's own HTTPS hosts (media.example, www.imdb.com: Sources), reached through its HTTPS
// proxy (Tunnel) that the app's JVM takes as https.proxyHost/Port (jvmSettings()).
// Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer -Dexec.args="8080 8443"
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** A failed call: becomes {"code": code, "msg": msg, "data": null}. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(boolean get, Handler handler) {
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    /** API calls run one at a time under this lock, so the in-memory state needs no other care. */
    final Object lock = new Object();
    final Path dataDir;
    final Catalog catalog;
    final Users users;
    final Services services;
    final Sources sources;
    private final Tunnel tunnel;

    private StubServer(int port, int proxyPort, Path dataDir) throws Exception {
        this.dataDir = dataDir;
        System.setProperty("java.awt.headless", "true");
        services = new Services(this);
        catalog = new Catalog(this);
        users = new Users(this);
        catalog.register(this);
        users.register(this);
        services.register(this);
        sources = new Sources(catalog);
        http = HttpServer.create(new InetSocketAddress(System.getProperty("stubserver.bind", "127.0.0.1"), port), 50);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        tunnel = new Tunnel(proxyPort, port(), Path.of(System.getProperty("stubserver.tls", "stubs/server/tls"), "stubserver.p12"));
    }

    /** Starts a server on the port (0 = any free port) with the data directory from stubserver.data. */
    public static StubServer start(int port) {
        return start(port, 0);
    }

    /** The same, with the HTTPS proxy (Tunnel) for the app's own hosts on proxyPort (0 = any free port). */
    public static StubServer start(int port, int proxyPort) {
        Path data = Path.of(System.getProperty("stubserver.data", "stubs/server/data"));
        if (!Files.isDirectory(data)) {
            throw new IllegalStateException("no data directory " + data.toAbsolutePath()
                    + ": run from the project root or set -Dstubserver.data=DIR");
        }
        try {
            return new StubServer(port, proxyPort, data);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the stub server on port " + port + ": " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The JVM settings that take the app's own HTTPS hosts (media.example, www.imdb.com) to this
     * server: https.proxyHost/Port at its tunnel, javax.net.ssl.trustStore at the keystore holding
     * the tunnel's certificate. Set them as system properties (or -D options) in the app's JVM.
     */
    public Map<String, String> jvmSettings() {
        return Map.of("https.proxyHost", http.getAddress().getAddress().getHostAddress(), "https.proxyPort", tunnel.port() + "",
                "javax.net.ssl.trustStore", Path.of(System.getProperty("stubserver.tls", "stubs/server/tls"), "truststore.p12")
                        .toAbsolutePath().normalize().toString());
    }

    public void stop() {
        tunnel.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        StubServer s = start(port, args.length > 1 ? Integer.parseInt(args[1].trim()) : 8443);
        System.out.println("Stub API server (stand-in for the app's backend) at " + s.baseUrl());
        StringBuilder jvm = new StringBuilder();
        s.jvmSettings().forEach((k, v) -> jvm.append(" -D").append(k).append('=').append(v));
        System.out.println("HTTPS proxy for " + Tunnel.HOSTS + "; the app's JVM takes:" + jvm);
        System.out.println("Data: " + s.dataDir.toAbsolutePath().normalize());
        new CountDownLatch(1).await();
    }

    void post(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    void get(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    // ---------- request handling ----------

    private static final Pattern FILE_ROUTE = Pattern.compile("/(img|media|subs|uploads|pages|mod)/(.+)");

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        try {
            Req r = new Req(this, ex);
            Matcher m = FILE_ROUTE.matcher(path);
            Route route = routes.get(path);
            if (route == null && m.matches()) {
                files(ex, r, m.group(1), m.group(2));
                return;
            }
            Raw own = route == null ? sources.answer(r) : null;
            if (own != null) {
                log(r, 200);
                send(ex, 200, own.type, own.bytes, Map.of("Cache-Control", "no-store"));
                return;
            }
            if (route == null) {
                log(r, 404);
                sendJson(ex, 404, envelope(404, "no such endpoint: " + path, null));
                return;
            }
            if (route.get() != r.method.equals("GET")) {
                log(r, 405);
                sendJson(ex, 405, envelope(405, "use " + (route.get() ? "GET" : "POST") + " for " + path, null));
                return;
            }
            Object data;
            int code = 200;
            String msg = "ok";
            try {
                synchronized (lock) {
                    data = route.handler().handle(r);
                }
            } catch (ApiException e) {
                code = e.code;
                msg = e.getMessage();
                data = null;
            }
            if (data instanceof Raw raw) {
                log(r, 200);
                send(ex, 200, raw.type, raw.bytes, Map.of("Cache-Control", "no-store"));
                return;
            }
            log(r, code);
            sendJson(ex, 200, envelope(code, msg, data));
        } catch (Throwable t) {
            System.out.println("[stub] " + path + " failed: " + t);
            t.printStackTrace(System.out);
            try {
                sendJson(ex, 500, envelope(500, "server error: " + t, null));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private static void log(Req r, int code) {
        System.out.println("[stub] " + r.method + " " + r.path + " -> " + code);
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return Json.obj("code", code, "msg", msg, "data", data);
    }

    /** A non-JSON answer (picture, zip) from an API route. */
    record Raw(String type, byte[] bytes) {
    }

    private void files(HttpExchange ex, Req r, String kind, String rest) throws IOException {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) {
            sendJson(ex, 405, envelope(405, "use GET", null));
            return;
        }
        byte[] body = null;
        String type = "application/octet-stream";
        boolean range = false;
        switch (kind) {
            case "img" -> {
                synchronized (lock) {
                    body = rest.startsWith("notice/") ? services.noticeImage(rest) : catalog.image(rest);
                }
                type = "image/png";
            }
            case "media" -> {
                Object[] media = catalog.media(rest);
                if (media != null) {
                    body = (byte[]) media[1];
                    type = (String) media[0];
                    range = true;
                }
            }
            case "subs" -> {
                synchronized (lock) {
                    String srt = catalog.subtitleFile(rest);
                    body = srt == null ? null : srt.getBytes(StandardCharsets.UTF_8);
                }
                type = "application/x-subrip; charset=utf-8";
            }
            case "uploads" -> {
                synchronized (lock) {
                    Services.Upload u = services.upload(rest);
                    if (u != null) {
                        body = u.bytes();
                        type = u.type();
                        range = true;
                    }
                }
            }
            case "pages" -> {
                if (rest.matches("[A-Za-z0-9_-]+\\.html")) {
                    Path p = dataDir.resolve("pages").resolve(rest);
                    if (Files.isRegularFile(p)) body = Files.readAllBytes(p);
                }
                type = "text/html; charset=utf-8";
            }
            case "mod" -> {
                Matcher zip = Pattern.compile("strings(?:_([a-z]{2,3}))?\\.zip").matcher(rest);
                if (zip.matches()) {
                    synchronized (lock) {
                        body = services.stringsZip(r, zip.group(1));
                    }
                    type = "application/zip";
                }
            }
            default -> {
            }
        }
        if (body == null) {
            log(r, 404);
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + r.path).getBytes(StandardCharsets.UTF_8), Map.of());
            return;
        }
        log(r, 200);
        if (range) sendRange(ex, type, body);
        else send(ex, 200, type, body, Map.of());
    }

    /** Sends bytes, honouring one "Range: bytes=a-b" (or "a-", or "-n") header with 206 / 416. */
    private static void sendRange(HttpExchange ex, String type, byte[] body) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("Accept-Ranges", "bytes");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(ex, 200, type, body, extra);
            return;
        }
        long len = body.length, start, end;
        if (m.group(1).isEmpty()) {
            start = Math.max(0, len - Long.parseLong(m.group(2)));
            end = len - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(m.group(2)));
        }
        if (start >= len || start > end) {
            extra.put("Content-Range", "bytes */" + len);
            send(ex, 416, "text/plain", new byte[0], extra);
            return;
        }
        extra.put("Content-Range", "bytes " + start + "-" + end + "/" + len);
        byte[] part = java.util.Arrays.copyOfRange(body, (int) start, (int) end + 1);
        send(ex, 206, type, part, extra);
    }

    private static void sendJson(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> extra)
            throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        extra.forEach(h::set);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---------- one request ----------

    /** The parsed request: query and form fields, headers, multipart parts. */
    static final class Req {
        final StubServer server;
        final String method, path;
        final Headers headers;
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        final String remote;
        final byte[] body;

        record Part(String name, String filename, String type, byte[] data) {
        }

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getPath();
            this.headers = ex.getRequestHeaders();
            this.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            parseForm(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String ct = headers.getFirst("Content-Type");
            // A compressed body is no form (HttpURLConnection names a POST a form when the caller names no type).
            if (ct != null && ct.toLowerCase().startsWith("application/x-www-form-urlencoded") && headers.getFirst("Content-Encoding") == null) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
                if (m.find()) parseMultipart(body, m.group(1));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.put(k, v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) break;
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                String type = t.find() ? t.group(1).trim() : "application/octet-stream";
                parts.add(new Part(name, filename, type, data));
                if (filename == null && name != null) fields.put(name, new String(data, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** The base address as the client sees it (Host header), for URLs in replies. */
        String base() {
            String host = headers.getFirst("Host");
            if (host == null || host.isBlank()) return server.baseUrl();
            return (Tunnel.HOSTS.contains(host.trim().replaceFirst(":\\d+$", "")) ? "https://" : "http://") + host.trim();
        }

        /** First non-blank value of a header (the app may send a header twice). */
        String header(String name) {
            List<String> values = headers.get(name);
            if (values != null) for (String v : values) if (v != null && !v.isBlank()) return v.trim();
            return null;
        }

        /** The device this call comes from: the deviceId header, else the client address. */
        String device() {
            String d = header("deviceId");
            return d != null ? d : "ip:" + remote;
        }

        String opt(String name) {
            String v = fields.get(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String str(String name) {
            String v = opt(name);
            if (v == null) throw new ApiException(400, "missing field: " + name);
            return v;
        }

        int num(String name) {
            String v = str(name);
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiException(400, "field " + name + " must be a whole number, got: " + v);
            }
        }

        int num(String name, int def) {
            return opt(name) == null ? def : num(name);
        }

        Integer optNum(String name) {
            return opt(name) == null ? null : num(name);
        }
    }

    // ---------- helpers shared by the parts ----------

    static ApiException fail(int code, String msg) {
        return new ApiException(code, msg);
    }

    /** Page p (from 1) of size n; a page below 1 counts as 1, a size below 1 as 20. */
    static <T> List<T> page(List<T> all, int page, int limit) {
        int size = limit < 1 ? 20 : limit, from = (Math.max(1, page) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> readData(StubServer s, String file) {
        return Json.readFile(s.dataDir.resolve(file));
    }
}
