// Part of the backend replacement for tests and the start command: the deep-link service (the Branch SDK's API) for sessions and short links.
package stubs.backend;

import java.util.Map;

/**
 * The link SDK's calls under its API base URL (the SDK takes only an https one: BackendServer.httpsBaseUrl()).
 * v1/install and v1/open open a session for the device and give it its tokens (a new device gets new ones);
 * v1/url makes a short link from the posted link data for a device with an open session and keeps it under a
 * new code, or answers the link already made from the same data.
 */
final class Links {
    private final Store s;

    Links(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.add("POST", "v1/install", this::session);
        r.add("POST", "v1/open", this::session);
        r.add("POST", "v1/url", this::shortLink);
    }

    private static String key(Req req) {
        String key = Json.str(req.body(), "branch_key");
        if (!key.startsWith("key_")) throw new ApiError(400, "Invalid or missing app id, Branch key, or secret");
        return key;
    }

    private Object session(Req req) {
        String key = key(req);
        String device = Json.str(req.body(), "randomized_device_token");
        boolean known = s.linkDevices.containsKey(device);
        if (!known) {
            device = s.randomHex(16);
            s.linkDevices.put(device, s.randomHex(16));
        }
        String bundle = s.linkDevices.get(device);
        String session = s.randomHex(16);
        s.linkSessions.put(session, bundle);
        return Json.obj("session_id", session, "randomized_bundle_token", bundle, "randomized_device_token", device,
                "link", s.baseUrl + "a/" + key + "?%24randomized_bundle_token=" + bundle,
                "data", Json.write(Json.obj("+clicked_branch_link", false, "+is_first_session", !known)));
    }

    private Object shortLink(Req req) {
        String key = key(req);
        String bundle = s.linkSessions.get(Json.str(req.body(), "session_id"));
        if (bundle == null || !bundle.equals(Json.str(req.body(), "randomized_bundle_token")))
            throw new ApiError(400, "No open session for this device: v1/install or v1/open first.");
        Object data = Json.at(req.body(), "data");
        Map<String, Object> link = Json.obj("branch_key", key, "channel", Json.at(req.body(), "channel"),
                "feature", Json.at(req.body(), "feature"), "campaign", Json.at(req.body(), "campaign"),
                "stage", Json.at(req.body(), "stage"), "tags", Json.at(req.body(), "tags"),
                "type", Json.at(req.body(), "type"), "duration", Json.at(req.body(), "duration"),
                "data", data instanceof String text ? Json.parse(text) : data);
        for (Map.Entry<String, Map<String, Object>> e : s.links.entrySet())
            if (e.getValue().equals(link)) return Json.obj("url", url(e.getKey()));
        String code = s.randomHex(6);
        s.links.put(code, link);
        return Json.obj("url", url(code));
    }

    private String url(String code) {
        return s.baseUrl + "l/" + code;
    }

    /** The link data kept for a short link made here, or null. */
    static Map<String, Object> of(Store s, String url) {
        return url.startsWith(s.baseUrl + "l/") ? s.links.get(url.substring((s.baseUrl + "l/").length())) : null;
    }
}
