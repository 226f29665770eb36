// Part of the backend replacement for tests and the start command: starts the one server that stands in for every backend the app calls.
package stubs.backend;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves the commerce REST API, GraphQL (/graphql), the payment API, consent, page content, search and
 * loyalty calls under one base URL (and the deep-link SDK's, which takes only https: httpsBaseUrl()), over
 * the data files in stubs/backend/data (or STUB_DATA / -Dstub.data).
 * Tests use start(0), baseUrl(), the test-only accessors below, and stop().
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final GraphQLEndpoint graphql;
    private final Router router;
    private HttpsServer https;
    private SSLContext clientTls;

    private BackendServer(int port) throws IOException {
        store = new Store(dataDir());
        Catalog catalog = new Catalog(store);
        Orders orders = new Orders(store, catalog);
        Carts carts = new Carts(store, catalog, orders);
        Customers customers = new Customers(store, catalog);
        graphql = new GraphQLEndpoint(store, customers, orders);
        router = new Router(store);
        graphql.register(router);
        new Content(store, catalog, carts, orders).register(router);
        customers.register(router);
        new Loyalty(store, customers).register(router);
        orders.register(router);
        carts.register(router);
        catalog.register(router);
        new Payments(store, orders).register(router);
        new Links(store).register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        http.createContext("/media/", new Media(store));
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on the port (0 picks a free one) with fresh state from the data files. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", the base URL for every client of the app. */
    public String baseUrl() {
        return store.baseUrl;
    }

    /**
     * The same routes over TLS on a second free port, started on first use, for a client that takes only https
     * URLs (the deep-link SDK's API base URL). Its certificate, made then by the JDK's keytool, is self-signed
     * for 127.0.0.1: a client trusts it through clientTls().
     */
    public synchronized String httpsBaseUrl() {
        if (https == null) {
            try {
                startHttps();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IllegalStateException("the https listener did not start", e);
            }
        }
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    /** A TLS context that trusts httpsBaseUrl()'s certificate (null until that has started). */
    public synchronized SSLContext clientTls() {
        return clientTls;
    }

    private void startHttps() throws IOException, GeneralSecurityException, InterruptedException {
        char[] pass = "backend".toCharArray();
        Path dir = Files.createTempDirectory("backend-tls");
        Path file = dir.resolve("backend.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-keystore", file.toString(),
                "-storetype", "PKCS12", "-storepass", new String(pass), "-keypass", new String(pass))
                .redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes());
        if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            keys.load(in, pass);
        }
        Files.delete(file);
        Files.delete(dir);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext serverTls = SSLContext.getInstance("TLS");
        serverTls.init(kmf.getKeyManagers(), null, null);
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend", keys.getCertificate("backend"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        clientTls = SSLContext.getInstance("TLS");
        clientTls.init(null, tmf.getTrustManagers(), null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        https.createContext("/", router);
        https.setExecutor(pool);
        https.start();
    }

    public void stop() {
        http.stop(0);
        synchronized (this) {
            if (https != null) https.stop(0);
        }
        pool.shutdownNow();
    }

    /** Test only: from now on payments and card checks are approved (true) or declined (false, the default). */
    public void setPaymentApproved(boolean approved) {
        synchronized (store) {
            store.paymentApproved = approved;
        }
    }

    /** Test only: the last one-time code sent to a mobile number (any format) or email address, or null. */
    public String lastOtp(String mobile) {
        synchronized (store) {
            return store.lastOtps.get(Store.otpKey(mobile));
        }
    }

    /** Test only: the activation link code last sent to an email address, or null. */
    public String lastEmailLink(String email) {
        synchronized (store) {
            return store.emailLinks.get(email.toLowerCase());
        }
    }

    /** Test only: the password reset code last issued for an email address, or null. */
    public String lastResetToken(String email) {
        synchronized (store) {
            Map<String, Object> c = store.customerByEmail(email);
            return c == null || !c.containsKey("reset_token") ? null : Json.str(c, "reset_token");
        }
    }

    /** Test only: the current stock of a product, or -1 for an unknown SKU. */
    public int stockOf(String sku) {
        synchronized (store) {
            for (var p : store.products) if (Json.str(p, "sku").equals(sku)) return Catalog.qty(p);
            return -1;
        }
    }

    /** Test only: the link data (channel, feature, data, ...) that a short link made here was made from, or null. */
    public Map<String, Object> linkData(String url) {
        synchronized (store) {
            Map<String, Object> link = Links.of(store, url);
            return link == null ? null : Json.copy(link);
        }
    }

    /** Test only: how many orders have been placed since the server started. */
    public int orderCount() {
        synchronized (store) {
            return store.orders.size();
        }
    }

    static Path dataDir() {
        String configured = System.getProperty("stub.data", System.getenv("STUB_DATA"));
        if (configured != null && !configured.isBlank()) return Paths.get(configured);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/backend/data");
            if (Files.isDirectory(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/backend/data not found; set STUB_DATA or -Dstub.data");
    }

    /** Runs the server until the process is stopped: port from the first argument, else STUB_PORT, else 8085. */
    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("STUB_PORT", "8085");
        BackendServer server = start(Integer.parseInt(port.trim()));
        System.out.println("Backend replacement listening on " + server.baseUrl() + " with data from " + dataDir());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
