// Part of the backend replacement for tests and the start command: JSON reading and writing over Moshi.
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Plain maps and lists stand for JSON objects and arrays throughout the server. */
final class Json {
    private static final JsonAdapter<Object> ANY = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    static Object parse(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return whole(ANY.lenient().fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, "Malformed JSON body: " + e.getMessage());
        }
    }

    /** Moshi reads every number as a double; whole numbers become Integer or Long so that they are written back as 11, not 11.0. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) {
            return Math.abs(d) <= Integer.MAX_VALUE ? (Object) d.intValue() : (Object) d.longValue();
        }
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> whole(x));
        if (v instanceof List) ((List<Object>) v).replaceAll(Json::whole);
        return v;
    }

    static String write(Object value) {
        return ANY.serializeNulls().toJson(value);
    }

    /** Builds an ordered object from key, value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> arr(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object e : arr(o)) if (e instanceof Map) out.add((Map<String, Object>) e);
        return out;
    }

    /** Follows a dotted path of object keys, e.g. "cartItem.sku". */
    static Object at(Object root, String path) {
        Object cur = root;
        for (String k : path.split("\\.")) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<?, ?>) cur).get(k);
        }
        return cur;
    }

    static String str(Object root, String path) {
        Object v = at(root, path);
        if (v == null) return "";
        return String.valueOf(v);
    }

    static int num(Object root, String path, int fallback) {
        return toInt(at(root, path), fallback);
    }

    static double dbl(Object root, String path) {
        Object v = at(root, path);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(Object root, String path) {
        Object v = at(root, path);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    static int toInt(Object v, int fallback) {
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? fallback : (int) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** A deep copy, so stored records never leak into responses that callers change. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> m.put(k, copy(v)));
            return (T) m;
        }
        if (value instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) value) l.add(copy(o));
            return (T) l;
        }
        return value;
    }
}
