// Part of the backend replacement for tests and the start command: the data files and the state built on them.
package stubs.backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Everything the server knows. Handlers run one at a time under the router's lock, so no field here is guarded. */
final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Path dataDir;
    String baseUrl = "";
    final Map<String, Object> config;
    final Map<String, Object> content;
    /** The Firebase stand-ins' documents: Media serves the images they name. */
    final Map<String, Object> firebase;
    final List<Map<String, Object>> categories, products, promotions, coupons, provinces, stores, customers, cards, bins;

    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, List<String>> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtps = new HashMap<>();
    final Map<String, String> emailLinks = new HashMap<>();
    final Map<String, Map<String, Object>> consents = new HashMap<>();
    final Map<Integer, Map<String, Object>> shippingInfo = new HashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> wishlists = new ArrayList<>();
    final Map<String, Map<String, Object>> payments = new HashMap<>();
    final Map<String, Map<String, Object>> redemptions = new HashMap<>();
    /** The loyalty service's open requests (sign-in code, sign-up, recovery) by request id. */
    final Map<String, Map<String, Object>> loyaltyRequests = new HashMap<>();
    /** The link service's devices (device token to bundle token), open sessions (session id to bundle token) and short links by code. */
    final Map<String, String> linkDevices = new HashMap<>();
    final Map<String, String> linkSessions = new HashMap<>();
    final Map<String, Map<String, Object>> links = new HashMap<>();
    boolean paymentApproved;
    private int seq = 5000;
    private final SecureRandom random = new SecureRandom();

    /** A one-time code sent to a mobile number; tries counts wrong answers. */
    static final class Otp {
        String code, ref, event;
        long expiresAt;
        int tries, sends;
    }

    Store(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        Map<String, Object> catalog = read("catalog.json"), people = read("customers.json"), places = read("places.json");
        config = read("config.json");
        content = read("content.json");
        firebase = read("firebase.json");
        categories = Json.maps(catalog.get("categories"));
        products = Json.maps(catalog.get("products"));
        promotions = Json.maps(catalog.get("promotions"));
        coupons = Json.maps(read("sales.json").get("coupons"));
        customers = Json.maps(people.get("customers"));
        cards = Json.maps(people.get("cards"));
        bins = Json.maps(people.get("bins"));
        provinces = Json.maps(places.get("provinces"));
        stores = Json.maps(places.get("stores"));
        orders.addAll(Json.maps(read("orders.json").get("orders")));
    }

    private Map<String, Object> read(String name) throws IOException {
        return Json.map(Json.parse(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8)));
    }

    int nextId() {
        return ++seq;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    static String stamp() {
        return now().format(STAMP);
    }

    // ---- customers and tokens ----

    Map<String, Object> customerById(int id) {
        for (Map<String, Object> c : customers) if (Json.num(c, "id", -1) == id) return c;
        return null;
    }

    Map<String, Object> customerByEmail(String email) {
        for (Map<String, Object> c : customers) if (Json.str(c, "email").equalsIgnoreCase(email.trim())) return c;
        return null;
    }

    Map<String, Object> customerByMobile(String mobile) {
        String m = mobile(mobile);
        for (Map<String, Object> c : customers) if (!m.isEmpty() && mobile(Json.str(c, "mobile")).equals(m)) return c;
        return null;
    }

    /** The customer the bearer token names, or null for a guest. */
    Map<String, Object> customerByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : customerById(id);
    }

    /** The loyalty member (a record with a card) that an email or mobile number names, or null. */
    Map<String, Object> loyaltyMemberNamed(String account) {
        for (Map<String, Object> c : customers)
            if (!Json.str(c, "t1c_card").isEmpty() && (account.trim().equalsIgnoreCase(Json.str(c, "email"))
                    || !mobile(account).isEmpty() && mobile(account).equals(mobile(Json.str(c, "mobile"))))) return c;
        return null;
    }

    /** The shop account (not a loyalty-only member) with this email or mobile number, or null. */
    Map<String, Object> shopAccount(String emailOrMobile) {
        for (Map<String, Object> c : customers)
            if (!Json.bool(c, "loyalty_only") && (emailOrMobile.contains("@") ? Json.str(c, "email").equalsIgnoreCase(emailOrMobile.trim())
                    : !mobile(emailOrMobile).isEmpty() && mobile(emailOrMobile).equals(mobile(Json.str(c, "mobile"))))) return c;
        return null;
    }

    /** The shop account that a loyalty card is linked to, or null. */
    Map<String, Object> shopAccountWithCard(String card) {
        for (Map<String, Object> c : customers) if (!Json.bool(c, "loyalty_only") && card.equals(Json.str(c, "t1c_card"))) return c;
        return null;
    }

    /** Links a loyalty member's card, with its points, to a shop account; a card links one account only. */
    void linkCard(Map<String, Object> account, Map<String, Object> member) {
        String card = Json.str(member, "t1c_card");
        if (card.isEmpty()) throw new ApiError(400, "The loyalty member has no card.");
        Map<String, Object> holder = shopAccountWithCard(card);
        if (holder != null && holder != account) throw ApiError.coded(400, "linked_account", "The loyalty card is linked to another account.");
        account.put("t1c_card", card);
        account.put("t1c_points", Json.num(member, "t1c_points", 0));
    }

    Map<String, Object> requireCustomer(Req r) {
        Map<String, Object> c = customerByToken(r.token());
        if (c == null) throw ApiError.unauthorized();
        return c;
    }

    String issueToken(Map<String, Object> customer) {
        String token = randomHex(16);
        int id = Json.num(customer, "id", 0);
        tokens.put(token, id);
        sessions.computeIfAbsent(id, k -> new ArrayList<>()).add(token);
        return token;
    }

    void revokeToken(String token) {
        Integer id = tokens.remove(token);
        if (id != null) sessions.getOrDefault(id, new ArrayList<>()).remove(token);
    }

    Map<String, Object> addCustomer(String email, String mobile, String first, String last, String password) {
        if (!email.isEmpty() && customerByEmail(email) != null) throw new ApiError(400, "A customer with the same email address already exists.");
        if (!mobile.isEmpty() && customerByMobile(mobile) != null) throw new ApiError(400, "A customer with the same mobile number already exists.");
        Map<String, Object> c = Json.obj("id", nextId(), "email", email, "password", password, "firstname", first,
                "lastname", last, "mobile", mobile(mobile), "group_id", 1, "created_at", stamp(), "t1c_card", "",
                "t1c_points", 0, "prime", Json.obj("status", false, "auto_renew", false, "fixed_price", "599"),
                "addresses", new ArrayList<>());
        customers.add(c);
        return c;
    }

    /** Thai mobile numbers in their local form: "+66 81-234-5678" and "66812345678" both give "0812345678". */
    static String mobile(String raw) {
        String d = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        if (d.startsWith("66") && d.length() == 11) d = "0" + d.substring(2);
        return d;
    }

    // ---- one-time codes ----

    /** Codes go to a mobile number or, for the loyalty service's recovery and sign-up, to an email address. */
    static String otpKey(String to) {
        return to != null && to.contains("@") ? to.trim().toLowerCase() : mobile(to);
    }

    Otp issueOtp(String mobileNumber, String event) {
        String key = otpKey(mobileNumber);
        Otp otp = otps.getOrDefault(key, new Otp());
        Map<String, Object> cfg = Json.map(config.get("otp"));
        otp.code = randomDigits(Json.num(cfg, "length", 6));
        otp.ref = randomHex(3).toUpperCase();
        otp.event = event;
        otp.tries = 0;
        otp.sends++;
        otp.expiresAt = System.currentTimeMillis() + 60_000L * Json.num(cfg, "otp_expired_time", 5);
        otps.put(key, otp);
        lastOtps.put(key, otp.code);
        return otp;
    }

    /** "ok", "wrong", "expired", "locked" or "none"; a right code is used up. */
    String checkOtp(String mobileNumber, String code, String ref) {
        String key = otpKey(mobileNumber);
        Otp otp = otps.get(key);
        if (otp == null) return "none";
        int maxTry = Json.num(config, "otp.max_try", 3);
        if (otp.tries >= maxTry) return "locked";
        if (System.currentTimeMillis() > otp.expiresAt) return "expired";
        if (!otp.code.equals(code.trim()) || (!ref.isEmpty() && !otp.ref.equalsIgnoreCase(ref))) {
            otp.tries++;
            return otp.tries >= maxTry ? "locked" : "wrong";
        }
        otps.remove(key);
        return "ok";
    }

    int otpTriesLeft(String mobileNumber) {
        Otp otp = otps.get(otpKey(mobileNumber));
        return Math.max(0, Json.num(config, "otp.max_try", 3) - (otp == null ? 0 : otp.tries));
    }

    // ---- places ----

    Map<String, Object> storeById(int id) {
        for (Map<String, Object> s : stores) if (Json.num(s, "id", -1) == id) return s;
        return null;
    }

    /** The store for a store view code such as "sa_12_en", or a seller code ("S012", a pickup's "S012_en"); the default store when none matches. */
    Map<String, Object> storeForSite(String site) {
        Map<String, Object> named = storeNamed(site);
        return named != null ? named : storeById(Json.num(config, "default_store", 11));
    }

    Map<String, Object> storeNamed(String code) {
        for (Map<String, Object> s : stores)
            if (!code.isEmpty() && (code.startsWith(Json.str(s, "site")) || (!Json.str(s, "store_code").isEmpty() && code.contains(Json.str(s, "store_code"))))) return s;
        return null;
    }

    Map<String, Object> storeServing(int subdistrictId, boolean express) {
        for (Map<String, Object> s : stores) {
            if (express && !Json.bool(s, "express")) continue;
            for (Object id : Json.arr(s.get("serves_subdistricts"))) if (Json.toInt(id, -1) == subdistrictId) return s;
        }
        return null;
    }

    /** Province, district and subdistrict records for a subdistrict id, or null. */
    Map<String, Object>[] place(int subdistrictId) {
        for (Map<String, Object> p : provinces)
            for (Map<String, Object> d : Json.maps(p.get("districts")))
                for (Map<String, Object> s : Json.maps(d.get("subdistricts")))
                    if (Json.num(s, "subdistrict_id", -1) == subdistrictId) {
                        @SuppressWarnings({"unchecked", "rawtypes"}) Map<String, Object>[] out = new Map[]{p, d, s};
                        return out;
                    }
        return null;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- search criteria (searchCriteria[filter_groups][g][filters][i][field|value|condition_type]) ----

    /** Filters inside a group are OR'ed, groups are AND'ed; fields a record doesn't know are not filtered on. */
    static final class Criteria {
        final Map<Integer, Map<Integer, String[]>> groups = new TreeMap<>();
        final List<String[]> sorts = new ArrayList<>();
        int page = 1, size = 20;
        final Map<String, String> extras = new HashMap<>();
        private static final Pattern FILTER = Pattern.compile(
                "searchCriteria\\[filter_groups]\\[(\\d+)]\\[filters]\\[(\\d+)]\\[(field|value|condition_type)]");
        private static final Pattern SORT = Pattern.compile("searchCriteria\\[sortOrders]\\[(\\d+)]\\[(field|direction)]");

        static Criteria of(Req r) {
            Criteria c = new Criteria();
            Map<Integer, String[]> sortMap = new TreeMap<>();
            r.query.forEach((k, vs) -> {
                String v = vs.get(0);
                Matcher m = FILTER.matcher(k);
                if (m.matches()) {
                    String[] f = c.groups.computeIfAbsent(Integer.parseInt(m.group(1)), x -> new TreeMap<>())
                            .computeIfAbsent(Integer.parseInt(m.group(2)), x -> new String[]{"", "", "eq"});
                    int slot = m.group(3).equals("field") ? 0 : m.group(3).equals("value") ? 1 : 2;
                    f[slot] = slot == 2 ? v.toLowerCase() : v;
                    return;
                }
                Matcher s = SORT.matcher(k);
                if (s.matches()) {
                    String[] o = sortMap.computeIfAbsent(Integer.parseInt(s.group(1)), x -> new String[]{"", "ASC"});
                    o[s.group(2).equals("field") ? 0 : 1] = v;
                    return;
                }
                // a page size of 0 asks for every row, unpaged
                if (k.equals("searchCriteria[pageSize]")) c.size = Json.toInt(v, 20) <= 0 ? 100_000 : Json.toInt(v, 20);
                else if (k.equals("searchCriteria[currentPage]")) c.page = Math.max(1, Json.toInt(v, 1));
                else if (k.startsWith("searchCriteria[")) c.extras.put(k.substring(15, k.length() - 1), v);
                else c.extras.put(k, v);
            });
            c.sorts.addAll(sortMap.values());
            // the catalogue search's one sort: a sort code ("name") or a price field ("final_price.THB.<cluster>_desc")
            String by = c.extras.getOrDefault("sortBy", "");
            if (!by.isEmpty()) c.sorts.add(by.startsWith("final_price") ? new String[]{"price", by.endsWith("_desc") ? "DESC" : "ASC"} : new String[]{by, "ASC"});
            return c;
        }

        String value(String field) {
            for (Map<Integer, String[]> g : groups.values())
                for (String[] f : g.values()) if (f[0].equals(field)) return f[1];
            return "";
        }

        /** getter answers a record's value for a field, or null when the record has no such field. */
        boolean matches(Map<String, Object> rec, BiFunction<Map<String, Object>, String, Object> getter) {
            for (Map<Integer, String[]> g : groups.values()) {
                boolean any = false, known = false;
                for (String[] f : g.values()) {
                    Object v = getter.apply(rec, f[0]);
                    if (v == null) continue;
                    known = true;
                    if (test(v, f[1], f[2])) any = true;
                }
                if (known && !any) return false;
            }
            return true;
        }

        static boolean test(Object actual, String value, String cond) {
            List<Object> values = actual instanceof List ? Json.arr(actual) : Json.list(actual);
            for (Object a : values) if (testOne(Json.str(Json.obj("v", a), "v"), value, cond)) return !cond.equals("nin") && !cond.equals("neq");
            return cond.equals("nin") || cond.equals("neq");
        }

        private static boolean testOne(String a, String value, String cond) {
            switch (cond) {
                case "in": case "nin": case "finset":
                    for (String v : value.split(",")) if (v.trim().equalsIgnoreCase(a)) return true;
                    return false;
                case "like":
                    return a.toLowerCase().matches(Pattern.quote(value.toLowerCase()).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
                case "gt": case "gteq": case "lt": case "lteq": {
                    double x, y;
                    try {
                        x = Double.parseDouble(a);
                        y = Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        int cmp = a.compareTo(value);
                        x = cmp;
                        y = 0;
                    }
                    return cond.equals("gt") ? x > y : cond.equals("gteq") ? x >= y : cond.equals("lt") ? x < y : x <= y;
                }
                // Any condition not handled above falls through to a case-insensitive equality
                // test against the filter value in this stub. That includes null, notnull, from,
                // to, moreq and nfinset. The search API this imitates gives each of those its own
                // test.
                default:
                    return a.equalsIgnoreCase(value);
            }
        }

        <T extends Map<String, Object>> List<T> sortAndPage(List<T> rows, BiFunction<Map<String, Object>, String, Object> getter) {
            List<T> out = new ArrayList<>(rows);
            for (int i = sorts.size() - 1; i >= 0; i--) {
                String field = sorts.get(i)[0];
                boolean desc = sorts.get(i)[1].equalsIgnoreCase("DESC");
                Comparator<T> cmp = Comparator.comparing(row -> sortKey(getter.apply(row, field)));
                out.sort(desc ? cmp.reversed() : cmp);
            }
            int from = Math.min(out.size(), (page - 1) * size);
            return out.subList(from, Math.min(out.size(), from + size));
        }

        private static String sortKey(Object v) {
            if (v instanceof Number) return String.format("%020.4f", ((Number) v).doubleValue() + 1e12);
            return v == null ? "" : v.toString().toLowerCase();
        }

        Map<String, Object> echo() {
            List<Object> fg = new ArrayList<>();
            for (Map<Integer, String[]> g : groups.values()) {
                List<Object> fs = new ArrayList<>();
                for (String[] f : g.values()) fs.add(Json.obj("field", f[0], "value", f[1], "condition_type", f[2]));
                fg.add(Json.obj("filters", fs));
            }
            return Json.obj("filter_groups", fg, "current_page", page, "page_size", size);
        }
    }
}
