// Part of the backend replacement for tests and the start command: routes each request to its handler.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Patterns are paths relative to the host root with {name} segments (a segment may end in fixed text, as in
 * "{lang}.mobile.json"); a trailing "**" takes the rest.
 * Routes are tried in the order they were added, so fixed segments such as "mine" go before variables.
 */
final class Router implements HttpHandler {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Object lock;

    Router(Object lock) {
        this.lock = lock;
    }

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private static boolean match(Route route, Req r) {
        String[] p = route.parts;
        List<String> s = r.segments;
        boolean rest = p.length > 0 && p[p.length - 1].equals("**");
        int fixed = rest ? p.length - 1 : p.length;
        if (rest ? s.size() < fixed : s.size() != fixed) return false;
        for (int i = 0; i < fixed; i++) {
            if (p[i].startsWith("{")) {
                int close = p[i].indexOf('}');
                String suffix = p[i].substring(close + 1);
                if (!s.get(i).endsWith(suffix) || s.get(i).length() == suffix.length()) return false;
                r.vars.put(p[i].substring(1, close), s.get(i).substring(0, s.get(i).length() - suffix.length()));
            } else if (!p[i].equalsIgnoreCase(s.get(i))) return false;
        }
        if (rest) r.vars.put("rest", String.join("/", s.subList(fixed, s.size())));
        return true;
    }

    Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            r.vars.clear();
            if (!match(route, r)) continue;
            pathKnown = true;
            if (route.method.equals(r.method)) {
                synchronized (lock) {
                    return route.handler.handle(r);
                }
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, "Request does not match any route: " + r.method + " /" + r.path());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            out = dispatch(r);
        } catch (ApiError e) {
            status = e.status;
            out = e.body();
        } catch (Exception e) {
            status = 500;
            out = new ApiError(500, "Internal error: " + e).body();
        }
        byte[] bytes = Json.write(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
