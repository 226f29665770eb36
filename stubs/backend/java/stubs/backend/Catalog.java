// Part of the backend replacement for tests and the start command: catalogue, search, product detail, categories and coupon rules.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves catalogue, search, product-detail, category and coupon-rule requests from the in-memory
 * lists held by the shared Store, once register has bound each route on a Router. Most search
 * routes go through page, which keeps products that match both the free-text query and the
 * request's Criteria filters, with field translating each criteria name into a product value. When
 * a rule context is given, page moves search rules' promote_skus to the front before sorting and
 * paging. Responses are nested maps built by Json.obj in a few product shapes (catalogProduct,
 * topsProduct, detail), priced through finalPrice. The special price applies only while the
 * current stamp lies within the product's special dates. Product, category and URL lookups behind
 * the detail routes throw ApiError.notFound when nothing matches.
 */
final class Catalog {
    private final Store s;

    Catalog(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.add("GET", "algolia/v2/api/catalog/{site}/products/search", this::catalogSearch);
        r.add("GET", "algolia/v2/api/catalog/{site}/products/objects", this::objects);
        r.add("GET", "rest/catalog-service/{site}/V1/products/suggest", this::suggest);
        r.add("GET", "rest/{site}/V4/products/suggest", this::suggestList);
        r.add("GET", "rest/{site}/V1/search", req -> {
            Map<String, Object> page = page(req);
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> p : Json.maps(page.get("rows"))) ids.add(Json.obj("id", p.get("id")));
            return Json.obj("total_count", page.get("total"), "items", ids, "search_criteria", page.get("criteria"));
        });
        r.add("GET", "rest/{site}/V2/search", this::productPage);
        r.add("GET", "rest/{site}/V2/products", this::productPage);
        r.add("GET", "rest/{site}/V1/products", this::productPage);
        r.add("GET", "search-service/{site}/products", this::productPage);
        r.add("GET", "rest/{site}/V1/products/attributes/{code}", req -> Json.obj("attribute_code", req.var("code"),
                "default_frontend_label", req.var("code"), "options", attributeOptions(req.var("code"))));
        r.add("GET", "rest/{site}/V1/products/{sku}/media", req -> media(product(req.var("sku"))));
        r.add("GET", "rest/{site}/V1/products/{sku}", req -> detail(product(req.var("sku")), req.english()));
        r.add("GET", "rest/{site}/V2/products/{sku}", req -> detail(product(req.var("sku")), req.english()));
        r.add("GET", "rest/{site}/V1/stockItems/{sku}", req -> stockItem(product(req.var("sku"))));
        r.add("GET", "rest/{site}/V1/url-rewrite/{path}", this::urlRewrite);
        r.add("GET", "rest/{site}/V1/categories", req -> categoryTree(Json.toInt(req.q("rootCategoryId"), 2), req.english()));
        r.add("GET", "rest/{site}/V1/categories/list", this::categoryList);
        r.add("GET", "rest/{site}/V1/categories/{id}", req -> categoryInfo(category(req.intVar("id")), req.english()));
        r.add("GET", "rest/{site}/V2/salesRules/search", this::saleRules);
        r.add("GET", "rest/{site}/V1/salesRules/search", this::saleRules);
        r.add("GET", "rest/{site}/V1/coupons/search", this::couponSearch);
        r.add("POST", "events", req -> Json.obj("status", 200, "message", "OK"));
        r.add("GET", "algolia/v2/api/catalog/{index}/rules/search", this::searchRules);
        r.add("GET", "algolia/v2/api/catalog/{site}/products/suggest", this::catalogSearch);
        r.add("GET", "algolia/v2/api/catalog/{site}/products/trending", this::trending);
    }

    // ---- products ----

    Map<String, Object> product(String sku) {
        Map<String, Object> p = find(sku);
        if (p == null) throw ApiError.notFound("The product that was requested");
        return p;
    }

    Map<String, Object> find(String sku) {
        for (Map<String, Object> p : s.products) if (Json.str(p, "sku").equalsIgnoreCase(sku)) return p;
        return null;
    }

    static boolean specialActive(Map<String, Object> p) {
        if (!p.containsKey("special_price")) return false;
        String now = Store.stamp();
        String from = Json.str(p, "special_from_date"), to = Json.str(p, "special_to_date");
        return (from.isEmpty() || from.compareTo(now) <= 0) && (to.isEmpty() || to.compareTo(now) >= 0);
    }

    /** The price a shopper pays per unit today. */
    static double finalPrice(Map<String, Object> p) {
        double price = Json.dbl(p, "price");
        return specialActive(p) ? Math.min(price, Json.dbl(p, "special_price")) : price;
    }

    static String name(Map<String, Object> p, boolean english) {
        String th = Json.str(p, "name_th");
        return english || th.isEmpty() ? Json.str(p, "name") : th;
    }

    static int qty(Map<String, Object> p) {
        return Json.num(p, "qty", 0);
    }

    /** Whether a store carries the product: one with store_ids is sold only at those stores. */
    static boolean soldAt(Map<String, Object> p, Map<String, Object> store) {
        if (!(p.get("store_ids") instanceof List)) return true;
        for (Object id : Json.arr(p.get("store_ids"))) if (Json.toInt(id, -1) == Json.num(store, "id", 0)) return true;
        return false;
    }

    static String urlKey(Map<String, Object> p) {
        return Json.str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "") + "-" + Json.str(p, "sku");
    }

    String image(Map<String, Object> p) {
        return s.baseUrl + "media/catalog/product/" + Json.str(p, "sku") + ".jpg";
    }

    Map<String, Object> promotion(Map<String, Object> p) {
        for (Object no : Json.arr(p.get("promotion_no")))
            for (Map<String, Object> promo : s.promotions) if (Json.str(promo, "promotion_no").equals(String.valueOf(no))) return promo;
        return null;
    }

    Map<String, Object> promotionByNo(String no) {
        for (Map<String, Object> promo : s.promotions) if (Json.str(promo, "promotion_no").equals(no)) return promo;
        return null;
    }

    List<Integer> categoryPath(int id) {
        List<Integer> path = new ArrayList<>();
        Map<String, Object> c = category(id);
        while (c != null && !path.contains(Json.num(c, "id", 0))) {
            path.add(0, Json.num(c, "id", 0));
            c = category(Json.num(c, "parent_id", 0));
        }
        return path;
    }

    Map<String, Object> category(int id) {
        for (Map<String, Object> c : s.categories) if (Json.num(c, "id", -1) == id) return c;
        return null;
    }

    /** The value a search criteria field has on a product; null for fields products don't carry. */
    Object field(Map<String, Object> p, String f) {
        switch (f) {
            case "sku": return Json.str(p, "sku");
            case "entity_id": case "id": return Json.num(p, "id", 0);
            case "name": return Json.str(p, "name");
            case "price": return finalPrice(p);
            case "status": case "website_id": case "visibility_catalog": return "1";
            case "visibility": return String.valueOf(Json.num(p, "visibility", 4));
            case "stock.is_in_stock": return qty(p) > 0 ? "1" : "0";
            case "brand_name": return Json.str(p, "brand");
            case "promotion_no": return p.getOrDefault("promotion_no", new ArrayList<>());
            case "promotion_type": {
                Map<String, Object> promo = promotion(p);
                return promo == null ? (specialActive(p) ? "sale" : "") : Json.str(promo, "type");
            }
            case "rule_ids": {
                List<Object> ids = new ArrayList<>();
                for (Object no : Json.arr(p.get("promotion_no"))) {
                    Map<String, Object> promo = promotionByNo(String.valueOf(no));
                    if (promo != null) ids.add(Json.str(promo, "rule_id"));
                }
                return ids;
            }
            case "category_id": case "category_ids": case "category_uid": {
                List<Object> ids = new ArrayList<>();
                for (Object c : Json.arr(p.get("category_ids"))) for (int id : categoryPath(Json.toInt(c, 0))) ids.add(String.valueOf(id));
                return ids;
            }
            case "search_term": case "q": return Json.str(p, "name") + " " + Json.str(p, "name_th") + " " + Json.str(p, "brand")
                    + " " + Json.str(p, "sku") + " " + Json.str(p, "barcode");
            case "barcode": return Json.str(p, "barcode");
            case "is_new_arrivals": return Json.str(p, "created_at").compareTo(Store.now().minusDays(30).format(Store.STAMP)) >= 0 ? "1" : "0";
            default: return null;
        }
    }

    static boolean textMatch(String haystack, String query) {
        String h = haystack.toLowerCase(Locale.ROOT);
        for (String w : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!w.isEmpty() && !h.contains(w)) return false;
        return true;
    }

    /** Runs the request's criteria over the catalogue: rows on this page, total and the criteria echoed. */
    Map<String, Object> page(Req req) {
        Store.Criteria c = Store.Criteria.of(req);
        String text = c.value("search_term");
        if (text.isEmpty()) text = req.q("q").isEmpty() ? req.q("query") : req.q("q");
        for (Map<Integer, String[]> g : c.groups.values()) g.values().removeIf(f -> f[0].equals("search_term"));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : s.products) {
            if (!text.isEmpty() && !textMatch((String) field(p, "search_term"), text)) continue;
            if (c.matches(p, this::field)) hits.add(p);
        }
        String context = c.extras.getOrDefault("ruleContexts", "");
        for (Map<String, Object> rule : Json.maps(s.content.get("search_rules"))) {
            if (!context.isEmpty() && Json.str(rule, "context").equals(context)) {
                List<Object> promote = Json.arr(rule.get("promote_skus"));
                hits.sort((a, b) -> Boolean.compare(promote.contains(b.get("sku")), promote.contains(a.get("sku"))));
            }
        }
        return Json.obj("rows", c.sortAndPage(hits, this::field), "all", hits, "total", hits.size(), "criteria", c.echo(),
                "query", text);
    }

    private Object catalogSearch(Req req) {
        Map<String, Object> page = page(req);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Json.maps(page.get("rows"))) items.add(catalogProduct(p, req.english()));
        String query = Json.str(page, "query");
        return Json.obj("total_count", page.get("total"), "products", items, "filters", facets(Json.maps(page.get("all")), req.english()),
                "sorting", Json.list(Json.obj("code", "relevance", "name", "Relevance"), Json.obj("code", "price", "name", "Price"),
                        Json.obj("code", "name", "name", "Name")),
                "query_suggestions", query.isEmpty() ? Json.list() : suggestionsFor(query),
                "tracking", Json.obj("queryID", s.randomHex(8), "indexName", "products_" + req.site(), "query", query, "rawQuery", query),
                "filter_suggestions", Json.list());
    }

    /** The most ordered products first, then the rest that are in stock. */
    private Object trending(Req req) {
        Map<String, Integer> sold = new LinkedHashMap<>();
        for (Map<String, Object> o : s.orders)
            for (Map<String, Object> it : Json.maps(o.get("items"))) sold.merge(Json.str(it, "sku"), Json.num(it, "qty", 0), Integer::sum);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : s.products) if (Catalog.qty(p) > 0 && Json.num(p, "visibility", 4) >= 2) rows.add(p);
        rows.sort((a, b) -> sold.getOrDefault(Json.str(b, "sku"), 0) - sold.getOrDefault(Json.str(a, "sku"), 0));
        List<Object> items = new ArrayList<>(), names = new ArrayList<>();
        for (Map<String, Object> p : rows.subList(0, Math.min(8, rows.size()))) {
            items.add(catalogProduct(p, req.english()));
            names.add(name(p, req.english()));
        }
        return Json.obj("total_count", items.size(), "products", items, "trending_searches", names, "filters", Json.list(),
                "sorting", Json.list(), "query_suggestions", Json.list());
    }

    private List<Object> suggestionsFor(String query) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : s.products) if (textMatch(Json.str(p, "name"), query) && out.size() < 5) out.add(Json.str(p, "name"));
        return out;
    }

    private List<Object> facets(List<Map<String, Object>> hits, boolean english) {
        Map<String, Integer> brands = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
        for (Map<String, Object> p : hits) {
            if (!Json.str(p, "brand").isEmpty()) brands.merge(Json.str(p, "brand"), 1, Integer::sum);
            for (Object c : Json.arr(p.get("category_ids"))) cats.merge(String.valueOf(Json.toInt(c, 0)), 1, Integer::sum);
        }
        List<Object> brandItems = new ArrayList<>(), catItems = new ArrayList<>();
        brands.forEach((k, v) -> brandItems.add(Json.obj("label", k, "value", k, "item_count", v)));
        cats.forEach((k, v) -> {
            Map<String, Object> c = category(Json.toInt(k, 0));
            if (c != null) catItems.add(Json.obj("label", name(c, english), "value", k, "item_count", v));
        });
        return Json.list(Json.obj("name", "Category", "attribute_code", "category_id", "position", 0, "items", catItems),
                Json.obj("name", "Brand", "attribute_code", "brand_name", "position", 1, "items", brandItems));
    }

    private Object objects(Req req) {
        boolean checkStock = !"false".equalsIgnoreCase(req.q("isCheckStock"));
        int limit = Json.toInt(req.q("limit"), 100);
        List<Object> items = new ArrayList<>();
        for (String sku : req.q("sku").split(",")) {
            Map<String, Object> p = find(sku.trim());
            if (p == null || (checkStock && qty(p) <= 0) || items.size() >= limit) continue;
            items.add(catalogProduct(p, req.english()));
        }
        return Json.obj("total_count", items.size(), "products", items, "filters", Json.list(), "sorting", Json.list());
    }

    private Object productPage(Req req) {
        Map<String, Object> page = page(req);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Json.maps(page.get("rows"))) items.add(topsProduct(p, req.english()));
        List<Object> filters = new ArrayList<>();
        for (Map<String, Object> f : Json.maps(facets(Json.maps(page.get("all")), req.english())))
            filters.add(Json.obj("name", f.get("name"), "attribute_code", f.get("attribute_code"), "items", f.get("items")));
        return Json.obj("total_count", page.get("total"), "items", items, "filters", filters,
                "sorting", Json.list(Json.obj("code", "price", "name", "Price"), Json.obj("code", "name", "name", "Name")),
                "search_criteria", page.get("criteria"));
    }

    private Object suggest(Req req) {
        String q = req.q("q");
        List<Object> products = new ArrayList<>(), categories = new ArrayList<>();
        for (Map<String, Object> p : s.products) {
            if (Json.num(p, "visibility", 4) < 2 || !textMatch((String) field(p, "search_term"), q) || products.size() >= 8) continue;
            double price = Json.dbl(p, "price"), fin = finalPrice(p);
            products.add(Json.obj("id", p.get("id"), "type", "product", "title", name(p, req.english()), "image", image(p),
                    "url", urlKey(p), "brand_name", Json.str(p, "brand"), "price", price, "final_price", fin, "original_price", price,
                    "count", 1, "type_id", "simple", "sku", Json.str(p, "sku"), "breadcrumb", breadcrumbNames(p, req.english())));
        }
        for (Map<String, Object> c : s.categories) {
            if (!textMatch(Json.str(c, "name") + " " + Json.str(c, "name_th"), q)) continue;
            int count = 0;
            for (Map<String, Object> p : s.products) if (Json.arr(field(p, "category_id")).contains(Json.str(c, "id"))) count++;
            categories.add(Json.obj("id", c.get("id"), "title", name(c, req.english()), "url", Json.str(c, "url_key"),
                    "level", c.get("level"), "count", count, "breadcrumb", Json.list(name(c, req.english()))));
        }
        return Json.obj("products", products, "categories", categories, "product_attributes", Json.list());
    }

    private Object suggestList(Req req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : s.products) {
            if (Json.num(p, "visibility", 4) < 2 || !textMatch((String) field(p, "search_term"), req.q("q"))) continue;
            String price = String.format(Locale.ROOT, "%.2f", finalPrice(p));
            out.add(Json.obj("type", "product", "sku", Json.str(p, "sku"), "title", name(p, req.english()), "image", image(p),
                    "url", urlKey(p), "price", String.format(Locale.ROOT, "%.2f", Json.dbl(p, "price")), "final_price", price,
                    "price_html", price, "breadcrumb", breadcrumbNames(p, req.english())));
        }
        return out;
    }

    private List<Object> breadcrumbNames(Map<String, Object> p, boolean english) {
        List<Object> names = new ArrayList<>();
        List<Object> cats = Json.arr(p.get("category_ids"));
        if (!cats.isEmpty()) for (int id : categoryPath(Json.toInt(cats.get(0), 0))) {
            Map<String, Object> c = category(id);
            if (Json.num(c, "level", 0) >= 2) names.add(name(c, english));
        }
        return names;
    }

    // ---- product shapes ----

    List<Object> customAttributes(Map<String, Object> p) {
        List<Object> cats = new ArrayList<>();
        for (Object c : Json.arr(p.get("category_ids"))) cats.add(String.valueOf(Json.toInt(c, 0)));
        List<Object> out = Json.list(
                Json.obj("attribute_code", "description", "value", Json.str(p, "description")),
                Json.obj("attribute_code", "short_description", "value", Json.str(p, "description")),
                Json.obj("attribute_code", "url_key", "value", urlKey(p)),
                Json.obj("attribute_code", "image", "value", image(p)),
                Json.obj("attribute_code", "small_image", "value", image(p)),
                Json.obj("attribute_code", "thumbnail", "value", image(p)),
                Json.obj("attribute_code", "brand_name", "value", Json.str(p, "brand")),
                Json.obj("attribute_code", "barcode", "value", Json.str(p, "barcode")),
                Json.obj("attribute_code", "category_ids", "value", cats),
                Json.obj("attribute_code", "is_alcohol_restriction", "value", Json.bool(p, "alcohol") ? "1" : "0"));
        if (specialActive(p)) {
            out.add(Json.obj("attribute_code", "special_price", "value", String.valueOf(Json.dbl(p, "special_price"))));
            out.add(Json.obj("attribute_code", "special_from_date", "value", Json.str(p, "special_from_date")));
            out.add(Json.obj("attribute_code", "special_to_date", "value", Json.str(p, "special_to_date")));
        }
        Map<String, Object> promo = promotion(p);
        if (promo != null) out.add(Json.obj("attribute_code", "promotion_no", "value", Json.str(promo, "promotion_no")));
        return out;
    }

    Map<String, Object> stockItem(Map<String, Object> p) {
        int qty = qty(p);
        return Json.obj("product_id", p.get("id"), "stock_id", 1, "qty", (double) qty, "is_in_stock", qty > 0,
                "min_qty", 0.0, "min_sale_qty", 1.0, "max_sale_qty", (double) Math.max(1, Math.min(qty, 99)),
                "qty_increments", 1.0, "enable_qty_increments", false, "manage_stock", true, "is_qty_decimal", false,
                "backorders", 0, "notify_stock_qty", 1.0, "is_decimal_divided", false, "low_stock_date", "",
                "use_config_min_sale_qty", 1, "stock_status_changed_auto", 0);
    }

    private int percentDiscount(Map<String, Object> p) {
        double price = Json.dbl(p, "price");
        return price <= 0 ? 0 : (int) Math.round((price - finalPrice(p)) * 100 / price);
    }

    private Map<String, Object> promotionInfo(Map<String, Object> p, boolean english) {
        Map<String, Object> promo = promotion(p);
        if (promo == null) return null;
        return Json.obj("promotion_no", Json.str(promo, "promotion_no"), "type", Json.str(promo, "type"),
                "amount", Json.dbl(promo, "free"), "start_date", "2024-01-01 00:00:00", "end_date", "2030-12-31 23:59:59");
    }

    Map<String, Object> catalogProduct(Map<String, Object> p, boolean english) {
        List<Object> cats = new ArrayList<>(), uids = new ArrayList<>();
        for (Object cid : Json.arr(p.get("category_ids"))) {
            Map<String, Object> c = category(Json.toInt(cid, 0));
            if (c == null) continue;
            uids.add(Json.str(c, "id"));
            cats.add(Json.obj("category_uid", Json.str(c, "id"), "level", c.get("level"), "parent_uid", Json.str(c, "parent_id"),
                    "name", name(c, english), "is_parent", false, "url_key", Json.str(c, "url_key"), "url_path", Json.str(c, "url_key")));
        }
        Map<String, Object> promo = promotion(p);
        Map<String, Object> out = Json.obj("id", p.get("id"), "sku", Json.str(p, "sku"), "name", name(p, english),
                "price", Json.dbl(p, "price"), "type_id", Json.bool(p, "virtual") ? "virtual" : "simple",
                "visibility", Json.num(p, "visibility", 4), "status", 1, "attribute_set_id", 4, "url_key", urlKey(p),
                "image", image(p), "small_image", image(p), "thumbnail", image(p), "brand_name", Json.str(p, "brand"),
                "stock", Json.obj("is_in_stock", qty(p) > 0, "qty", qty(p)),
                "promotion_no", promo == null ? Json.list() : Json.list(Json.str(promo, "promotion_no")),
                "promotion_type", promo == null ? Json.list() : Json.list(Json.str(promo, "type")),
                "is_alcohol_restriction", Json.bool(p, "alcohol"), "category", cats, "category_uids", uids,
                "custom_attributes", customAttributes(p), "tier_prices", Json.list(), "ranking", 0.0,
                "extension_attributes", Json.obj("stock_item", stockItem(p), "website_ids", Json.list(1),
                        "percent_discount", percentDiscount(p), "promotion", promotionInfo(p, english)));
        if (specialActive(p)) {
            out.put("special_price", Json.dbl(p, "special_price"));
            out.put("price_discount", Json.money(Json.dbl(p, "price") - finalPrice(p)));
            out.put("special_from_date", Json.str(p, "special_from_date"));
            out.put("special_to_date", Json.str(p, "special_to_date"));
        }
        return out;
    }

    Map<String, Object> topsProduct(Map<String, Object> p, boolean english) {
        return Json.obj("id", p.get("id"), "sku", Json.str(p, "sku"), "name", name(p, english), "price", Json.dbl(p, "price"),
                "type_id", Json.bool(p, "virtual") ? "virtual" : "simple", "visibility", Json.num(p, "visibility", 4), "status", 1,
                "attribute_set_id", 4, "weight", Json.dbl(p, "weight"), "created_at", Json.str(p, "created_at"),
                "updated_at", Json.str(p, "created_at"), "custom_attributes", customAttributes(p), "tier_prices", Json.list(),
                "product_links", Json.list(), "custom_attributes_option", Json.list(),
                "extension_attributes", Json.obj("stock_item", stockItem(p)));
    }

    Map<String, Object> detail(Map<String, Object> p, boolean english) {
        Map<String, Object> out = topsProduct(p, english);
        List<Object> links = new ArrayList<>(), crumbs = new ArrayList<>(), uids = new ArrayList<>();
        for (Object cid : Json.arr(p.get("category_ids"))) {
            links.add(Json.obj("category_id", String.valueOf(Json.toInt(cid, 0)), "position", 0));
            uids.add(String.valueOf(Json.toInt(cid, 0)));
            for (int id : categoryPath(Json.toInt(cid, 0))) {
                Map<String, Object> c = category(id);
                if (Json.num(c, "level", 0) >= 2)
                    crumbs.add(Json.obj("category_id", id, "name", name(c, english), "level", c.get("level"), "url", Json.str(c, "url_key")));
            }
        }
        out.put("media_gallery_entries", media(p));
        out.put("breadcrumbs", crumbs);
        out.put("category_uids", uids);
        out.put("options", Json.list());
        out.put("extension_attributes", Json.obj("website_ids", Json.list(1), "category_links", links, "stock_item", stockItem(p),
                "percent_discount", percentDiscount(p), "promotion", promotionInfo(p, english),
                "t1c_earn_points_estimate", Json.list((int) (finalPrice(p) / Json.num(s.config, "points.earn_per_baht", 25)))));
        return out;
    }

    List<Object> media(Map<String, Object> p) {
        return Json.list(Json.obj("id", Json.num(p, "id", 0) * 10, "media_type", "image", "label", Json.str(p, "name"), "position", 1,
                "disabled", false, "types", Json.list("image", "small_image", "thumbnail"), "file", image(p)));
    }

    private List<Object> attributeOptions(String code) {
        List<Object> out = new ArrayList<>();
        if (code.equals("brand_name"))
            for (Map<String, Object> p : s.products) {
                Map<String, Object> o = Json.obj("label", Json.str(p, "brand"), "value", Json.str(p, "brand"));
                if (!Json.str(p, "brand").isEmpty() && !out.contains(o)) out.add(o);
            }
        return out;
    }

    private Object urlRewrite(Req req) {
        String path = req.var("path").replaceAll("^/+|\\.html$", "");
        String last = path.contains("/") ? path.substring(path.lastIndexOf('/') + 1) : path;
        for (Map<String, Object> p : s.products)
            if (urlKey(p).equals(last)) return Json.obj("entity_type", "product", "entity_id", p.get("id"), "request_path", path,
                    "target_path", "catalog/product/view/id/" + p.get("id"), "redirect_type", 0, "store_id", 1);
        for (Map<String, Object> c : s.categories)
            if (Json.str(c, "url_key").equals(last)) return Json.obj("entity_type", "category", "entity_id", c.get("id"),
                    "category_uid", Json.str(c, "id"), "request_path", path, "target_path", "catalog/category/view/id/" + c.get("id"),
                    "redirect_type", 0, "store_id", 1);
        throw ApiError.notFound("The URL \"" + path + "\"");
    }

    // ---- categories ----

    Map<String, Object> categoryTree(int rootId, boolean english) {
        Map<String, Object> c = category(rootId);
        if (c == null) throw ApiError.notFound("The category");
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> k : s.categories) if (Json.num(k, "parent_id", 0) == rootId) children.add(categoryTree(Json.num(k, "id", 0), english));
        int count = 0;
        for (Map<String, Object> p : s.products) if (Json.arr(field(p, "category_id")).contains(String.valueOf(rootId))) count++;
        return Json.obj("id", Json.str(c, "id"), "parent_id", Json.str(c, "parent_id"), "name", name(c, english), "is_active", true,
                "position", c.get("position"), "level", c.get("level"), "product_count", count, "children_data", children);
    }

    Map<String, Object> categoryInfo(Map<String, Object> c, boolean english) {
        if (c == null) throw ApiError.notFound("The category");
        List<String> kids = new ArrayList<>();
        for (Map<String, Object> k : s.categories) if (Json.num(k, "parent_id", 0) == Json.num(c, "id", 0)) kids.add(Json.str(k, "id"));
        List<String> path = new ArrayList<>();
        path.add("1");
        for (int id : categoryPath(Json.num(c, "id", 0))) path.add(String.valueOf(id));
        return Json.obj("id", Json.str(c, "id"), "parent_id", Json.str(c, "parent_id"), "name", name(c, english), "is_active", true,
                "include_in_menu", true, "position", c.get("position"), "level", c.get("level"), "path", String.join("/", path),
                "children", String.join(",", kids), "available_sort_by", Json.list("price", "name"),
                "created_at", "2024-01-01 00:00:00", "updated_at", "2024-01-01 00:00:00",
                "custom_attributes", Json.list(Json.obj("attribute_code", "url_key", "value", Json.str(c, "url_key")),
                        Json.obj("attribute_code", "image", "value", "media/category/" + Json.str(c, "url_key") + ".jpg")));
    }

    private Object categoryList(Req req) {
        Store.Criteria c = Store.Criteria.of(req);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> cat : s.categories) if (c.matches(cat, (rec, f) -> switch (f) {
            case "is_active", "include_in_menu" -> "1";
            case "parent_id", "level", "id", "name" -> Json.str(rec, f);
            default -> null;
        })) hits.add(cat);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> cat : c.sortAndPage(hits, Json::str)) items.add(categoryInfo(cat, req.english()));
        return Json.obj("total_count", hits.size(), "items", items, "search_criteria", c.echo());
    }

    // ---- coupon rules ----

    Map<String, Object> coupon(String code) {
        for (Map<String, Object> c : s.coupons) if (Json.str(c, "code").equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    static boolean couponLive(Map<String, Object> c) {
        String today = Store.stamp().substring(0, 10);
        return Json.bool(c, "is_active") && Json.str(c, "from_date").compareTo(Store.stamp()) <= 0
                && (Json.str(c, "to_date").isEmpty() || Json.str(c, "to_date").compareTo(today) >= 0);
    }

    private Object ruleField(Map<String, Object> c, String f) {
        return switch (f) {
            case "is_active" -> couponLive(c) ? "1" : "0";
            case "website_id" -> "1";
            case "description", "type_name" -> Json.str(c, "type_name");
            case "rule_id", "name", "code" -> Json.str(c, f);
            default -> null;
        };
    }

    Map<String, Object> saleRule(Map<String, Object> c, boolean english) {
        return Json.obj("rule_id", c.get("rule_id"), "name", Json.str(c, "name"), "description", Json.str(c, "type_name"),
                "is_active", couponLive(c), "simple_action", Json.str(c, "simple_action"), "discount_amount", Json.dbl(c, "discount_amount"),
                "discount_step", 1, "condition", Json.obj("condition_type", "combine",
                        "aggregator_type", "all", "conditions", Json.list(Json.obj("condition_type", "address",
                                "attribute_name", "base_subtotal", "operator", ">=", "value", Json.dbl(c, "min_subtotal")))),
                "from_date", Json.str(c, "from_date"), "to_date", Json.str(c, "to_date"), "coupon_type", "specific_coupon",
                "website_ids", Json.list(1), "customer_group_ids", Json.list(0, 1), "uses_per_customer", 1, "times_used", 0,
                "apply_to_shipping", Json.str(c, "simple_action").equals("free_shipping"), "simple_free_shipping",
                Json.str(c, "simple_action").equals("free_shipping") ? "1" : "0", "sort_order", 0, "stop_rules_processing", false,
                "store_labels", Json.list(Json.obj("store_id", 0, "store_label", english ? Json.str(c, "label") : Json.str(c, "label_th"))),
                "extension_attributes", Json.obj("type_name", Json.str(c, "type_name"), "label_en", Json.str(c, "label"),
                        "label_th", Json.str(c, "label_th"), "expire_date", Json.str(c, "to_date"), "products", Json.list()));
    }

    private Object saleRules(Req req) {
        Store.Criteria c = Store.Criteria.of(req);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> rule : s.coupons) if (c.matches(rule, this::ruleField)) hits.add(rule);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> rule : c.sortAndPage(hits, this::ruleField)) items.add(saleRule(rule, req.english()));
        return Json.obj("total_count", hits.size(), "items", items, "search_criteria", c.echo());
    }

    private Object couponSearch(Req req) {
        Store.Criteria c = Store.Criteria.of(req);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> rule : s.coupons)
            if (c.matches(rule, this::ruleField)) items.add(Json.obj("coupon_id", Json.num(rule, "rule_id", 0) + 10000, "rule_id",
                    rule.get("rule_id"), "code", Json.str(rule, "code"), "is_primary", true, "times_used", 0, "usage_limit", 0,
                    "type", 0));
        return Json.obj("total_count", items.size(), "items", items, "search_criteria", c.echo());
    }

    private Object searchRules(Req req) {
        int hits = 0;
        for (Map<String, Object> rule : Json.maps(s.content.get("search_rules")))
            if (Json.str(rule, "context").equals(req.q("context"))) hits++;
        return Json.obj("nbHits", hits, "hits", Json.list());
    }
}
