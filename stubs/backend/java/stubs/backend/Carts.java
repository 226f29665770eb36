// Part of the backend replacement for tests and the start command: guest and customer carts, their totals, shipping, slots, points and checkout.
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Carts {
    private final Store s;
    private final Catalog catalog;
    private final Orders orders;
    final Map<Integer, Cart> carts = new LinkedHashMap<>();
    private final Map<String, Integer> masks = new HashMap<>();
    private int itemSeq = 100;

    static final class Line {
        int itemId, qty;
        String sku, preference = "";
    }

    static final class Cart {
        int id, points;
        String mask = "", site = "", coupon = "", carrier = "", method = "", date = "", slotTime = "", payment = "", email = "";
        Integer customerId;
        int slotId;
        boolean active = true;
        Map<String, Object> address, billing, pickupStore;
        final List<Line> lines = new ArrayList<>();
        final String created = Store.stamp();
        String updated = created;
    }

    /** The amounts of one cart, worked out from its lines, coupon, shipping choice and points. */
    static final class Totals {
        double subtotal, promo, coupon, points, shipping, shippingFull, grand, tax;
        boolean freeShippingCoupon, virtual;
        String couponError = "";
        final Map<Integer, double[]> lines = new LinkedHashMap<>(); // itemId -> unit, row, promo, coupon
        final Map<Integer, Map<String, Object>> promos = new HashMap<>();
    }

    Carts(Store store, Catalog catalog, Orders orders) {
        this.s = store;
        this.catalog = catalog;
        this.orders = orders;
    }

    void register(Router r) {
        // customer carts ("mine" comes before {cart} so that it wins)
        r.add("POST", "rest/{site}/V1/carts/mine", req -> String.valueOf(mine(req).id));
        r.add("GET", "rest/{site}/V1/carts/mine", req -> cartJson(mine(req), req.english()));
        r.add("GET", "rest/{site}/V2/carts/mine", req -> cartJson(mine(req), req.english()));
        r.add("DELETE", "rest/{site}/V1/carts/mine", req -> {
            Cart c = mine(req);
            c.lines.clear();
            c.coupon = "";
            c.points = 0;
            return true;
        });
        r.add("POST", "rest/{site}/V2/carts/mine/items", req -> {
            addItem(mine(req), Json.map(Json.at(req.body(), "cartItem")));
            return cartJson(mine(req), req.english());
        });
        r.add("PUT", "rest/{site}/V2/carts/mine/items", req -> {
            Cart c = mine(req);
            for (Map<String, Object> it : Json.maps(Json.at(req.body(), "cart_items")))
                setQty(c, Json.num(it, "cart_item_id", -1), Json.num(it, "quantity", 0), null);
            return cartJson(c, req.english());
        });
        r.add("DELETE", "rest/{site}/V2/carts/mine/items/{item}", req -> {
            Cart c = mine(req);
            setQty(c, req.intVar("item"), 0, null);
            return cartJson(c, req.english());
        });
        r.add("GET", "rest/{site}/V1/carts/mine/discount", req -> discountJson(mine(req), totals(mine(req))));
        r.add("GET", "rest/{site}/V1/carts/mine/time_slot_default", req -> defaultSlot(mine(req)));
        r.add("POST", "rest/{site}/V1/carts/mine/shipping-information", req -> shippingInformation(mine(req), req));
        r.add("GET", "rest/{site}/V1/carts/mine/t1c/balance", this::pointsBalance);
        r.add("PUT", "rest/{site}/V1/carts/mine/t1c/points", this::redeemPoints);
        r.add("DELETE", "rest/{site}/V1/carts/mine/t1c/points", req -> {
            mine(req).points = 0;
            return true;
        });
        r.add("POST", "rest/{site}/V2/t1p2/point/redemption/initiate", this::initiateRedemption);
        r.add("POST", "rest/{site}/V2/t1p2/point/redemption/verify", this::verifyRedemption);
        // The loyalty SDK's check of a redemption that the app started (T1PMemberService, member's token).
        r.add("POST", "member/redemption/select-verify", this::selectMemberRedemption);
        r.add("POST", "member/redemption/verify", this::verifyMemberRedemption);
        // the same calls for a customer's cart (mine) or a guest cart named by its id
        for (String base : new String[]{"rest/{site}/V1/carts/{cart}", "rest/{site}/V1/guest-carts/{cart}"}) {
            r.add("GET", base, req -> cartJson(cart(req), req.english()));
            r.add("GET", base + "/items", req -> itemsJson(cart(req), req.english()));
            r.add("POST", base + "/items", req -> itemJson(cart(req), addItem(cart(req), Json.map(Json.at(req.body(), "cartItem"))), req.english()));
            r.add("PUT", base + "/items/{item}", req -> {
                Cart c = cart(req);
                setQty(c, req.intVar("item"), Json.num(req.body(), "cartItem.qty", 0), Json.map(Json.at(req.body(), "cartItem")));
                return itemJson(c, line(c, req.intVar("item")), req.english());
            });
            r.add("DELETE", base + "/items/{item}", req -> {
                setQty(cart(req), req.intVar("item"), 0, null);
                return true;
            });
            r.add("GET", base + "/totals", req -> totalsJson(cart(req), req.english()));
            r.add("GET", base + "/coupons", req -> cart(req).coupon);
            r.add("PUT", base + "/coupons/{code}", req -> applyCoupon(cart(req), req.var("code")));
            r.add("DELETE", base + "/coupons", req -> {
                cart(req).coupon = "";
                return true;
            });
            r.add("GET", base + "/payment-methods", req -> paymentMethods(cart(req), totals(cart(req))));
            r.add("GET", base + "/payment-information", req -> paymentInformation(cart(req), req.english()));
            r.add("POST", base + "/payment-information", this::checkout);
            r.add("POST", base + "/estimate-shipping-methods", req -> methods(cart(req), Json.map(Json.at(req.body(), "address"))));
            r.add("POST", base + "/shipping-information", req -> shippingInformation(cart(req), req));
        }
        r.add("POST", "rest/{site}/V1/guest-carts", req -> newGuestCart(req.site()).mask);
        r.add("POST", "rest/{site}/V1/carts", req -> newGuestCart(req.site()).mask);
        r.add("POST", "rest/{site}/V1/carts/{cart}/multi", req -> {
            Cart c = cart(req);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> it : Json.maps(Json.at(req.body(), "cartItems"))) out.add(itemJson(c, addItem(c, it), req.english()));
            return out;
        });
        r.add("POST", "rest/{site}/V1/carts/{cart}/transfer", req -> {
            Cart c = cart(req);
            c.site = Json.str(req.body(), "storeCode");
            return c.mask.isEmpty() ? String.valueOf(c.id) : c.mask;
        });
        // slots and stores
        r.add("GET", "rest/{site}/V1/carts/{cart}/delivery-slots/{method}/area/{sub}", req -> areaSlots(req.var("method"), req.intVar("sub")));
        r.add("GET", "rest/{site}/V1/carts/{cart}/pickup-slots/{method}/store/{store}", req -> slots(req.var("method"), 0, req.intVar("store")));
        r.add("GET", "rest/{site}/V1/store-pickup/{store}/shipping-method/{method}/slots", req -> slots(req.var("method"), 0, req.intVar("store")));
        r.add("GET", "rest/{site}/V1/carts/{cart}/shipping-slot/validate", req -> {
            Cart c = cart(req);
            if (c.slotId == 0) return false;
            return slotAvailable(c.method, c.date, c.slotId);
        });
        r.add("POST", "rest/{site}/V1/delivery-slot/validate", req -> {
            if (!slotAvailable("home_delivery", Json.str(req.body(), "delivery_date"), Json.num(req.body(), "delivery_slot_id", 0)))
                throw new ApiError(400, "The selected delivery slot is no longer available.").with("delivery_slot_message_error", "slot_full");
            return true;
        });
        r.add("GET", "rest/{site}/V1/tops-prime/nyb/validate", req -> {
            Cart c = mine(req);
            boolean prime = false, nyb = false;
            for (Line l : c.lines) {
                prime |= l.sku.equals(Json.str(s.config, "prime.sku"));
                nyb |= Json.bool(catalog.find(l.sku), "nyb");
            }
            if (prime && nyb) throw new ApiError(400, "The membership can't be bought together with seasonal hampers.");
            return true;
        });
        r.add("GET", "rest/{site}/V1/tops-prime-message/{cart}/total-checkout", req -> {
            Totals t = totals(cart(req));
            return (int) Math.round(t.shippingFull > 0 ? t.shippingFull : Json.dbl(s.config, "shipping.home_delivery.fee"));
        });
    }

    // ---- finding carts ----

    Cart mine(Req req) {
        Map<String, Object> customer = s.requireCustomer(req);
        return cartOf(customer, req.site());
    }

    Cart cartOf(Map<String, Object> customer, String site) {
        int id = Json.num(customer, "id", 0);
        for (Cart c : carts.values()) if (c.active && c.customerId != null && c.customerId == id) return c;
        Cart c = new Cart();
        c.id = s.nextId();
        c.customerId = id;
        c.site = site;
        c.email = Json.str(customer, "email");
        carts.put(c.id, c);
        return c;
    }

    private Cart newGuestCart(String site) {
        Cart c = new Cart();
        c.id = s.nextId();
        c.mask = s.randomHex(16);
        c.site = site;
        carts.put(c.id, c);
        masks.put(c.mask, c.id);
        return c;
    }

    /** {cart} is "mine", a guest cart's masked id or a customer cart's number. */
    Cart cart(Req req) {
        String ref = req.var("cart");
        if (ref.equals("mine")) return mine(req);
        Integer id = masks.get(ref);
        Cart c = id != null ? carts.get(id) : carts.get(Json.toInt(ref, -1));
        if (c == null || !c.active) throw new ApiError(404, "No such entity with cartId = " + ref);
        return c;
    }

    // ---- lines ----

    Line line(Cart c, int itemId) {
        for (Line l : c.lines) if (l.itemId == itemId) return l;
        throw new ApiError(404, "The " + itemId + " Cart doesn't contain this item.");
    }

    Line addItem(Cart c, Map<String, Object> item) {
        String sku = Json.str(item, "sku");
        int qty = Math.max(1, Json.num(item, "qty", 1));
        Map<String, Object> p = catalog.find(sku);
        if (p == null) throw new ApiError(404, "The product that was requested doesn't exist. Verify the product and try again.");
        Line existing = null;
        for (Line l : c.lines) if (l.sku.equals(Json.str(p, "sku"))) existing = l;
        int want = qty + (existing == null ? 0 : existing.qty);
        checkStock(p, want);
        if (existing == null) {
            existing = new Line();
            existing.itemId = ++itemSeq;
            existing.sku = Json.str(p, "sku");
            c.lines.add(existing);
        }
        existing.qty = want;
        String pref = Json.str(item, "extension_attributes.customer_preference");
        if (!pref.isEmpty()) existing.preference = pref;
        c.updated = Store.stamp();
        return existing;
    }

    private void checkStock(Map<String, Object> p, int want) {
        if (Catalog.qty(p) < want) {
            throw new ApiError(400, Catalog.qty(p) <= 0 ? "Product that you are trying to add is not available."
                    : "The requested qty is not available").with("available_products",
                    Json.list(Json.obj("sku", Json.str(p, "sku"), "qty", Catalog.qty(p))));
        }
    }

    void setQty(Cart c, int itemId, int qty, Map<String, Object> item) {
        Line l = line(c, itemId);
        if (qty <= 0) {
            c.lines.remove(l);
        } else {
            checkStock(catalog.product(l.sku), qty);
            l.qty = qty;
            String pref = item == null ? "" : Json.str(item, "extension_attributes.customer_preference");
            if (!pref.isEmpty()) l.preference = pref;
        }
        c.updated = Store.stamp();
    }

    // ---- totals ----

    private boolean prime(Cart c) {
        Map<String, Object> customer = c.customerId == null ? null : s.customerById(c.customerId);
        return customer != null && Json.bool(customer, "prime.status");
    }

    Totals totals(Cart c) {
        Totals t = new Totals();
        t.virtual = !c.lines.isEmpty();
        for (Line l : c.lines) {
            Map<String, Object> p = catalog.product(l.sku);
            double unit = Catalog.finalPrice(p), row = Json.money(unit * l.qty), promoOff = 0;
            Map<String, Object> promo = catalog.promotion(p);
            if (promo != null && Json.str(promo, "type").equals("buy_x_get_y")) {
                int buy = Json.num(promo, "buy", 1), free = Json.num(promo, "free", 1);
                promoOff = Json.money(unit * free * (l.qty / (buy + free)));
                if (promoOff > 0) t.promos.put(l.itemId, promo);
            }
            t.lines.put(l.itemId, new double[]{unit, row, promoOff, 0});
            t.subtotal += row;
            t.promo += promoOff;
            t.virtual &= Json.bool(p, "virtual");
        }
        Map<String, Object> coupon = c.coupon.isEmpty() ? null : catalog.coupon(c.coupon);
        double afterPromo = t.subtotal - t.promo;
        if (coupon != null) {
            if (!Catalog.couponLive(coupon)) t.couponError = "The coupon code \"" + c.coupon + "\" has expired.";
            else if (afterPromo < Json.dbl(coupon, "min_subtotal"))
                t.couponError = String.format("The coupon code \"%s\" needs a subtotal of at least %.2f.", c.coupon, Json.dbl(coupon, "min_subtotal"));
            else {
                String action = Json.str(coupon, "simple_action");
                double amount = Json.dbl(coupon, "discount_amount");
                if (action.equals("by_percent")) {
                    t.coupon = afterPromo * amount / 100;
                    if (coupon.containsKey("max_discount")) t.coupon = Math.min(t.coupon, Json.dbl(coupon, "max_discount"));
                } else if (action.equals("cart_fixed") || action.equals("by_fixed")) {
                    t.coupon = Math.min(amount, afterPromo);
                } else if (action.equals("free_shipping")) {
                    t.freeShippingCoupon = true;
                }
                t.coupon = Json.money(t.coupon);
                for (double[] v : t.lines.values()) if (afterPromo > 0) v[3] = Json.money(t.coupon * (v[1] - v[2]) / afterPromo);
            }
        }
        double goods = Json.money(t.subtotal - t.promo - t.coupon);
        if (!t.virtual && !c.lines.isEmpty()) {
            String method = c.method.isEmpty() ? "home_delivery" : c.method;
            Map<String, Object> cfg = Json.map(Json.at(s.config, "shipping." + method));
            t.shippingFull = c.method.isEmpty() ? 0 : Json.dbl(cfg, "fee");
            double freeOver = Json.dbl(cfg, "free_over");
            boolean free = (freeOver > 0 && goods >= freeOver) || (method.equals("home_delivery") && (prime(c) || t.freeShippingCoupon));
            t.shipping = c.method.isEmpty() || free ? 0 : t.shippingFull;
        }
        int rate = Math.max(1, Json.num(s.config, "points.conversion_rate", 8));
        t.points = Json.money(Math.min(c.points / (double) rate, Math.max(0, goods)));
        t.subtotal = Json.money(t.subtotal);
        t.promo = Json.money(t.promo);
        t.grand = Json.money(Math.max(0, goods - t.points + t.shipping));
        t.tax = Json.money(t.grand * 7 / 107);
        return t;
    }

    private Object applyCoupon(Cart c, String code) {
        Map<String, Object> coupon = catalog.coupon(code);
        if (coupon == null) throw new ApiError(404, "The coupon code \"" + code + "\" is not valid. Verify the code and try again.")
                .with("coupon_message_error", "invalid");
        if (c.lines.isEmpty()) throw new ApiError(404, "The \"" + c.id + "\" Cart doesn't contain products.");
        String before = c.coupon;
        c.coupon = Json.str(coupon, "code");
        Totals t = totals(c);
        if (!t.couponError.isEmpty()) {
            c.coupon = before;
            throw new ApiError(400, t.couponError).with("coupon_message_error", t.couponError);
        }
        return true;
    }

    // ---- JSON shapes ----

    Map<String, Object> itemJson(Cart c, Line l, boolean english) {
        Totals t = totals(c);
        return itemJson(c, l, t, english);
    }

    private Map<String, Object> itemJson(Cart c, Line l, Totals t, boolean english) {
        Map<String, Object> p = catalog.product(l.sku);
        double[] v = t.lines.getOrDefault(l.itemId, new double[4]);
        Map<String, Object> promo = t.promos.get(l.itemId);
        List<Object> promotions = new ArrayList<>();
        if (promo != null) promotions.add(Json.obj("rule_id", promo.get("rule_id"), "promotion_no", Json.str(promo, "promotion_no"),
                "promotion_type", Json.str(promo, "type"), "item_id", l.itemId, "quote_id", c.id, "discount_amount", v[2],
                "base_discount_amount", v[2], "rule_description", Json.str(promo, english ? "label" : "label_th"),
                "promotion_label", Json.str(promo, english ? "label" : "label_th"), "id", promo.get("rule_id")));
        double discount = Json.money(v[2] + v[3]);
        return Json.obj("item_id", l.itemId, "sku", l.sku, "qty", l.qty, "name", Catalog.name(p, english), "price", v[0],
                "base_price", v[0], "price_incl_tax", v[0], "base_price_incl_tax", v[0], "row_total_incl_tax", v[1],
                "product_type", Json.bool(p, "virtual") ? "virtual" : "simple", "quote_id", String.valueOf(c.id),
                "tax_amount", Json.money((v[1] - discount) * 7 / 107), "base_tax_amount", Json.money((v[1] - discount) * 7 / 107),
                "tax_percent", 7, "discount_amount", discount, "discount_percent", v[1] > 0 ? (int) Math.round(discount * 100 / v[1]) : 0,
                "options", "",
                "extension_attributes", Json.obj("promotions", promotions, "is_removable", true, "sku", l.sku,
                        "selected_preference", l.preference, "customer_preference", l.preference.isEmpty() ? Json.list() : Json.list(l.preference)),
                "algolia_product", catalog.catalogProduct(p, english));
    }

    List<Object> itemsJson(Cart c, boolean english) {
        Totals t = totals(c);
        List<Object> out = new ArrayList<>();
        for (Line l : c.lines) out.add(itemJson(c, l, t, english));
        return out;
    }

    private List<Object> segments(Cart c, Totals t) {
        List<Object> seg = Json.list(Json.obj("code", "subtotal", "title", "Subtotal", "value", t.subtotal),
                Json.obj("code", "shipping", "title", "Shipping", "value", t.shipping),
                Json.obj("code", "discount", "title", "Discount", "value", -Json.money(t.promo + t.coupon + t.points)),
                Json.obj("code", "tax", "title", "Tax", "value", t.tax),
                Json.obj("code", "grand_total", "title", "Grand Total", "value", t.grand, "area", "footer"));
        if (t.coupon > 0 || t.freeShippingCoupon) {
            Map<String, Object> coupon = catalog.coupon(c.coupon);
            String one = Json.write(Json.obj("coupon_code", c.coupon, "coupon_amount", t.coupon, "coupon_amount_base", t.coupon,
                    "t1_flag", false, "salesrule_id", Json.str(coupon, "rule_id"), "rule_id", Json.str(coupon, "rule_id"),
                    "discount_type", Json.str(coupon, "simple_action"), "discount_amount", Json.str(coupon, "discount_amount")));
            seg.add(Json.obj("code", "amasty_coupon_amount", "title", "Coupon", "value", Json.list(one)));
        }
        if (t.points > 0) seg.add(Json.obj("code", "t1c_redeem", "title", "Points", "value", -t.points));
        return seg;
    }

    private Map<String, Object> summary(Totals t) {
        double shippingSaved = Json.money(t.shippingFull - t.shipping);
        return Json.obj("subtotal", t.subtotal, "subtotal_incl_tax", t.subtotal, "other_discount", t.promo,
                "other_discount_incl_tax", t.promo, "coupon_discount", t.coupon, "coupon_discount_incl_tax", t.coupon,
                "t1c_discount", t.points, "t1c_discount_incl_tax", t.points,
                "subtotal_with_discount", Json.money(t.subtotal - t.promo - t.coupon),
                "subtotal_with_discount_incl_tax", Json.money(t.subtotal - t.promo - t.coupon),
                "total_save", Json.money(t.promo + t.coupon + t.points + shippingSaved),
                "total_save_incl_tax", Json.money(t.promo + t.coupon + t.points + shippingSaved), "grand_total", t.grand,
                "tax_amount", t.tax, "normal_shipping_fee", t.shippingFull, "special_shipping_fee", t.shipping, "total_shipping_fee", t.shipping);
    }

    private List<Object> itemSummaries(Totals t) {
        List<Object> out = new ArrayList<>();
        t.lines.forEach((id, v) -> out.add(Json.obj("item_id", id, "other_discount", v[2], "other_discount_incl_tax", v[2],
                "coupon_discount", v[3], "coupon_discount_incl_tax", v[3])));
        return out;
    }

    private int earnPoints(Totals t) {
        return (int) (Math.max(0, t.grand - t.shipping) / Json.num(s.config, "points.earn_per_baht", 25));
    }

    private Map<String, Object> totalsExtension(Totals t) {
        return Json.obj("cart_summary", summary(t), "cart_item_summary", itemSummaries(t),
                "total_discount_exclude_bxgo", Json.money(t.coupon + t.points), "total_without_shipping_fee", Json.money(t.grand - t.shipping),
                "reward_currency_amount", t.points, "base_reward_currency_amount", t.points,
                "t1c_earn_points_estimate", String.valueOf(earnPoints(t)));
    }

    Map<String, Object> cartJson(Cart c, boolean english) {
        Totals t = totals(c);
        List<Object> items = new ArrayList<>();
        int qty = 0;
        for (Line l : c.lines) {
            items.add(itemJson(c, l, t, english));
            qty += l.qty;
        }
        Map<String, Object> customer = c.customerId == null ? null : s.customerById(c.customerId);
        Map<String, Object> ext = totalsExtension(t);
        ext.put("estimate_t1c_point", earnPoints(t));
        ext.put("is_tops_prime_functionality_enabled", true);
        if (!c.date.isEmpty()) {
            ext.put("delivery_date", c.date);
            ext.put("delivery_slot_id", String.valueOf(c.slotId));
            ext.put("delivery_time", c.slotTime);
            ext.put("shipping_date", c.date);
            ext.put("shipping_slot_id", String.valueOf(c.slotId));
            ext.put("shipping_slot_time", c.slotTime);
        }
        if (c.pickupStore != null) ext.put("pickup_store", c.pickupStore);
        Map<String, Object> out = Json.obj("id", String.valueOf(c.id), "created_at", c.created, "updated_at", c.updated,
                "is_active", c.active, "is_virtual", t.virtual, "items", items, "items_count", c.lines.size(), "items_qty", qty,
                "customer_is_guest", customer == null, "store_id", Json.num(s.storeForSite(c.site), "id", 0),
                "currency", Json.obj("base_currency_code", "THB", "quote_currency_code", "THB", "store_currency_code", "THB",
                        "global_currency_code", "THB", "store_to_base_rate", 1, "base_to_quote_rate", 1),
                "base_currency_code", "THB", "subtotal", t.subtotal, "base_subtotal", t.subtotal, "subtotal_incl_tax", t.subtotal,
                "discount_amount", -Json.money(t.promo + t.coupon + t.points), "base_discount_amount", -Json.money(t.promo + t.coupon + t.points),
                "shipping_amount", t.shipping, "base_shipping_amount", t.shipping, "shipping_incl_tax", t.shipping,
                "base_shipping_incl_tax", t.shipping, "tax_amount", t.tax, "grand_total", t.grand, "base_grand_total", t.grand,
                "coupon_code", c.coupon, "total_segments", segments(c, t), "total_discount", Json.money(t.promo + t.coupon + t.points),
                "discounts", Json.at(discountJson(c, t), "discounts"), "extension_attributes", ext);
        // the ways the cart can be sent to its address (the chosen one, else the customer's default)
        if (customer != null) out.put("shipping_methods", methods(c, c.address != null ? c.address : defaultAddress(customer)));
        if (customer != null) out.put("customer", Json.obj("id", customer.get("id"), "email", Json.str(customer, "email"),
                "firstname", Json.str(customer, "firstname"), "lastname", Json.str(customer, "lastname")));
        if (c.billing != null) out.put("billing_address", c.billing);
        return out;
    }

    Map<String, Object> totalsJson(Cart c, boolean english) {
        Totals t = totals(c);
        List<Object> items = new ArrayList<>();
        int qty = 0;
        for (Line l : c.lines) {
            double[] v = t.lines.get(l.itemId);
            Map<String, Object> p = catalog.product(l.sku);
            qty += l.qty;
            items.add(Json.obj("item_id", l.itemId, "price", v[0], "base_price", v[0], "price_incl_tax", v[0], "base_price_incl_tax", v[0],
                    "qty", l.qty, "row_total", v[1], "base_row_total", v[1], "row_total_incl_tax", v[1], "base_row_total_incl_tax", v[1],
                    "row_total_with_discount", Json.money(v[1] - v[2] - v[3]), "discount_amount", Json.money(v[2] + v[3]),
                    "base_discount_amount", Json.money(v[2] + v[3]), "tax_percent", 7, "name", Catalog.name(p, english), "options", "[]",
                    "extension_attributes", Json.obj("sku", l.sku)));
        }
        double discount = Json.money(t.promo + t.coupon + t.points);
        return Json.obj("grand_total", t.grand, "base_grand_total", t.grand, "subtotal", t.subtotal, "base_subtotal", t.subtotal,
                "subtotal_incl_tax", t.subtotal, "discount_amount", -discount, "base_discount_amount", -discount,
                "subtotal_with_discount", Json.money(t.subtotal - discount), "base_subtotal_with_discount", Json.money(t.subtotal - discount),
                "shipping_amount", t.shipping, "base_shipping_amount", t.shipping, "shipping_incl_tax", t.shipping,
                "base_shipping_incl_tax", t.shipping, "shipping_discount_amount", Json.money(t.shippingFull - t.shipping),
                "base_shipping_discount_amount", Json.money(t.shippingFull - t.shipping), "tax_amount", t.tax, "base_tax_amount", t.tax,
                "shipping_tax_amount", 0.0, "base_shipping_tax_amount", 0.0, "items_qty", qty, "base_currency_code", "THB",
                "quote_currency_code", "THB", "coupon_code", c.coupon, "items", items, "total_segments", segments(c, t),
                "extension_attributes", totalsExtension(t));
    }

    Map<String, Object> discountJson(Cart c, Totals t) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Object>> e : t.promos.entrySet()) {
            Map<String, Object> promo = e.getValue();
            list.add(Json.obj("discount", t.lines.get(e.getKey())[2], "sales_rules_id", promo.get("rule_id"),
                    "sales_rules_desc", Json.str(promo, "label"), "sales_rules_action", Json.str(promo, "type"),
                    "sales_rules_coupon_type", "no_coupon", "sales_rules_coupon", "", "sales_rules_label", Json.str(promo, "label")));
        }
        if (t.coupon > 0) {
            Map<String, Object> coupon = catalog.coupon(c.coupon);
            list.add(Json.obj("discount", t.coupon, "sales_rules_id", coupon.get("rule_id"), "sales_rules_desc", Json.str(coupon, "label"),
                    "sales_rules_action", Json.str(coupon, "simple_action"), "sales_rules_coupon_type", "specific_coupon",
                    "sales_rules_coupon", c.coupon, "sales_rules_label", Json.str(coupon, "label")));
        }
        if (t.points > 0) list.add(Json.obj("discount", t.points, "sales_rules_id", 0, "sales_rules_desc", "Points redeemed",
                "sales_rules_action", "core_t1c_redeem", "sales_rules_coupon_type", "no_coupon", "sales_rules_coupon", "",
                "sales_rules_label", c.points + " points"));
        return Json.obj("total_discount", Json.money(t.promo + t.coupon + t.points), "discounts", list);
    }

    // ---- shipping methods and slots ----

    private int subdistrictOf(Map<String, Object> address) {
        for (Map<String, Object> a : Json.maps(address.get("custom_attributes")))
            if (Json.str(a, "attribute_code").equals("subdistrict_id")) return Json.toInt(a.get("value"), 0);
        int id = Json.num(address, "extension_attributes.subdistrict_id", 0);
        if (id > 0) return id;
        return 0;
    }

    /** A copy of the cart owner's saved address with this id as a cart address (its region by name, as carts give it), or null. */
    private Map<String, Object> savedAddress(Cart c, int id) {
        Map<String, Object> customer = c.customerId == null ? null : s.customerById(c.customerId);
        if (customer != null) for (Map<String, Object> a : Json.maps(customer.get("addresses")))
            if (Json.num(a, "id", -1) == id) {
                Map<String, Object> copy = Json.copy(a);
                copy.put("region", Json.str(a, "region.region"));
                return copy;
            }
        return null;
    }

    private static Map<String, Object> defaultAddress(Map<String, Object> customer) {
        for (Map<String, Object> a : Json.maps(customer.get("addresses")))
            if (Json.bool(a, "default_shipping")) return Json.obj("customer_address_id", a.get("id"));
        return Json.obj();
    }

    List<Object> methods(Cart c, Map<String, Object> address) {
        Map<String, Object> saved = savedAddress(c, Json.num(address, "customer_address_id", 0));
        int sub = subdistrictOf(address);
        if (sub == 0 && saved != null) sub = subdistrictOf(saved);
        Map<String, Object>[] place = s.place(sub);
        boolean deliverable = place != null && Json.bool(place[0], "delivery");
        Map<String, Object> express = s.storeServing(sub, true);
        List<Object> out = new ArrayList<>();
        String keep = c.method;
        for (String code : new String[]{"home_delivery", "express_delivery", "pickupatstore"}) {
            Map<String, Object> cfg = Json.map(Json.at(s.config, "shipping." + code));
            c.method = code;
            double amount = totals(c).shipping;
            boolean available = code.equals("home_delivery") ? deliverable : code.equals("express_delivery") ? express != null : true;
            out.add(Json.obj("carrier_code", Json.str(cfg, "carrier_code"), "method_code", code, "carrier_title", Json.str(cfg, "carrier_title"),
                    "method_title", Json.str(cfg, "method_title"), "amount", amount, "base_amount", amount, "price_incl_tax", amount,
                    "price_excl_tax", Json.money(amount * 100 / 107), "available", available,
                    "error_message", available ? "" : "This shipping method is not available for the address.",
                    "extension_attributes", Json.obj("store_pickup_enabled", code.equals("pickupatstore"))));
        }
        c.method = keep;
        return out;
    }

    /** The area route: an express method ("1_express_delivery") names there the express store's id (the app's expressStoreId), any other method the subdistrict. */
    private List<Object> areaSlots(String method, int id) {
        if (!method.endsWith("express_delivery")) return slots(method, id, 0);
        Map<String, Object> store = s.storeById(id);
        if (store == null || !Json.bool(store, "express")) throw ApiError.notFound("The express store");
        return slots(method, 0, id);
    }

    /** Slot ids are yyyyMMdd * 10 + the slot's number, so a slot id says its own day. */
    List<Object> slots(String method, int subdistrict, int storeId) {
        if (storeId > 0 && s.storeById(storeId) == null) throw ApiError.notFound("The store");
        if (subdistrict > 0 && s.place(subdistrict) == null) throw ApiError.notFound("The area");
        Map<String, Object> cfg = Json.map(s.config.get("slots"));
        List<Object> days = new ArrayList<>();
        for (int d = 0; d < Json.num(cfg, "days", 4); d++) {
            LocalDate date = Store.now().toLocalDate().plusDays(d);
            List<Object> slots = new ArrayList<>();
            List<Object> times = Json.arr(cfg.get("times"));
            for (int i = 0; i < times.size(); i++) {
                int id = slotId(date, i);
                int used = booked(id);
                int quota = Json.num(cfg, "quota", 5);
                slots.add(Json.obj("id", id, "time_from", Json.arr(times.get(i)).get(0),
                        "time_to", Json.arr(times.get(i)).get(1), "quota", quota, "quota_available", Math.max(0, quota - used),
                        "cost", method.startsWith("pickup") ? 0.0 : Json.dbl(s.config, "shipping.home_delivery.fee"),
                        "is_available", slotAvailable(method, date.toString(), id),
                        "extension_attributes", Json.obj("is_tops_prime", false, "full_price", Json.dbl(s.config, "shipping.home_delivery.fee"))));
            }
            days.add(Json.obj("date", date.toString(), "slots", slots));
        }
        return days;
    }

    static int slotId(LocalDate date, int index) {
        return Integer.parseInt(date.format(DateTimeFormatter.BASIC_ISO_DATE)) * 10 + index;
    }

    private int booked(int slotId) {
        int n = 0;
        for (Map<String, Object> o : s.orders) if (Json.num(o, "slot_id", 0) == slotId && !Json.str(o, "status").equals("canceled")) n++;
        return n;
    }

    /** A slot is open while it is in the coming days, starts after the lead time and has quota left. */
    boolean slotAvailable(String method, String date, int slotId) {
        Map<String, Object> cfg = Json.map(s.config.get("slots"));
        List<Object> times = Json.arr(cfg.get("times"));
        int index = slotId % 10;
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(slotId / 10), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return false;
        }
        if (index >= times.size() || (!date.isEmpty() && !date.startsWith(day.toString()))) return false;
        LocalDateTime start = LocalDateTime.of(day, LocalTime.parse(String.valueOf(Json.arr(times.get(index)).get(0))));
        int lead = method.startsWith("pickup") ? 1 : Json.num(cfg, "lead_hours", 2);
        return start.isAfter(Store.now().plusHours(lead)) && day.isBefore(Store.now().toLocalDate().plusDays(Json.num(cfg, "days", 4)))
                && booked(slotId) < Json.num(cfg, "quota", 5);
    }

    private Object defaultSlot(Cart c) {
        String method = c.method.isEmpty() ? "home_delivery" : c.method;
        for (Map<String, Object> day : Json.maps(slots(method, 0, 0)))
            for (Map<String, Object> slot : Json.maps(day.get("slots")))
                if (Json.bool(slot, "is_available")) {
                    // a customer's cart with no shipping choice yet takes this slot to the default shipping address
                    if (c.method.isEmpty() && c.customerId != null) {
                        c.address = savedAddress(c, Json.num(defaultAddress(s.customerById(c.customerId)), "customer_address_id", 0));
                        if (c.address != null) {
                            c.billing = c.address;
                            c.method = method;
                            c.carrier = Json.str(s.config, "shipping." + method + ".carrier_code");
                            c.slotId = Json.num(slot, "id", 0);
                            c.date = String.valueOf(day.get("date"));
                            c.slotTime = slot.get("time_from") + "-" + slot.get("time_to");
                        }
                    }
                    return Json.obj("method_code", method, "method_title", Json.str(s.config, "shipping." + method + ".method_title"),
                            "date", day.get("date"), "is_default", true, "slot", slot);
                }
        throw new ApiError(404, "No delivery slot is available.");
    }

    private Object shippingInformation(Cart c, Req req) {
        Map<String, Object> info = Json.map(Json.at(req.body(), "addressInformation"));
        String method = Json.str(info, "shipping_method_code");
        if (Json.at(s.config, "shipping." + method) == null) throw new ApiError(400, "Carrier with such method not found: " + method);
        Map<String, Object> address = Json.map(info.get("shipping_address"));
        Map<String, Object> saved = savedAddress(c, Json.num(address, "customer_address_id", 0));
        if (saved != null) {
            saved.putAll(address);
            address = saved;
        }
        Map<String, Object> ext = Json.map(info.get("extension_attributes"));
        if (method.equals("pickupatstore")) {
            int storeId = Json.num(ext, "pickup_store.store_id", Json.num(ext, "pickup_location_id", 0));
            Map<String, Object> store = s.storeById(storeId);
            if (store == null || !Json.bool(store, "pickup")) throw new ApiError(400, "The pickup store is not available.");
            c.pickupStore = Json.obj("store_id", storeId, "store_name", Json.str(store, "name"), "store_code", Json.str(store, "store_code"),
                    "receiver_phone", Json.str(ext, "pickup_store.receiver_phone"));
        } else {
            boolean ok = false;
            for (Map<String, Object> m : Json.maps(methods(c, address)))
                if (Json.str(m, "method_code").equals(method)) ok = Json.bool(m, "available");
            if (!ok) throw new ApiError(400, "The shipping method is not available for this address.");
            c.pickupStore = null;
        }
        int slot = Json.num(ext, "delivery_slot_id", Json.toInt(Json.str(ext, "shipping_slot_id"), 0));
        String date = Json.str(ext, "delivery_date").isEmpty() ? Json.str(ext, "shipping_date") : Json.str(ext, "delivery_date");
        if (slot > 0) {
            if (!slotAvailable(method, date, slot))
                throw new ApiError(400, "The selected time slot is not available.").with("delivery_slot_message_error", "slot_unavailable");
            List<Object> times = Json.arr(Json.at(s.config, "slots.times"));
            c.slotId = slot;
            c.date = LocalDate.parse(String.valueOf(slot / 10), DateTimeFormatter.BASIC_ISO_DATE).toString();
            c.slotTime = Json.arr(times.get(slot % 10)).get(0) + "-" + Json.arr(times.get(slot % 10)).get(1);
        }
        c.method = method;
        c.carrier = Json.str(info, "shipping_carrier_code");
        c.address = address;
        c.billing = info.get("billing_address") == null ? address : Json.map(info.get("billing_address"));
        Totals t = totals(c);
        return Json.obj("payment_methods", paymentMethods(c, t), "totals", totalsJson(c, req.english()));
    }

    // ---- payment and checkout ----

    List<Object> paymentMethods(Cart c, Totals t) {
        List<Object> out = new ArrayList<>();
        if (t.grand == 0 && !c.lines.isEmpty()) {
            out.add(Json.obj("code", "free", "title", "No payment needed"));
            return out;
        }
        for (Map<String, Object> m : Json.maps(s.config.get("payment_methods"))) {
            if (m.containsKey("max_total") && (t.grand > Json.dbl(m, "max_total") || c.method.equals("pickupatstore") || t.virtual)) continue;
            out.add(Json.obj("code", Json.str(m, "code"), "title", Json.str(m, "title")));
        }
        return out;
    }

    private void setPayment(Cart c, String method) {
        for (Map<String, Object> m : Json.maps(paymentMethods(c, totals(c)))) if (Json.str(m, "code").equals(method)) {
            c.payment = method;
            return;
        }
        throw new ApiError(400, "The requested Payment Method is not available.");
    }

    private Object paymentInformation(Cart c, boolean english) {
        Totals t = totals(c);
        return Json.obj("payment_methods", paymentMethods(c, t), "totals", totalsJson(c, english),
                "extension_attributes", Json.obj("cart_summary", summary(t), "cart_item_summary", itemSummaries(t),
                        "reward_points_balance", c.customerId == null ? 0 : Json.num(s.customerById(c.customerId), "t1c_points", 0),
                        "reward_currency_amount", (int) t.points, "p2c2p_payment_options", Json.list(), "p2c2p_installment_plans", Json.list()));
    }

    /** Places the order: checks the cart, takes stock and points, records the order and closes the cart. */
    private Object checkout(Req req) {
        Cart c = cart(req);
        if (c.lines.isEmpty()) throw new ApiError(400, "The cart is empty.");
        Totals t = totals(c);
        if (!t.virtual && c.method.isEmpty()) throw new ApiError(400, "The shipping method is missing. Select the shipping method and try again.");
        if (!t.couponError.isEmpty()) throw new ApiError(400, t.couponError).with("coupon_message_error", t.couponError);
        if (c.slotId > 0 && !slotAvailable(c.method, c.date, c.slotId))
            throw new ApiError(400, "The selected time slot is no longer available.").with("delivery_slot_message_error", "slot_unavailable");
        setPayment(c, Json.str(req.body(), "paymentMethod.method"));
        for (Line l : c.lines) checkStock(catalog.product(l.sku), l.qty);
        Map<String, Object> customer = c.customerId == null ? null : s.customerById(c.customerId);
        if (customer != null && c.points > Json.num(customer, "t1c_points", 0)) throw new ApiError(400, "Not enough points.");
        String email = Json.str(req.body(), "email");
        if (!email.isEmpty()) c.email = email;
        if (req.body() != null && Json.at(req.body(), "billingAddress") instanceof Map) c.billing = Json.map(Json.at(req.body(), "billingAddress"));
        for (Line l : c.lines) {
            Map<String, Object> p = catalog.product(l.sku);
            p.put("qty", Catalog.qty(p) - l.qty);
        }
        if (customer != null) customer.put("t1c_points", Json.num(customer, "t1c_points", 0) - c.points);
        Map<String, Object> order = orders.record(c, t, Json.str(req.body(), "remark"), Json.str(req.body(), "substitution"));
        c.active = false;
        if (req.var("cart").equals("mine"))
            return Json.obj("order_entity_id", Json.str(order, "entity_id"), "order_id", Json.str(order, "entity_id"),
                    "order_number", Json.str(order, "increment_id"), "real_order_id", Json.str(order, "increment_id"));
        return Json.str(order, "entity_id");
    }

    // ---- points ----

    private Object pointsBalance(Req req) {
        Map<String, Object> customer = s.requireCustomer(req);
        Cart c = cartOf(customer, req.site());
        Map<String, Object> cfg = Json.map(s.config.get("points"));
        String card = Json.str(customer, "t1c_card");
        if (card.isEmpty()) throw new ApiError(400, "No loyalty card is linked to this account.");
        return Json.obj("points", Json.num(customer, "t1c_points", 0), "points_used", c.points, "card_no", Long.parseLong(card),
                "conversion_rate", cfg.get("conversion_rate"), "min_allowed_points", cfg.get("min_allowed_points"),
                "max_allowed_points", cfg.get("max_allowed_points"), "phone", Json.str(customer, "mobile"), "initiate_delay_seconds", 30);
    }

    private Object redeemPoints(Req req) {
        Map<String, Object> customer = s.requireCustomer(req);
        Cart c = cartOf(customer, req.site());
        int points = Json.num(req.body(), "points", 0);
        Map<String, Object> cfg = Json.map(s.config.get("points"));
        if (points < Json.num(cfg, "min_allowed_points", 0) || points > Json.num(cfg, "max_allowed_points", Integer.MAX_VALUE))
            throw new ApiError(400, "The points must be between " + cfg.get("min_allowed_points") + " and " + cfg.get("max_allowed_points") + ".");
        if (points > Json.num(customer, "t1c_points", 0)) throw new ApiError(400, "Not enough points.");
        // as the app asks: a code to the member's mobile only above otp_above_points, direct redemption up to it
        Map<String, Object> v = s.redemptions.get(Json.str(customer, "id"));
        if (points > Json.num(cfg, "otp_above_points", 4000) && (v == null || !Json.bool(v, "verified") || Json.num(v, "points", 0) < points))
            throw new ApiError(403, "The redemption has not been verified.");
        int rate = Math.max(1, Json.num(cfg, "conversion_rate", 8));
        int keep = c.points;
        c.points = points;
        Totals t = totals(c);
        if (t.points < points / (double) rate - 0.001) {
            c.points = keep;
            throw new ApiError(400, "The points are worth more than the order.");
        }
        return true;
    }

    private Object initiateRedemption(Req req) {
        Map<String, Object> customer = s.requireCustomer(req);
        int points = Json.num(req.body(), "points", 0);
        if (points <= 0 || points > Json.num(customer, "t1c_points", 0)) throw new ApiError(400, "Not enough points.");
        s.issueOtp(Json.str(customer, "mobile"), "redeem");
        String id = s.randomHex(8);
        String request = s.randomHex(6);
        s.redemptions.put(Json.str(customer, "id"), Json.obj("verification_id", id, "request_id", request, "points", points, "verified", false));
        return Json.obj("verification_id", id, "request_id", request, "next_process", "otp");
    }

    private Object verifyRedemption(Req req) {
        Map<String, Object> customer = s.requireCustomer(req);
        Map<String, Object> v = s.redemptions.get(Json.str(customer, "id"));
        if (v == null || !Json.str(v, "verification_id").equals(Json.str(req.body(), "verificationId")))
            throw new ApiError(400, "The verification was not found.");
        String result = s.checkOtp(Json.str(customer, "mobile"), Json.str(req.body(), "value"), "");
        // The loyalty service's code stands in "message" (wrong 020004, too many tries 2015, expired or used 2003), its text in the parameters.
        if (!result.equals("ok"))
            throw new ApiError(400, result.equals("wrong") ? "020004" : result.equals("locked") ? "2015" : "2003")
                    .with("description", result.equals("wrong") ? "The code is not correct." : result.equals("locked") ? "Too many wrong codes." : "The code has expired.")
                    .with("delay", Json.num(s.config, "otp.otp_locking_period", 15))
                    .with("remaining", s.otpTriesLeft(Json.str(customer, "mobile")));
        v.put("verified", true);
        return Json.obj("verification_id", Json.str(v, "verification_id"), "next_process", "done");
    }

    /** The member's started redemption that the SDK names by its request id. */
    private Map<String, Object> memberRedemption(Map<String, Object> customer, Req req) {
        Map<String, Object> v = s.redemptions.get(Json.str(customer, "id"));
        if (v == null || !Json.str(v, "request_id").equals(Json.str(req.body(), "requestID")))
            throw ApiError.loyalty("030001", "The redemption request was not found.");
        return v;
    }

    /** A code to the member's mobile, the password or the member's PIN, where the member has one. */
    private Object selectMemberRedemption(Req req) {
        Map<String, Object> customer = s.requireCustomer(req);
        Map<String, Object> v = memberRedemption(customer, req);
        String way = Json.str(req.body(), "selected");
        if (!way.equals("otp") && !way.equals("password") && !(way.equals("pin") && !Json.str(customer, "t1c_pin").isEmpty())) throw ApiError.loyalty("030002", "This way of verifying is not available.");
        v.put("way", way);
        String mobile = Json.str(customer, "mobile");
        if (way.equals("otp")) s.issueOtp(mobile, "redeem");
        return Json.obj("requestID", Json.str(v, "request_id"), "nextProcess", "verify",
                "data", Json.obj("on", way.equals("otp") ? "xxxxxx" + mobile.substring(Math.max(0, mobile.length() - 4)) : ""));
    }

    private Object verifyMemberRedemption(Req req) {
        Map<String, Object> customer = s.requireCustomer(req);
        Map<String, Object> v = memberRedemption(customer, req);
        String value = Json.str(req.body(), "value");
        if (Json.str(v, "way").equals("password")) {
            if (Json.str(customer, "password").isEmpty() || !Json.str(customer, "password").equals(value)) throw ApiError.loyalty("030003", "The password is not correct.");
        } else if (Json.str(v, "way").equals("pin")) {
            if (!Json.str(customer, "t1c_pin").equals(value)) throw ApiError.loyalty("030003", "The PIN is not correct.");
        } else {
            String result = s.checkOtp(Json.str(customer, "mobile"), value, "");
            if (!result.equals("ok")) throw ApiError.loyalty("030004", result.equals("locked") ? "Too many wrong codes." : "The code is not correct.");
        }
        v.put("verified", true);
        return Json.obj("requestID", Json.str(v, "request_id"), "nextProcess", "completed",
                "data", Json.obj("siebelRedeemReceiptNo", s.randomHex(8), "transactions", Json.list()));
    }
}
