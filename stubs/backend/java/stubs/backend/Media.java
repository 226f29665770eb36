// Part of the backend replacement for tests and the start command: placeholder images for the media/ paths the data names.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Answers GET /media/... with a PNG drawn on request: one solid disc on a pale ground, its colour taken from
 * the path, so images are told apart. Only the images the data names are answered (products'
 * catalog/product/SKU.jpg, categories' category/URL_KEY.jpg, and every image file that content, catalog,
 * customers and the Firebase config name); any other path is 404. The app may put the media base URL before a path that already
 * begins with media/, or ask a resized copy under a longer path: such a path is matched by its end.
 */
final class Media implements HttpHandler {
    private static final int WIDTH = 240, HEIGHT = 160;
    private final Store s;

    Media(Store store) {
        this.s = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/media/".length());
        while (path.startsWith("/") || path.startsWith("media/")) path = path.substring(path.startsWith("/") ? 1 : "media/".length());
        byte[] bytes = new byte[0];
        int status = 404;
        if (ex.getRequestMethod().equalsIgnoreCase("GET") && named(path)) {
            bytes = png(path);
            status = 200;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private boolean named(String path) {
        Set<String> names = new HashSet<>();
        synchronized (s) {
            for (Map<String, Object> p : s.products) names.add("catalog/product/" + Json.str(p, "sku") + ".jpg");
            for (Map<String, Object> c : s.categories) names.add("category/" + Json.str(c, "url_key") + ".jpg");
            collect(s.content, names);
            collect(s.products, names);
            collect(s.categories, names);
            collect(s.customers, names);
            collect(s.firebase, names);
        }
        if (path.isEmpty()) return false;
        for (String name : names) if (path.equals(name) || path.endsWith("/" + name)) return true;
        return false;
    }

    /** Every string value that names an image file, less its host and media/ prefix. */
    private static void collect(Object value, Set<String> names) {
        if (value instanceof Map<?, ?> m) for (Object v : m.values()) collect(v, names);
        else if (value instanceof List<?> l) for (Object v : l) collect(v, names);
        else if (value instanceof String str && str.toLowerCase().matches(".*\\.(jpe?g|png|webp|gif)")) {
            int media = str.lastIndexOf("media/");
            String name = media >= 0 ? str.substring(media + "media/".length()) : str.replaceFirst("^[a-z]+://[^/]+/", "");
            names.add(name.replaceFirst("^/+", ""));
        }
    }

    /** A pale ground with one disc in the middle, in a colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        int color = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f);
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        int radius = HEIGHT * 3 / 8;
        for (int y = 0; y < HEIGHT; y++)
            for (int x = 0; x < WIDTH; x++) {
                int dx = x - WIDTH / 2, dy = y - HEIGHT / 2;
                image.setRGB(x, y, dx * dx + dy * dy <= radius * radius ? color : 0xF2F2F2);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
