// Part of the backend replacement for tests and the start command: one incoming request as the handlers see it.
package stubs.backend;

import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final List<String> segments;
    final Map<String, String> vars = new LinkedHashMap<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Headers headers;
    final String rawBody;
    private Object body;
    private boolean parsed;

    Req(String method, String rawPath, String rawQuery, Headers headers, String rawBody) {
        this.method = method;
        this.headers = headers;
        this.rawBody = rawBody;
        segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            String d = decode(s).trim();
            if (!d.isEmpty()) segments.add(d);
        }
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    /** Path segments keep a literal "+"; only the query uses form encoding. */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    String path() {
        return String.join("/", segments);
    }

    String var(String name) {
        return vars.getOrDefault(name, "");
    }

    int intVar(String name) {
        return Json.toInt(vars.get(name), -1);
    }

    String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v;
    }

    /** The bearer token from the Authorization header, without its scheme. */
    String token() {
        String h = header("Authorization").trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        return h;
    }

    Object body() {
        if (!parsed) {
            body = Json.parse(rawBody);
            parsed = true;
        }
        return body;
    }

    /** A field of a form-encoded (application/x-www-form-urlencoded) body, or "". */
    String form(String name) {
        for (String pair : rawBody.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name))
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    /** The store view code in the path ({site}), which also picks the language. */
    String site() {
        return var("site");
    }

    boolean english() {
        String site = site().isEmpty() ? header("store") : site();
        return site.endsWith("_en") || site.equals("en");
    }
}
