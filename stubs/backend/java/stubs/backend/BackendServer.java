// Part of the backend replacement for tests and the start command: starts the one server that stands in for every backend the app calls.
package stubs.backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the commerce REST API, GraphQL (/graphql), the payment API, consent, page content, search and
 * loyalty calls under one base URL, over the data files in stubs/backend/data (or STUB_DATA / -Dstub.data).
 * Tests use start(0), baseUrl(), the test-only accessors below, and stop().
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final GraphQLEndpoint graphql;

    private BackendServer(int port) throws IOException {
        store = new Store(dataDir());
        Catalog catalog = new Catalog(store);
        Orders orders = new Orders(store, catalog);
        Carts carts = new Carts(store, catalog, orders);
        Customers customers = new Customers(store, catalog);
        graphql = new GraphQLEndpoint(store, customers, orders);
        Router router = new Router(store);
        graphql.register(router);
        new Content(store, catalog, carts, orders).register(router);
        customers.register(router);
        new Loyalty(store, customers).register(router);
        orders.register(router);
        carts.register(router);
        catalog.register(router);
        new Payments(store, orders).register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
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

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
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
