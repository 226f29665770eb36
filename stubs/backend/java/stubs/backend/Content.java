// Part of the backend replacement for tests and the start command: store settings, stores, page content, consent, loyalty link and membership.
package stubs.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Content {
    private final Store s;
    private final Catalog catalog;
    private final Carts carts;
    private final Orders orders;

    Content(Store store, Catalog catalog, Carts carts, Orders orders) {
        this.s = store;
        this.catalog = catalog;
        this.carts = carts;
        this.orders = orders;
    }

    void register(Router r) {
        // store views and settings
        r.add("GET", "rest/V1/store/storeViews", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : s.stores)
                for (String lang : new String[]{"th", "en"})
                    out.add(Json.obj("id", Json.num(st, "id", 0) * 10 + (lang.equals("th") ? 1 : 2), "code", Json.str(st, "site") + "_" + lang,
                            "name", Json.str(st, "name") + " (" + lang + ")", "website_id", 1, "store_group_id", st.get("id")));
            return out;
        });
        r.add("GET", "rest/V2/store/storeConfigs/default", req -> configs(s.storeById(Json.num(s.config, "default_store", 11))));
        r.add("GET", "rest/V1/store/storeConfigs/subDistrict/{sub}", req -> {
            s.requireCustomer(req);
            return configs(storeFor(req.intVar("sub")));
        });
        r.add("GET", "rest/V1/store/storeConfigs/topsPrime", req -> Json.str(s.config, "prime.sku"));
        r.add("GET", "rest/V2/store/storeConfigs/{sub}", req -> configs(storeFor(req.intVar("sub"))));
        r.add("GET", "rest/{site}/V1/store/storeConfigs/minTopsPrimeOrderValue", req -> Json.str(s.config, "prime.min_order_value"));
        r.add("GET", "rest/{site}/V1/store/storeConfigs", req -> {
            Map<String, Object> c = s.customerByToken(req.token());
            Map<String, Object> store = c == null ? s.storeForSite(req.site()) : s.storeById(Json.num(s.shippingInfo.get(Json.num(c, "id", 0)), "store_id", 0));
            return configs(store == null ? s.storeForSite(req.site()) : store);
        });
        r.add("GET", "rest/{site}/V1/storelocator", this::storeLocator);
        r.add("POST", "rest/{site}/v2/reviewing-shipping-change", req -> {
            Map<String, Object> review = review(req);
            return Json.obj("new_store_code", review.get("store"), "changed_items", review.get("items"));
        });
        r.add("POST", "rest/{site}/reviewing-shipping-change", req -> review(req).get("items"));
        // page content
        r.add("GET", "{lang}.mobile.json", req -> page("home"));
        r.add("POST", "{group}/content/{brand}/personalize", req -> {
            String source = Json.str(req.body(), "page_source").toLowerCase();
            // a campaign or content page is named by the last part of its path
            String path = source.replaceAll("/+$", ""), name = path.substring(path.lastIndexOf('/') + 1);
            if (Json.map(s.content.get("pages")).containsKey(name)) return page(name);
            return page(source.contains("pdp") || source.contains("product") ? "pdp" : "home");
        });
        r.add("POST", "content", this::strainerContent);
        r.add("POST", "carousel/**", this::strainerCarousel);
        r.add("GET", "carousel/categories", req -> {
            List<Object> out = new ArrayList<>();
            for (String sku : req.q("skus").split(",")) {
                Map<String, Object> p = catalog.find(sku.trim());
                for (Object id : p == null ? Json.list() : Json.arr(p.get("category_ids"))) {
                    Map<String, Object> c = catalog.category(Json.toInt(id, 0));
                    Map<String, Object> tile = Json.obj("id", Json.str(c, "id"), "name", Catalog.name(c, req.english()), "urlKey", Json.str(c, "url_key"),
                            "level", Json.str(c, "level"), "image", s.baseUrl + "media/category/" + Json.str(c, "url_key") + ".jpg",
                            "mobileDeepLink", "tops://category?category_uid=" + Json.str(c, "id") + "&title="
                                    + URLEncoder.encode(Catalog.name(c, req.english()), StandardCharsets.UTF_8).replace("+", "%20"), "webLink", "");
                    if (!out.contains(tile)) out.add(tile);
                }
            }
            return out;
        });
        // banners, CMS blocks and banks, searched with searchCriteria filters
        r.add("GET", "rest/{site}/V1/banners/search", req -> search(req, "banners"));
        r.add("GET", "rest/{site}/V1/cmsBlock/search", req -> search(req, "cms_blocks"));
        r.add("GET", "rest/{site}/V1/cmsBlock/{id}", req -> {
            for (Map<String, Object> b : Json.maps(s.content.get("cms_blocks")))
                if (Json.str(b, "id").equals(req.var("id")) || Json.str(b, "identifier").equals(req.var("id"))) return b;
            throw ApiError.notFound("The CMS block");
        });
        r.add("GET", "rest/{site}/V1/banks/search", req -> search(req, "banks"));
        // consent
        r.add("POST", "consent/check", this::consentCheck);
        r.add("GET", "consent/info", req -> s.content.get("consent"));
        r.add("POST", "consent/update", this::consentUpdate);
        // loyalty account link: the member that the loyalty sign-in's token was issued to
        r.add("POST", "rest/V1/t1passport/mine/auth", req -> {
            Map<String, Object> c = s.requireCustomer(req);
            Map<String, Object> member = s.customerByToken(Json.str(req.body(), "t1_data.access_token"));
            if (member == null) throw new ApiError(400, "The loyalty sign-in is not valid.");
            s.linkCard(c, member);
            return true;
        });
        r.add("DELETE", "rest/V1/t1passport/mine/unlink", req -> {
            Map<String, Object> c = s.requireCustomer(req);
            c.put("t1c_card", "");
            return true;
        });
        // The loyalty sign-in page is not rebuilt: a code that names a member (its email or mobile number) gives that member's tokens.
        r.add("POST", "rest/V1/t1p2/auth/token", req -> {
            Map<String, Object> member = s.loyaltyMemberNamed(Json.str(req.body(), "userInfo.code"));
            if (member == null) throw new ApiError(400, "The authorization code is not valid.");
            return Json.obj("access_token", s.issueToken(member), "refresh_token", s.issueToken(member),
                    "expires_in", 3600, "token_type", "Bearer", "scope", "openid member");
        });
        r.add("POST", "logout", req -> Json.obj());
        // membership
        r.add("GET", "rest/{site}/V1/tops-prime-info/card/{customer}", req -> Json.str(member(req), "prime.card_id"));
        r.add("GET", "rest/{site}/V1/tops-prime-info/{customer}", req -> {
            Map<String, Object> prime = Json.map(member(req).get("prime"));
            return Json.obj("customer_fixed_price", Json.str(prime, "fixed_price"), "prolongation_date", Json.str(prime, "prolongation_date"),
                    "switch_off_date", Json.str(prime, "switch_off_date"), "is_auto_renewal", Json.bool(prime, "auto_renew"));
        });
        r.add("PUT", "rest/{site}/V1/tops-prime/{customer}/card/{card}", req -> {
            Map<String, Object> c = member(req);
            if (s.cards.stream().noneMatch(k -> Json.str(k, "id").equals(req.var("card")) && Json.str(k, "customerId").equals(Json.str(c, "id"))))
                throw ApiError.notFound("The card");
            Json.map(c.get("prime")).put("card_id", req.var("card"));
            return Json.list(true);
        });
        r.add("DELETE", "rest/{site}/V1/tops-prime/{customer}/card/{card}", req -> {
            Map<String, Object> prime = Json.map(member(req).get("prime"));
            if (!Json.str(prime, "card_id").equals(req.var("card"))) return false;
            prime.put("card_id", "");
            prime.put("auto_renew", false);
            return true;
        });
        r.add("PUT", "rest/{site}/V1/tops-prime/{customer}/autoRenew/{value}", req -> {
            Map<String, Object> prime = Json.map(member(req).get("prime"));
            if (!Json.bool(prime, "status")) throw new ApiError(400, "The customer has no membership.");
            boolean on = req.intVar("value") == 1;
            if (on && Json.str(prime, "card_id").isEmpty()) throw new ApiError(400, "Choose a renewal card first.");
            prime.put("auto_renew", on);
            prime.put("switch_off_date", on ? "" : Json.str(prime, "prolongation_date"));
            return true;
        });
        r.add("PUT", "rest/V1/tops-prime/{customer}/renewFailMessageFlag/{value}", req -> {
            Json.map(customer(req.intVar("customer")).get("prime")).put("renew_fail_message", req.intVar("value") == 1);
            return true;
        });
        r.add("GET", "rest/{site}/V1/tp-quiz/{kind}", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> q : Json.maps(s.config.get("prime_quiz"))) {
                List<Object> answers = new ArrayList<>();
                List<Object> texts = Json.arr(q.get("answers"));
                for (int i = 0; i < texts.size(); i++) answers.add(Json.obj("answer_id", Json.num(q, "quiz_id", 0) * 100 + i + 1,
                        "quiz_id", q.get("quiz_id"), "answer", texts.get(i)));
                out.add(Json.obj("quiz_id", q.get("quiz_id"), "question", q.get("question"), "admin_title", q.get("identifier"),
                        "identifier", q.get("identifier"), "is_active", true, "store_id", 0,
                        "is_enable_custom_answer", Json.bool(q, "is_enable_custom_answer"), "answers", answers));
            }
            return out;
        });
        r.add("PUT", "rest/{site}/V1/tp-customer-answer", req -> {
            Map<String, Object> c = s.requireCustomer(req);
            Map<String, Object> in = Json.map(Json.at(req.body(), "customerAnswer"));
            if (Json.str(in, "answer").isBlank()) throw new ApiError(400, "An answer is needed.");
            Map<String, Object> answer = Json.obj("customer_answer_id", s.nextId(), "customer_id", c.get("id"), "quiz_id", Json.num(in, "quiz_id", 0),
                    "answer", Json.str(in, "answer"), "creation_time", Store.stamp());
            Json.arr(c.computeIfAbsent("quiz_answers", k -> new ArrayList<>())).add(answer);
            return answer;
        });
        r.add("GET", "rest/{site}/V1/tp-faq/articles", req -> {
            List<Map<String, Object>> all = Json.maps(s.config.get("prime_faq"));
            Store.Criteria c = Store.Criteria.of(req);
            return Json.obj("total_count", all.size(), "items", c.sortAndPage(all, Json::str), "last_update", "2024-01-01 00:00:00",
                    "search_criteria", c.echo());
        });
        // personalisation service: groups and recommendations from the shopper's own orders
        r.add("GET", "getusergroup", req -> Json.obj("recommend_product", Math.abs(req.q("user_id").hashCode()) % 2 == 0 ? "A" : "B"));
        r.add("GET", "recommendation/users/{user}", req -> recommend(s.customerById(req.intVar("user"))));
    }

    private Map<String, Object> customer(int id) {
        Map<String, Object> c = s.customerById(id);
        if (c == null) throw ApiError.notFound("The customer");
        return c;
    }

    /** The customer named in the path, who must be the one signed in. */
    private Map<String, Object> member(Req req) {
        Map<String, Object> c = s.requireCustomer(req);
        if (Json.num(c, "id", -1) != req.intVar("customer")) throw ApiError.unauthorized();
        return c;
    }

    private Map<String, Object> storeFor(int subdistrict) {
        if (s.place(subdistrict) == null) throw ApiError.notFound("The subdistrict");
        Map<String, Object> st = s.storeServing(subdistrict, false);
        return st == null ? s.storeById(Json.num(s.config, "default_store", 11)) : st;
    }

    List<Object> configs(Map<String, Object> store) {
        List<Object> out = new ArrayList<>();
        String media = s.baseUrl + "media/";
        for (String lang : new String[]{"th", "en"}) {
            Map<String, Object> ext = Json.copy(Json.map(s.config.get("promotion_names")));
            ext.put("fe_url", Json.str(s.config, "front_end_url"));
            ext.put("login_url", Json.str(s.config, "front_end_url") + lang + "/login");
            ext.put("register_url", Json.str(s.config, "front_end_url") + lang + "/register");
            ext.put("is_tops_prime_functionality_enabled", true);
            ext.put("is_t1c_redemption_functionality_enabled", true);
            // the delivery method sheet's tiles (a one-line title over its description), as the data gives them
            Map<String, Object> titles = Json.copy(Json.map(s.config.get("shipping_method_title")));
            out.add(Json.obj("shipping_method_title", titles, "id", Json.num(store, "id", 0) * 10 + (lang.equals("th") ? 1 : 2), "code", Json.str(store, "site") + "_" + lang,
                    "website_id", 1, "locale", lang.equals("th") ? "th_TH" : "en_US", "base_currency_code", "THB",
                    "default_display_currency_code", "THB", "timezone", Json.str(s.config, "timezone"), "weight_unit", "kgs",
                    "base_url", s.baseUrl, "base_link_url", s.baseUrl, "base_static_url", s.baseUrl + "static/", "base_media_url", media,
                    "secure_base_url", s.baseUrl, "secure_base_link_url", s.baseUrl, "secure_base_static_url", s.baseUrl + "static/",
                    "secure_base_media_url", media, "retailer_id", store.get("id"), "selected_store", Json.str(store, "store_code"),
                    "cluster_name", Json.str(store, "name"), "locations_last_updated_at", "2024-01-01 00:00:00", "extension_attributes", ext));
        }
        return out;
    }

    private Map<String, Object> storeRecord(Map<String, Object> st) {
        Map<String, Object>[] place = s.place(Json.num(st, "sub_district_id", 0));
        return Json.obj("id", st.get("id"), "name", Json.str(st, "name"), "is_active", true, "seller_code", Json.str(st, "store_code"),
                "attribute_set_name", "store", "cluster_image", "", "created_at", "2024-01-01 00:00:00", "updated_at", "2024-01-01 00:00:00",
                "extension_attributes", Json.obj("allow_store_pickup", Json.bool(st, "pickup"),
                        "address", Json.obj("id", st.get("id"), "retailer_id", st.get("id"), "street", Json.list(Json.str(st, "address_line_1")),
                                "city", Json.str(st, "city"), "country_id", "TH", "postcode", Json.str(st, "postal_code"),
                                "region", place == null ? "" : Json.str(place[0], "name"), "region_id", st.get("region_id"),
                                "district", place == null ? "" : Json.str(place[1], "name"), "district_id", st.get("district_id"),
                                "subdistrict", place == null ? "" : Json.str(place[2], "name"), "subdistrict_id", st.get("sub_district_id"),
                                "coordinates", Json.obj("latitude", Json.dbl(st, "latitude"), "longitude", Json.dbl(st, "longitude")))));
    }

    private Object storeLocator(Req req) {
        List<Object> items = new ArrayList<>();
        Store.Criteria c = Store.Criteria.of(req);
        for (Map<String, Object> st : s.stores)
            if (c.matches(st, (x, f) -> f.equals("store_code") || f.equals("id") ? Json.str(x, f.equals("id") ? "id" : "store_code")
                    : f.equals("store_id") ? Json.str(x, "id") : null)) items.add(storeRecord(st));
        return Json.obj("items", items);
    }

    /** Which store would serve the new address or method, and which cart lines that store can't supply. */
    private Map<String, Object> review(Req req) {
        Map<String, Object> body = Json.map(req.body());
        int method = Json.num(body, "shipping_method", 1);
        Map<String, Object> store;
        if (method == 2 || !Json.str(body, "store_code").isEmpty()) {
            store = null;
            for (Map<String, Object> st : s.stores) if (Json.str(st, "store_code").equals(Json.str(body, "store_code"))) store = st;
            // a pickup names its store in the destination site of the path
            if (method == 2 && Json.str(body, "store_code").isEmpty()) store = s.storeNamed(req.site());
            if (store == null) throw new ApiError(400, "The store is unknown.");
        } else {
            int sub = Json.num(body, "address_data.subdistrict_id", 0);
            if (sub == 0 && Json.num(body, "address_id", 0) > 0) {
                for (Map<String, Object> c : s.customers)
                    for (Map<String, Object> a : Json.maps(c.get("addresses")))
                        if (Json.num(a, "id", -1) == Json.num(body, "address_id", 0)) sub = Json.toInt(Customers.attr(a, "subdistrict_id"), 0);
            }
            store = s.storeServing(sub, method == 3);
            if (store == null) throw new ApiError(400, "No store delivers to this address.");
        }
        List<Object> changed = new ArrayList<>();
        Map<String, Object> customer = s.customerByToken(req.token());
        if (customer != null) for (Carts.Line l : carts.cartOf(customer, req.site()).lines) {
            Map<String, Object> p = catalog.product(l.sku);
            int available = Catalog.soldAt(p, store) ? Math.min(l.qty, Catalog.qty(p)) : 0;
            if (available == l.qty) continue;
            changed.add(Json.obj("sku", l.sku, "name", Catalog.name(p, req.english()), "unit", "", "imageUrl", catalog.image(p),
                    "originPrice", Catalog.finalPrice(p), "endPrice", Catalog.finalPrice(p), "originQuantity", l.qty, "endQuantity", available,
                    "is_standard_supported", true, "is_express_supported", Json.bool(store, "express"), "is_pickup_supported", Json.bool(store, "pickup")));
        }
        return Json.obj("store", Json.str(store, "site") + "_" + (req.english() ? "en" : "th"), "items", changed);
    }

    private Map<String, Object> page(String name) {
        return Json.copy(Json.map(Json.at(s.content, "pages." + name)));
    }

    /** Strainer content: each asked-for target id gets its component from the page content, as JSON text. */
    private Object strainerContent(Req req) {
        Map<String, Object> out = Json.obj();
        for (Object id : Json.arr(Json.at(req.body(), "target_ids")))
            for (Map<String, Object> pg : Json.maps(new ArrayList<>(Json.map(s.content.get("pages")).values())))
                for (Object list : Json.map(pg.get("entities")).values())
                    for (Map<String, Object> comp : Json.maps(list)) if (Json.str(comp, "id").equals(String.valueOf(id))) out.put(String.valueOf(id), Json.write(comp));
        return Json.obj("content", out, "timestamp", System.currentTimeMillis());
    }

    /** Carousel sections: the shopper's earlier buys, or for a product, others from its category. */
    private Object strainerCarousel(Req req) {
        Map<String, Object> out = Json.obj();
        String sku = Json.str(req.body(), "sku");
        for (Object section : Json.arr(Json.at(req.body(), "sections"))) out.put(String.valueOf(section), related(null, sku));
        return out;
    }

    /** What the shopper bought before, then in-stock products (from the same category when a product is given). */
    private List<Object> related(Map<String, Object> customer, String sku) {
        List<Object> skus = customer == null ? new ArrayList<>() : orders.skusBought(customer, 10);
        Map<String, Object> base = sku.isEmpty() ? null : catalog.find(sku);
        skus.remove(sku);
        for (Map<String, Object> p : s.products) {
            if (Catalog.qty(p) <= 0 || Json.num(p, "visibility", 4) < 2 || skus.contains(p.get("sku")) || Json.str(p, "sku").equals(sku)) continue;
            if (base == null || Json.arr(p.get("category_ids")).equals(Json.arr(base.get("category_ids")))) skus.add(p.get("sku"));
        }
        return skus;
    }

    private List<Object> recommend(Map<String, Object> customer) {
        return Json.list(Json.obj("id", 1, "name", "For you", "data", Json.list(Json.obj("code", "default", "item", related(customer, ""))),
                "filler", Json.list()));
    }

    // ---- consent ----

    private static String who(Object body) {
        String email = Json.str(body, "email");
        return email.isEmpty() ? "m:" + Store.mobile(Json.str(body, "mobile")) : "e:" + email.toLowerCase();
    }

    private Object search(Req req, String list) {
        Store.Criteria c = Store.Criteria.of(req);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> rec : Json.maps(s.content.get(list))) if (c.matches(rec, Map::get)) hits.add(rec);
        return Json.obj("total_count", hits.size(), "items", c.sortAndPage(hits, Map::get), "search_criteria", c.echo());
    }

    private Object consentCheck(Req req) {
        Map<String, Object> consent = Json.map(s.content.get("consent"));
        Map<String, Object> rec = s.consents.get(who(req.body()));
        Map<String, Object> out = Json.obj("consent_privacy_version", Json.str(consent, "consent_privacy_version"), "content", consent);
        if (rec != null) {
            out.put("consent_marketing_status", rec.get("consent_marketing_status"));
            out.put("consent_privacy_status", rec.get("consent_privacy_status"));
            out.put("consent_privacy_version", rec.get("consent_privacy_version"));
            out.put("last_update", rec.get("updated_at"));
        }
        return out;
    }

    private Object consentUpdate(Req req) {
        Map<String, Object> body = Json.map(req.body());
        if (Json.str(body, "email").isEmpty() && Json.str(body, "mobile").isEmpty()) throw new ApiError(400, "An email or mobile number is needed.");
        String uuid = s.randomHex(16);
        s.consents.put(who(body), Json.obj("consent_marketing_status", body.get("consent_marketing_status"),
                "consent_privacy_status", body.get("consent_privacy_status"), "consent_privacy_version", Json.str(body, "consent_privacy_version"),
                "updated_at", Store.stamp(), "uuid", uuid));
        return Json.obj("uuid", uuid);
    }
}
