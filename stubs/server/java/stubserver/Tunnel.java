// Stand-in for the network path to the two HTTPS hosts that the app names itself (media.example for
// the video source, www.imdb.com for trailers): an HTTP proxy on this machine for the JVM's
// https.proxyHost / https.proxyPort. It takes the CONNECT tunnel to one of those names and answers
// it itself over TLS, with the certificate in stubs/server/tls/stubserver.p12 (the JVM trusts it
// through javax.net.ssl.trustStore = stubs/server/tls/truststore.p12), then hands the request on to
// the stub server's own port. A CONNECT to any other host is refused (403), as it would be offline.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class Tunnel {
    /** The names the certificate holds: the hosts the tunnel answers for. */
    static final Set<String> HOSTS = Set.of("media.example", "www.imdb.com");
    private static final char[] PASSWORD = "stubserver".toCharArray();

    private final ServerSocket socket;
    private final SSLContext tls;
    private final int target;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-tunnel");
        t.setDaemon(true);
        return t;
    });

    /** Listens on port (0 = any free one) and hands tunnelled requests on to target, the API port. */
    Tunnel(int port, int target, Path keyStore) throws Exception {
        this.target = target;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        // The JVM's own provider: under Robolectric that is Conscrypt, which the JDK's TLS can't run beside.
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        socket = new ServerSocket(port, 50, InetAddress.getByName(System.getProperty("stubserver.bind", "127.0.0.1")));
        pool.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        open.forEach(Tunnel::close);
        pool.shutdownNow();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket client) {
        open.add(client);
        Socket tunnel = client, server = null;
        try {
            String head = readHead(client.getInputStream());
            String[] line = head == null ? new String[0] : head.split("\r\n", 2)[0].split(" ");
            String host = line.length == 3 && line[0].equals("CONNECT") ? line[1].replaceFirst(":\\d+$", "").toLowerCase() : "";
            if (!HOSTS.contains(host)) {
                System.out.println("[stub] proxy refused: " + (line.length > 1 ? line[0] + " " + line[1] : "?"));
                client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(client, host, client.getPort(), true);
            ssl.setUseClientMode(false);
            tunnel = ssl;
            InputStream in = ssl.getInputStream();
            String request = readHead(in);
            if (request == null) return;
            server = new Socket(socket.getInetAddress(), target);
            open.add(server);
            server.getOutputStream().write(forward(request).getBytes(StandardCharsets.ISO_8859_1));
            OutputStream toServer = server.getOutputStream();
            pool.execute(() -> copy(in, toServer));
            copy(server.getInputStream(), ssl.getOutputStream());
        } catch (IOException e) {
            System.out.println("[stub] tunnel: " + e);
        } finally {
            close(tunnel);
            open.remove(client);
            if (server != null) {
                close(server);
                open.remove(server);
            }
        }
    }

    /**
     * The request head as the stub server takes it: one request per tunnel (Connection: close), and
     * without header lines whose name is empty, which the JDK's HTTP server refuses with 400
     * ("Header key contains illegal characters"); the app sends such lines where the names it
     * takes from its string table are empty.
     */
    private static String forward(String head) {
        StringBuilder out = new StringBuilder();
        for (String line : head.split("\r\n")) {
            String name = line.indexOf(':') < 0 ? "" : line.substring(0, line.indexOf(':')).trim().toLowerCase();
            if (out.length() > 0 && (name.isEmpty() || name.equals("connection") || name.equals("proxy-connection"))) continue;
            out.append(line).append("\r\n");
        }
        return out.append("Connection: close\r\n\r\n").toString();
    }

    /** The bytes up to and including the blank line that ends a head, or null at the end of the stream. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, n = 0;
        while ((b = in.read()) >= 0) {
            head.write(b);
            n = (b == '\r' || b == '\n') ? n + 1 : 0;
            if (n == 4) return head.toString(StandardCharsets.ISO_8859_1).trim();
        }
        return null;
    }

    private static void copy(InputStream in, OutputStream out) {
        try {
            in.transferTo(out);
            out.flush();
        } catch (IOException e) {
            // the other side closed
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
