// Part of the backend replacement for tests and the start command: orders recorded at checkout, their history and tracking.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Orders {
    private final Store s;
    private final Catalog catalog;

    /** Status value, label, the tracking step it has reached and the delivery tracking's name for it. */
    private static final String[][] STATUS = {
            {"pending_payment", "Awaiting payment", "1", "order_received"}, {"pending", "Order received", "1", "order_received"},
            {"processing", "Preparing your order", "2", "order_preparing"}, {"shipping", "Out for delivery", "3", "out_for_delivery"},
            {"complete", "Delivered", "4", "delivery_successful"}, {"canceled", "Cancelled", "0", "order_canceled"}};

    Orders(Store store, Catalog catalog) {
        this.s = store;
        this.catalog = catalog;
    }

    void register(Router r) {
        r.add("GET", "rest/{site}/V1/tms", req -> {
            Map<String, Object> c = s.requireCustomer(req);
            List<Object> pending = new ArrayList<>();
            for (Map<String, Object> o : mine(c))
                if (!Json.str(o, "status").equals("complete") && !Json.str(o, "status").equals("canceled") && !Json.bool(o, "is_virtual"))
                    pending.add(historyItem(o));
            return Json.obj("customer_id", c.get("id"), "delivery_pending_orders", pending);
        });
        r.add("GET", "rest/{site}/V1/tms/orders", req -> {
            List<Map<String, Object>> all = mine(s.requireCustomer(req));
            int page = Math.max(1, Json.toInt(req.q("page"), 1)), size = 10;
            List<Object> items = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(historyItem(all.get(i)));
            return Json.obj("orders", items, "total_orders", all.size(), "search_criteria", Json.obj("current_page", page, "page_size", size));
        });
        r.add("GET", "rest/{site}/V1/tms/{order}", req -> statuses(owned(req, req.var("order"))));
        r.add("GET", "rest/{site}/V1/orders", req -> {
            Store.Criteria c = Store.Criteria.of(req);
            Map<String, Object> me = s.customerByToken(req.token());
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> o : s.orders) {
                if (me != null && Json.num(o, "customer_id", 0) != Json.num(me, "id", -1)) continue;
                if (me == null && c.value("customer_id").isEmpty() && c.value("increment_id").isEmpty() && c.value("entity_id").isEmpty()) continue;
                if (c.matches(o, this::field)) hits.add(o);
            }
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> o : c.sortAndPage(hits, this::field)) items.add(order(o));
            return Json.obj("total_count", hits.size(), "items", items, "search_criteria", c.echo());
        });
        r.add("GET", "rest/{site}/V1/orders/{order}", req -> order(owned(req, req.var("order"))));
        r.add("GET", "rest/{site}/V1/mdc-order/{order}", req -> order(owned(req, req.var("order"))));
        r.add("GET", "rest/{site}/V1/buy-again", req -> Json.obj("skus", skusBought(s.requireCustomer(req), 50)));
    }

    /** Newest first. */
    List<Map<String, Object>> mine(Map<String, Object> customer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--)
            if (Json.num(s.orders.get(i), "customer_id", 0) == Json.num(customer, "id", -1)) out.add(s.orders.get(i));
        return out;
    }

    List<Object> skusBought(Map<String, Object> customer, int orderCount) {
        List<Object> skus = new ArrayList<>();
        List<Map<String, Object>> all = mine(customer);
        for (Map<String, Object> o : all.subList(0, Math.min(orderCount, all.size())))
            for (Map<String, Object> it : Json.maps(o.get("items"))) if (!skus.contains(it.get("sku"))) skus.add(it.get("sku"));
        return skus;
    }

    Map<String, Object> find(String ref) {
        for (Map<String, Object> o : s.orders)
            if (Json.str(o, "entity_id").equals(ref) || Json.str(o, "increment_id").equals(ref)) return o;
        throw ApiError.notFound("The entity that was requested");
    }

    private Map<String, Object> owned(Req req, String ref) {
        Map<String, Object> o = find(ref);
        Map<String, Object> me = s.customerByToken(req.token());
        if (o.get("customer_id") != null && (me == null || Json.num(me, "id", -1) != Json.num(o, "customer_id", 0)))
            throw ApiError.unauthorized();
        return o;
    }

    private Object field(Map<String, Object> o, String f) {
        return switch (f) {
            case "customer_id", "entity_id", "increment_id", "status", "created_at", "grand_total", "customer_email" -> Json.str(o, f);
            default -> null;
        };
    }

    /** Records a placed order from a cart and its totals. */
    Map<String, Object> record(Carts.Cart c, Carts.Totals t, String remark, String substitution) {
        int entity = s.nextId();
        List<Object> items = new ArrayList<>();
        for (Carts.Line l : c.lines) {
            Map<String, Object> p = catalog.product(l.sku);
            double[] v = t.lines.get(l.itemId);
            items.add(Json.obj("item_id", s.nextId(), "product_id", p.get("id"), "sku", l.sku, "name", Json.str(p, "name"),
                    "qty", l.qty, "price", v[0], "row_total", v[1], "discount", Json.money(v[2] + v[3]), "virtual", Json.bool(p, "virtual")));
        }
        Map<String, Object> customer = c.customerId == null ? null : s.customerById(c.customerId);
        boolean online = c.payment.startsWith("payment_service");
        Map<String, Object> o = Json.obj("entity_id", String.valueOf(entity), "increment_id", String.valueOf(100000000 + entity),
                "quote_id", c.id, "customer_id", c.customerId, "customer_email", c.email,
                "customer_firstname", customer == null ? Json.str(c.billing, "firstname") : Json.str(customer, "firstname"),
                "customer_lastname", customer == null ? Json.str(c.billing, "lastname") : Json.str(customer, "lastname"),
                "created_at", Store.stamp(), "status", online ? "pending_payment" : "pending", "site", c.site, "items", items,
                "subtotal", t.subtotal, "promo_discount", t.promo, "coupon_discount", t.coupon, "coupon_code", c.coupon,
                "points", c.points, "points_discount", t.points, "shipping_amount", t.shipping, "grand_total", t.grand, "tax", t.tax,
                "shipping_method", c.method, "shipping_carrier", c.carrier, "delivery_date", c.date, "slot_id", c.slotId,
                "slot_time", c.slotTime, "address", c.address, "billing", c.billing, "pickup_store", c.pickupStore,
                "payment_method", c.payment, "remark", remark, "substitution", substitution, "is_virtual", t.virtual, "paid", false);
        s.orders.add(o);
        return o;
    }

    /** Called when the payment stand-in approves an order. */
    void markPaid(Map<String, Object> o) {
        o.put("paid", true);
        if (Json.str(o, "status").equals("pending_payment")) o.put("status", "processing");
        for (Map<String, Object> it : Json.maps(o.get("items"))) {
            if (!Json.str(it, "sku").equals(Json.str(s.config, "prime.sku")) || o.get("customer_id") == null) continue;
            Map<String, Object> prime = Json.map(s.customerById(Json.num(o, "customer_id", 0)).get("prime"));
            prime.put("status", true);
            prime.put("auto_renew", true);
            prime.put("order_id", Json.num(o, "entity_id", 0));
            prime.put("prolongation_date", Store.now().toLocalDate().plusYears(1).toString());
        }
    }

    private static String[] status(Map<String, Object> o) {
        for (String[] st : STATUS) if (st[0].equals(Json.str(o, "status"))) return st;
        return STATUS[1];
    }

    private String paymentLabel(Map<String, Object> o) {
        for (Map<String, Object> m : Json.maps(s.config.get("payment_methods")))
            if (Json.str(m, "code").equals(Json.str(o, "payment_method"))) return Json.str(m, "title");
        return Json.str(o, "payment_method");
    }

    private static String addressLine(Map<String, Object> o) {
        Map<String, Object> a = Json.map(o.get("address"));
        if (o.get("pickup_store") != null) return Json.str(o, "pickup_store.store_name");
        List<Object> street = Json.arr(a.get("street"));
        return (street.isEmpty() ? "" : street.get(0) + ", ") + Json.str(a, "city") + " " + Json.str(a, "postcode");
    }

    private Map<String, Object> historyItem(Map<String, Object> o) {
        String[] st = status(o);
        String method = Json.str(o, "shipping_method");
        return Json.obj("order_id", Json.str(o, "entity_id"), "increment_id", Json.str(o, "increment_id"),
                "customer_id", Json.str(o, "customer_id"), "grand_total", Json.dbl(o, "grand_total"), "delivery_address", addressLine(o),
                "order_status_value", st[3], "order_status_label", st[1], "payment_method_label", paymentLabel(o),
                "shipping_date", Json.str(o, "delivery_date"), "shipping_slot_time", Json.str(o, "slot_time"),
                "shipping_type", method.equals("pickupatstore") ? "pickupatstore_pickupatstore" : method.isEmpty() ? "" : "1_" + method,
                "tracking_link", Json.str(o, "tracking_link"), "is_virtual", Json.bool(o, "is_virtual"));
    }

    private Map<String, Object> statuses(Map<String, Object> o) {
        String[] st = status(o);
        int reached = Integer.parseInt(st[2]);
        String[][] steps = {{"order_received", "Order received"}, {"order_preparing", "Preparing your order"},
                {"out_for_delivery", "Out for delivery"}, {"delivery_successful", "Delivered"}};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < steps.length; i++)
            list.add(Json.obj("step", i + 1, "status", steps[i][0], "title", steps[i][1],
                    "state", i + 1 < reached ? "done" : i + 1 == reached ? "current" : "todo", "message", ""));
        String method = Json.str(o, "shipping_method");
        return Json.obj("order_current_state", st[0].equals("complete") || st[0].equals("canceled") ? st[0] : "pending", "order_type", method.equals("pickupatstore") ? "pickup" : "delivery",
                "shipping_date", Json.str(o, "delivery_date"), "shipping_slot_time", Json.str(o, "slot_time"), "statuses", list,
                "tracking_link", Json.str(o, "tracking_link"));
    }

    /** The order as the commerce API's sales order. */
    Map<String, Object> order(Map<String, Object> o) {
        List<Object> items = new ArrayList<>();
        int qty = 0;
        for (Map<String, Object> it : Json.maps(o.get("items"))) {
            qty += Json.num(it, "qty", 0);
            items.add(Json.obj("item_id", it.get("item_id"), "order_id", Json.num(o, "entity_id", 0), "product_id", it.get("product_id"),
                    "sku", it.get("sku"), "name", it.get("name"), "qty_ordered", it.get("qty"), "price", it.get("price"),
                    "base_price", it.get("price"), "price_incl_tax", it.get("price"), "original_price", it.get("price"),
                    "row_total", it.get("row_total"), "row_total_incl_tax", it.get("row_total"), "base_row_total", it.get("row_total"),
                    "discount_amount", it.get("discount"), "tax_percent", 7, "product_type", Json.bool(it, "virtual") ? "virtual" : "simple",
                    "is_virtual", Json.bool(it, "virtual") ? 1 : 0, "created_at", o.get("created_at"), "updated_at", o.get("created_at")));
        }
        String[] st = status(o);
        double discount = Json.money(Json.dbl(o, "promo_discount") + Json.dbl(o, "coupon_discount") + Json.dbl(o, "points_discount"));
        String method = Json.str(o, "shipping_method");
        Map<String, Object> billing = o.get("billing") == null ? Json.obj() : Json.copy(Json.map(o.get("billing")));
        billing.remove("id");
        // Every item gets tax_percent 7 and every order THB as its currency, whatever the site; a
        // real sales order takes these from the store's tax and currency settings.
        return Json.obj("entity_id", Json.str(o, "entity_id"), "increment_id", Json.str(o, "increment_id"), "quote_id", o.get("quote_id"),
                "customer_id", Json.num(o, "customer_id", 0), "customer_email", Json.str(o, "customer_email"),
                "customer_firstname", Json.str(o, "customer_firstname"), "customer_lastname", Json.str(o, "customer_lastname"),
                "customer_is_guest", o.get("customer_id") == null ? 1 : 0, "created_at", o.get("created_at"), "updated_at", o.get("created_at"),
                "status", st[0], "state", st[0].equals("pending") ? "new" : st[0], "items", items, "total_item_count", items.size(),
                "total_qty_ordered", qty, "subtotal", o.get("subtotal"), "base_subtotal", o.get("subtotal"), "subtotal_incl_tax", o.get("subtotal"),
                "discount_amount", -discount, "base_discount_amount", -discount, "coupon_code", Json.str(o, "coupon_code"),
                "shipping_amount", o.get("shipping_amount"), "shipping_incl_tax", o.get("shipping_amount"), "tax_amount", o.get("tax"),
                "grand_total", o.get("grand_total"), "base_grand_total", o.get("grand_total"),
                "total_paid", Json.bool(o, "paid") ? o.get("grand_total") : 0.0,
                "total_due", Json.bool(o, "paid") ? 0.0 : o.get("grand_total"), "order_currency_code", "THB", "base_currency_code", "THB",
                "shipping_description", Json.str(s.config, "shipping." + method + ".method_title"), "is_virtual", Json.bool(o, "is_virtual") ? 1 : 0,
                "customer_note", Json.str(o, "remark"), "billing_address", billing,
                "payment", Json.obj("method", Json.str(o, "payment_method"), "amount_ordered", o.get("grand_total")),
                "t1_points_redeem", String.valueOf(Json.num(o, "points", 0)),
                "status_histories", Json.list(Json.obj("comment", st[1], "status", st[0], "created_at", o.get("created_at"))),
                "extension_attributes", Json.obj("order_status", st[1], "delivery_status", st[0], "delivery_date", Json.str(o, "delivery_date"),
                        "delivery_time", Json.str(o, "slot_time"), "shipping_date", Json.str(o, "delivery_date"),
                        "shipping_slot_id", Json.str(o, "slot_id"), "shipping_slot_time", Json.str(o, "slot_time"),
                        "shipping_method_code", method, "shipping_method_label", Json.str(s.config, "shipping." + method + ".method_title"),
                        "payment_method_label", paymentLabel(o),
                        "tracking_info", o.get("tracking_link") == null ? null : Json.list(Json.obj("track_link", o.get("tracking_link"))),
                        "shipping_assignments", Json.list(Json.obj("shipping", Json.obj("method", method.isEmpty() ? "" : "1_" + method,
                                "address", o.get("address") == null ? Json.obj() : o.get("address"))))));
    }
}
