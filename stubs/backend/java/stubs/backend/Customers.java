// Part of the backend replacement for tests and the start command: sign-in, customer accounts, addresses, regions and wish lists.
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Customers {
    private final Store s;
    private final Catalog catalog;

    Customers(Store store, Catalog catalog) {
        this.s = store;
        this.catalog = catalog;
    }

    void register(Router r) {
        r.add("POST", "rest/V1/integration/customer/token", req -> login(Json.str(req.body(), "username"), Json.str(req.body(), "password")));
        r.add("POST", "rest/V1/{brand}/integration/customer/token", req -> {
            String temp = Json.str(req.body(), "tempToken");
            for (Map<String, Object> c : s.customers)
                if (!temp.isEmpty() && temp.equals(Json.str(c, "login_link_token"))) {
                    c.remove("login_link_token");
                    return s.issueToken(c);
                }
            throw new ApiError(401, "The sign-in link is not valid or has been used.");
        });
        r.add("POST", "rest/V1/integration/customer/social_token", this::socialToken);
        r.add("POST", "rest/{site}/V2/integration/customer/social_token", this::socialToken);
        r.add("POST", "rest/{site}/V1/customers/isEmailAvailable", req -> s.customerByEmail(Json.str(req.body(), "customerEmail")) == null);
        r.add("POST", "rest/{site}/V1/customers", req -> {
            Map<String, Object> in = Json.map(Json.at(req.body(), "customer"));
            String password = Json.str(req.body(), "password");
            if (password.length() < 8) throw new ApiError(400, "The password needs at least 8 characters.");
            String mobile = "";
            for (Map<String, Object> a : Json.maps(in.get("custom_attributes")))
                if (Json.str(a, "attribute_code").equals("mobile_phone")) mobile = Json.str(a, "value");
            Map<String, Object> c = s.addCustomer(Json.str(in, "email"), mobile, Json.str(in, "firstname"), Json.str(in, "lastname"), password);
            if (!Json.str(in, "dob").isEmpty()) c.put("dob", Json.str(in, "dob").substring(0, Math.min(10, Json.str(in, "dob").length())));
            return customerJson(c);
        });
        r.add("PUT", "rest/{site}/V1/customers/password", req -> {
            Map<String, Object> c = s.customerByEmail(Json.str(req.body(), "email"));
            if (c == null) throw ApiError.notFound("No such entity with email = " + Json.str(req.body(), "email") + ",");
            c.put("reset_token", s.randomHex(12));
            return true;
        });
        r.add("POST", "rest/{site}/V1/customers/resetPassword", req -> {
            Map<String, Object> c = s.customerByEmail(Json.str(req.body(), "email"));
            if (c == null || Json.str(c, "reset_token").isEmpty() || !Json.str(c, "reset_token").equals(Json.str(req.body(), "resetToken")))
                throw new ApiError(400, "The password token is mismatched. Reset and try again.");
            setPassword(c, Json.str(req.body(), "newPassword"));
            c.remove("reset_token");
            return true;
        });
        r.add("GET", "rest/{site}/V1/customers/me", req -> customerJson(s.requireCustomer(req)));
        r.add("PUT", "rest/{site}/V1/customers/me", req -> {
            Map<String, Object> c = s.requireCustomer(req);
            Map<String, Object> in = Json.map(Json.at(req.body(), "customer"));
            for (String k : new String[]{"firstname", "lastname", "email"}) if (!Json.str(in, k).isEmpty()) c.put(k, Json.str(in, k));
            if (!Json.str(in, "dob").isEmpty()) c.put("dob", Json.str(in, "dob").substring(0, Math.min(10, Json.str(in, "dob").length())));
            if (in.containsKey("gender")) c.put("gender", Json.num(in, "gender", 0));
            for (Map<String, Object> a : Json.maps(in.get("custom_attributes")))
                if (Json.str(a, "attribute_code").equals("mobile_phone")) c.put("mobile", Store.mobile(Json.str(a, "value")));
            return customerJson(c);
        });
        r.add("GET", "rest/{site}/V1/customers/me/shipping-info", req -> shippingInfo(s.requireCustomer(req)));
        r.add("GET", "rest/{site}/V1/customers/me/p2c2p/token", req -> {
            Map<String, Object> c = s.requireCustomer(req);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> card : s.cards)
                if (Json.str(card, "customerId").equals(Json.str(c, "id")))
                    out.add(Json.obj("p2c2p_id", Json.str(card, "id"), "masked_pan", Json.str(card, "maskPan"),
                            "created_time", Json.str(card, "createdDateTime")));
            return out;
        });
        r.add("GET", "rest/{site}/V1/customers/deactivate", req -> {
            Map<String, Object> c = s.requireCustomer(req);
            c.put("deactivated_at", Store.stamp());
            s.revokeToken(req.token());
            return Json.obj("entity_id", s.nextId(), "customer_id", c.get("id"), "email", Json.str(c, "email"), "firstname",
                    Json.str(c, "firstname"), "lastname", Json.str(c, "lastname"), "requested_at", Store.stamp(),
                    "deactivated_at", Store.stamp(), "status", 1);
        });
        r.add("GET", "rest/{site}/V1/customers/addresses/search", this::searchAddresses);
        r.add("POST", "rest/{site}/V1/customers/addresses", req -> saveAddress(s.requireCustomer(req), 0, Json.map(Json.at(req.body(), "address"))));
        r.add("PUT", "rest/{site}/V1/customers/addresses/{id}", req -> saveAddress(s.requireCustomer(req), req.intVar("id"),
                Json.map(Json.at(req.body(), "address"))));
        r.add("DELETE", "rest/{site}/V1/addresses/{id}", req -> deleteAddress(s.requireCustomer(req), req.intVar("id")));
        r.add("PUT", "rest/V1/customers/me/shipping-info", req -> setShippingInfo(s.requireCustomer(req), req.body()));
        for (String prefix : new String[]{"rest/{site}/V1/region", "rest/{site}/V1/delivery/region"}) {
            boolean delivery = prefix.contains("delivery");
            r.add("GET", prefix + "/province", req -> provinces(req, delivery, 0));
            r.add("GET", prefix + "/province/{p}", req -> provinces(req, delivery, req.intVar("p")));
            r.add("GET", prefix + "/province/{p}/district", req -> districts(req, 0));
            r.add("GET", prefix + "/province/{p}/district/{d}", req -> districts(req, req.intVar("d")));
            r.add("GET", prefix + "/province/{p}/district/{d}/subdistrict", req -> subdistricts(req, 0));
            r.add("GET", prefix + "/province/{p}/district/{d}/subdistrict/{s}", req -> subdistricts(req, req.intVar("s")));
        }
        // The loyalty SDK's identity service (T1PService) and member service (T1PMemberService) under its ENDPOINT.
        r.add("POST", "authentication/authen-info", req -> loyaltyAuthenInfo(Json.str(req.body(), "username.value")));
        r.add("POST", "authentication/request-otp", this::loyaltyRequestOtp);
        r.add("POST", "oauth/token", this::loyaltyToken);
        r.add("POST", "oauth/introspect", req -> Json.obj("active", s.customerByToken(req.form("token")) != null));
        r.add("GET", "member/profile", req -> loyaltyProfile(s.requireCustomer(req)));
        r.add("GET", "consent/content", req -> s.content.get("loyalty_consent"));
        r.add("POST", "verify-member/initiate", this::verifyInitiate);
        r.add("POST", "verify-member/fulfilled", this::verifyFulfilled);
        // wish lists
        r.add("GET", "rest/{site}/V1/wishlists", req -> Json.obj("items", wishlistsOf(req)));
        r.add("PUT", "rest/V1/wishlist", req -> saveWishlist(req));
        r.add("GET", "rest/{site}/V1/wishlist/{id}", req -> wishlistJson(wishlist(req.intVar("id"))));
        r.add("GET", "rest/{site}/V1/wishlist-items", this::wishlistItems);
        // The app's add to an existing list (WishListServiceProvider.addWishListItem) posts here with no item id.
        r.add("POST", "rest/V1/wishlist-item", req -> Json.num(req.body(), "itemData.wishlist_item_id", 0) == 0 ? addWishlistItem(req)
                : updateWishlistItem(req, Json.num(req.body(), "itemData.wishlist_item_id", 0)));
        r.add("DELETE", "rest/V1/wishlist-item/{id}", req -> deleteWishlistItem(req.intVar("id")));
    }

    // ---- sign-in ----

    Object login(String username, String password) {
        Map<String, Object> c = s.customerByEmail(username);
        if (c == null) c = s.customerByMobile(username);
        if (c == null || Json.str(c, "password").isEmpty() || !Json.str(c, "password").equals(password) || c.containsKey("deactivated_at"))
            throw new ApiError(401, "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.");
        return s.issueToken(c);
    }

    /** The SDK sends a Thai mobile number without its leading zero (country code apart). */
    private static String loyaltyAccount(String account) {
        return account.contains("@") || account.length() != 9 ? account : "0" + account;
    }

    /** The member an account name (email, or mobile number with or without its leading zero) names, or null. */
    Map<String, Object> loyaltyMember(String account) {
        Map<String, Object> c = s.customerByEmail(account);
        return c != null ? c : s.customerByMobile(Store.mobile(loyaltyAccount(account)));
    }

    /** Which ways an account may sign in: its PIN or password where it has one, a code to its mobile number. */
    private Object loyaltyAuthenInfo(String account) {
        Map<String, Object> c = loyaltyMember(account);
        if (c == null) throw ApiError.loyalty("020001", "The account was not found.");
        String mobile = Json.str(c, "mobile");
        return Json.obj("data", Json.obj("authenticate", Json.obj("otp", !mobile.isEmpty(),
                        "password", !Json.str(c, "password").isEmpty(), "pin", !Json.str(c, "t1c_pin").isEmpty()),
                "type", "member", "status", c.containsKey("deactivated_at") ? "locked" : "active",
                "username", Json.obj("type", account.contains("@") ? "email" : "mobile", "value", account),
                "otp", Json.obj("on", Json.obj("value", mobile.isEmpty() ? "" : "xxxxxx" + mobile.substring(mobile.length() - 4)), "type", "mobile"),
                "identity", Json.obj("isNewDevice", false, "isSiebelAccount", false)));
    }

    /** Sends a sign-in code to the member's mobile number; the request id names it when the code comes back. */
    private Object loyaltyRequestOtp(Req req) {
        Map<String, Object> c = loyaltyMember(Json.str(req.body(), "on.value"));
        if (c == null) throw ApiError.loyalty("020001", "The account was not found.");
        if (Json.str(c, "mobile").isEmpty()) throw ApiError.loyalty("010012", "The account has no mobile number to send a code to.");
        s.issueOtp(Json.str(c, "mobile"), "signin");
        String id = s.randomHex(8);
        s.loyaltyRequests.put(id, Json.obj("kind", "signin", "customer", Json.num(c, "id", 0)));
        return Json.obj("data", Json.obj("requestID", id));
    }

    /** A member's token pair from a password, PIN or sign-in code (account = email or mobile) or from an earlier refresh token. */
    private Object loyaltyToken(Req req) {
        Map<String, Object> c;
        String grant = req.form("grant_type");
        if (grant.equals("refresh_token")) {
            c = s.customerByToken(req.form("refresh_token"));
            if (c == null) throw ApiError.loyalty("010001", "The refresh token is not valid.");
        } else if (grant.equals("otp")) {
            Map<String, Object> request = s.loyaltyRequests.get(req.form("request_id"));
            if (request == null || !Json.str(request, "kind").equals("signin")) throw ApiError.loyalty("010001", "The code request has expired.");
            c = s.customerById(Json.num(request, "customer", 0));
            String result = s.checkOtp(Json.str(c, "mobile"), req.form("password"), "");
            if (result.equals("locked")) throw ApiError.loyalty("910104", "Too many wrong codes.");
            if (!result.equals("ok")) throw ApiError.loyalty("010002", "The code is not correct.");
            s.loyaltyRequests.remove(req.form("request_id"));
        } else if (grant.equals("pin")) {
            c = loyaltyMember(req.form("username"));
            if (c == null || Json.str(c, "t1c_pin").isEmpty() || !Json.str(c, "t1c_pin").equals(req.form("password")))
                throw ApiError.loyalty("010002", "The PIN is not correct.");
        } else {
            try {
                c = s.customerByToken(String.valueOf(login(loyaltyAccount(req.form("username")), req.form("password"))));
            } catch (ApiError e) {
                throw ApiError.loyalty("010002", "The password is not correct.");
            }
        }
        return Json.obj("access_token", s.issueToken(c), "refresh_token", s.issueToken(c), "expires_in", "3600",
                "scope", "member", "token_type", "Bearer");
    }

    /** The member's profile with the linked card and its points. */
    private Object loyaltyProfile(Map<String, Object> c) {
        List<Object> cards = Json.list();
        if (!Json.str(c, "t1c_card").isEmpty())
            cards.add(Json.obj("cardNo", Json.str(c, "t1c_card"), "cardType", "MEMBER", "parentMemberName", "",
                    "pointsExpiryThisYear", "0", "pointsBalance", String.valueOf(Json.num(c, "t1c_points", 0)), "authorityType", "OWNER"));
        Map<String, Object> first = Json.obj("en", Json.str(c, "firstname"), "th", Json.str(c, "firstname"));
        Map<String, Object> last = Json.obj("en", Json.str(c, "lastname"), "th", Json.str(c, "lastname"));
        String consent = Json.str(c, "t1c_consent_version");
        return Json.obj("success", true, "data", Json.obj("accountType", "MEMBER", "dateOfBirth", Json.str(c, "dob"), "firstName", first,
                "consentFlag", consent.isEmpty() ? "" : "Y", "consentVersion", consent,
                "lastName", last, "cards", cards, "status", "active", "userAccountID", String.valueOf(c.get("id")),
                "onlineEmail", Json.obj("value", Json.str(c, "email"), "verified", true),
                "onlineMobile", Json.obj("country", "TH", "value", Json.str(c, "mobile"), "verified", true)));
    }

    /** Verification requests: request id -> the signed-in member it was started for. */
    private final Map<String, Integer> verifications = new HashMap<>();

    /** Starts verifying the member behind the SDK's token: what the program knows is prefilled, the rest is asked for. */
    private Object verifyInitiate(Req req) {
        Map<String, Object> c = s.customerByToken(Json.str(req.body(), "token"));
        if (c == null) throw ApiError.loyalty("010001", "The sign-in has expired.");
        String id = s.randomHex(8);
        synchronized (verifications) { verifications.put(id, Json.num(c, "id", 0)); }
        Map<String, Object> names = Json.obj("en", true, "th", true);
        return Json.obj("requestID", id, "nextProcess", "fulfilled", "data", Json.obj(
                "prefilled", Json.obj("userConsentVersion", Json.dbl(s.content, "loyalty_consent.en.term.version"), "email", Json.str(c, "email"),
                        "mobile", Json.obj("country", "TH", "value", Json.str(c, "mobile")),
                        "firstName", Json.obj("en", Json.str(c, "firstname"), "th", Json.str(c, "firstname")),
                        "lastName", Json.obj("en", Json.str(c, "lastname"), "th", Json.str(c, "lastname")), "nationalityID", ""),
                "fulfilled", Json.obj("email", true, "mobile", Json.obj("country", true, "value", true), "firstName", names,
                        "lastName", names, "dateOfBirth", true, "nationalityID", true)));
    }

    /** Completes the member's profile: a Thai citizen id must pass its check digit; the member gets a card if none is linked. */
    private Object verifyFulfilled(Req req) {
        Map<String, Object> b = Json.map(req.body());
        Integer id;
        synchronized (verifications) { id = verifications.remove(Json.str(b, "requestID")); }
        if (id == null) throw ApiError.loyalty("030001", "The verification has expired.");
        String citizen = Json.str(b, "citizenID");
        if (!citizen.isEmpty() && !validCitizenId(citizen)) {
            synchronized (verifications) { verifications.put(Json.str(b, "requestID"), id); }
            throw ApiError.loyalty("030002", "The citizen ID is not correct.");
        }
        Map<String, Object> c = s.customerById(id);
        if (!Json.str(b, "dateOfBirth").isEmpty()) c.put("dob", Json.str(b, "dateOfBirth"));
        if (!Json.str(b, "consentVersion").isEmpty()) c.put("t1c_consent_version", Json.str(b, "consentVersion"));
        if (Json.str(c, "t1c_card").isEmpty()) c.put("t1c_card", String.format("70010000%05d", id));
        String first = Json.str(b, "firstNameTH").isEmpty() ? Json.str(b, "firstNameEN") : Json.str(b, "firstNameTH");
        String last = Json.str(b, "lastNameTH").isEmpty() ? Json.str(b, "lastNameEN") : Json.str(b, "lastNameTH");
        return Json.obj("requestID", Json.str(b, "requestID"), "nextProcess", "completed", "data", Json.obj("code", "",
                "profile", Json.obj("cardNo", Json.str(c, "t1c_card"), "points", Json.num(c, "t1c_points", 0),
                        "memberFirstNameEng", Json.str(c, "firstname"), "memberLastNameEng", Json.str(c, "lastname"),
                        "memberFirstNameThai", first, "memberLastNameThai", last)));
    }

    static boolean validCitizenId(String id) {
        if (!id.matches("\\d{13}")) return false;
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (id.charAt(i) - '0') * (13 - i);
        return (11 - sum % 11) % 10 == id.charAt(12) - '0';
    }

    /** Social sign-in stand-in: the provider is not reached; a known email or social id signs that customer in. */
    private Object socialToken(Req req) {
        String id = Json.str(req.body(), "email");
        if (id.isEmpty()) id = Json.str(req.body(), "social_id");
        Map<String, Object> c = id.isEmpty() ? null : s.customerByEmail(id);
        if (c == null) throw new ApiError(401, "The social account is not linked to a customer.");
        return s.issueToken(c);
    }

    private void setPassword(Map<String, Object> c, String password) {
        if (password.length() < 8) throw new ApiError(400, "The password needs at least 8 characters.");
        c.put("password", password);
    }

    Map<String, Object> customerJson(Map<String, Object> c) {
        List<Object> addresses = new ArrayList<>();
        String defShip = "", defBill = "";
        for (Map<String, Object> a : Json.maps(c.get("addresses"))) {
            addresses.add(addressJson(c, a));
            if (Json.bool(a, "default_shipping")) defShip = Json.str(a, "id");
            if (Json.bool(a, "default_billing")) defBill = Json.str(a, "id");
        }
        Map<String, Object> prime = Json.map(c.get("prime"));
        Map<String, Object> out = Json.obj("id", c.get("id"), "group_id", Json.num(c, "group_id", 1), "email", Json.str(c, "email"),
                "firstname", Json.str(c, "firstname"), "lastname", Json.str(c, "lastname"), "gender", Json.num(c, "gender", 0),
                "created_at", Json.str(c, "created_at"), "updated_at", Json.str(c, "created_at"), "created_in", "Default Store View",
                "store_id", 1, "website_id", 1, "default_shipping", defShip, "default_billing", defBill, "addresses", addresses,
                "disable_auto_group_change", 0, "no_ask_to_merge", Json.bool(c, "no_ask_to_merge"),
                "custom_attributes", Json.list(Json.obj("attribute_code", "mobile_phone", "value", Json.str(c, "mobile"))),
                "tops_prime", Json.obj("tops_prime_status", Json.bool(prime, "status"), "tops_prime_order_id", Json.num(prime, "order_id", 0),
                        "is_tops_prime_renew_fail_message", Json.bool(prime, "renew_fail_message")),
                "extension_attributes", Json.obj("is_subscribed", Json.bool(c, "is_subscribed"), "tops_prime_status", Json.bool(prime, "status"),
                        "is_tops_prime_renew_fail_message", Json.bool(prime, "renew_fail_message")));
        if (!Json.str(c, "dob").isEmpty()) out.put("dob", Json.str(c, "dob"));
        return out;
    }

    // ---- addresses ----

    static String attr(Map<String, Object> a, String code) {
        for (Map<String, Object> ca : Json.maps(a.get("custom_attributes"))) if (Json.str(ca, "attribute_code").equals(code)) return Json.str(ca, "value");
        return "";
    }

    Map<String, Object> addressJson(Map<String, Object> c, Map<String, Object> a) {
        Map<String, Object> out = Json.copy(a);
        out.put("customer_id", c.get("id"));
        return out;
    }

    /** The owner and the address record for an address id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<String, Object>[] address(int id) {
        for (Map<String, Object> c : s.customers)
            for (Map<String, Object> a : Json.maps(c.get("addresses")))
                if (Json.num(a, "id", -1) == id) return new Map[]{c, addressJson(c, a), a};
        throw ApiError.notFound("No such entity with addressId = " + id);
    }

    /** Stores an address as sent, filling region and place names from the subdistrict id; id 0 adds a new one. */
    Map<String, Object> saveAddress(Map<String, Object> c, int id, Map<String, Object> in) {
        List<Map<String, Object>> list = Json.maps(c.get("addresses"));
        Map<String, Object> a = null;
        if (id > 0) {
            a = address(id)[2];
            if (address(id)[0] != c) throw ApiError.unauthorized();
        }
        Map<String, Object> rec = Json.copy(in);
        rec.remove("customer_id");
        if (Json.str(rec, "firstname").isEmpty() || Json.arr(rec.get("street")).isEmpty() && attr(rec, "address_line").isEmpty())
            throw new ApiError(400, "\"firstname\" and \"street\" are required. Enter and try again.");
        int sub = Json.toInt(attr(rec, "subdistrict_id"), 0);
        Map<String, Object>[] place = s.place(sub);
        if (sub > 0 && place == null) throw new ApiError(400, "The subdistrict " + sub + " is unknown.");
        if (place != null) {
            rec.put("region_id", place[0].get("region_id"));
            rec.put("region", Json.obj("region_id", place[0].get("region_id"), "region", Json.str(place[0], "name"),
                    "region_code", Json.str(place[0], "code")));
            rec.put("postcode", Json.str(place[2], "zip_code"));
            if (Json.str(rec, "city").isEmpty()) rec.put("city", Json.str(place[1], "name"));
        }
        if (Json.str(rec, "country_id").isEmpty()) rec.put("country_id", "TH");
        rec.put("id", id > 0 ? id : s.nextId());
        if (list.isEmpty()) {
            rec.put("default_shipping", true);
            rec.put("default_billing", true);
        }
        for (String flag : new String[]{"default_shipping", "default_billing"})
            if (Json.bool(rec, flag)) for (Map<String, Object> other : list) other.put(flag, false);
        List<Object> raw = Json.arr(c.get("addresses"));
        if (a != null) raw.set(raw.indexOf(a), rec);
        else raw.add(rec);
        c.put("addresses", raw);
        return addressJson(c, rec);
    }

    boolean deleteAddress(Map<String, Object> c, int id) {
        Map<String, Object>[] found = address(id);
        if (found[0] != c) throw ApiError.unauthorized();
        return Json.arr(c.get("addresses")).remove(found[2]);
    }

    private Object searchAddresses(Req req) {
        Store.Criteria cr = Store.Criteria.of(req);
        Map<String, Object> me = s.customerByToken(req.token());
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> c : s.customers)
            for (Map<String, Object> a : Json.maps(c.get("addresses"))) {
                Map<String, Object> rec = addressJson(c, a);
                if (me != null && me != c) continue;
                if (me == null && cr.value("customer_id").isEmpty()) continue;
                if (cr.matches(rec, (x, f) -> f.equals("customer_id") || f.equals("id") || f.equals("postcode") ? Json.str(x, f)
                        : f.equals("subdistrict_id") ? attr(x, f) : null)) hits.add(rec);
            }
        return Json.obj("total_count", hits.size(), "items", cr.sortAndPage(hits, Json::str), "search_criteria", cr.echo());
    }

    // ---- shipping choice ----

    Map<String, Object> shippingInfo(Map<String, Object> c) {
        int id = Json.num(c, "id", 0);
        Map<String, Object> info = s.shippingInfo.get(id);
        if (info == null) {
            int addressId = 0, sub = 0;
            for (Map<String, Object> a : Json.maps(c.get("addresses")))
                if (Json.bool(a, "default_shipping")) {
                    addressId = Json.num(a, "id", 0);
                    sub = Json.toInt(attr(a, "subdistrict_id"), 0);
                }
            Map<String, Object> store = s.storeServing(sub, false);
            if (store == null) store = s.storeById(Json.num(s.config, "default_store", 11));
            info = Json.obj("shipping_method", "delivery", "address_id", addressId, "location_id", addressId, "store_id", store.get("id"));
            s.shippingInfo.put(id, info);
        }
        Map<String, Object> store = s.storeById(Json.num(info, "store_id", 0));
        if (store == null) store = s.storeById(Json.num(s.config, "default_store", 11));
        int sub = 0;
        for (Map<String, Object> a : Json.maps(c.get("addresses")))
            if (Json.num(a, "id", -1) == Json.num(info, "address_id", 0)) sub = Json.toInt(attr(a, "subdistrict_id"), 0);
        Map<String, Object>[] place = s.place(sub);
        return Json.obj("customer_id", id, "shipping_method", Json.str(info, "shipping_method"), "location_id", Json.num(info, "location_id", 0),
                "address_id", Json.num(info, "address_id", 0), "store_id", store.get("id"), "store_name", Json.str(store, "name"),
                "store_code", Json.str(store, "site") + "_th", "current_store", Json.str(store, "site") + "_th", "client", "app",
                "is_standard_available", place != null && Json.bool(place[0], "delivery"), "is_express_available", s.storeServing(sub, true) != null,
                "updated_at", Store.stamp(), "cluster_image", "");
    }

    private Object setShippingInfo(Map<String, Object> c, Object body) {
        Map<String, Object> in = Json.map(Json.at(body, "customerInfo"));
        Map<String, Object> store = Json.str(in, "current_store").isEmpty() ? null : s.storeForSite(Json.str(in, "current_store"));
        if (in.get("store_id") != null) store = s.storeById(Json.num(in, "store_id", 0));
        if (store == null) throw new ApiError(400, "The store is unknown.");
        shippingInfo(c);
        Map<String, Object> info = s.shippingInfo.get(Json.num(c, "id", 0));
        info.put("store_id", store.get("id"));
        info.put("shipping_method", Json.str(in, "shipping_method"));
        info.put("location_id", Json.num(in, "location_id", 0));
        if (!Json.str(in, "shipping_method").equals("pickup")) info.put("address_id", Json.num(in, "location_id", 0));
        return true;
    }

    // ---- regions ----

    private static String local(Map<String, Object> rec, boolean english) {
        String th = Json.str(rec, "name_th");
        return english || th.isEmpty() ? Json.str(rec, "name") : th;
    }

    private Map<String, Object> provinceOf(Req req) {
        for (Map<String, Object> p : s.provinces) if (Json.num(p, "region_id", -1) == req.intVar("p")) return p;
        throw ApiError.notFound("The province");
    }

    private Map<String, Object> districtOf(Req req) {
        for (Map<String, Object> d : Json.maps(provinceOf(req).get("districts"))) if (Json.num(d, "district_id", -1) == req.intVar("d")) return d;
        throw ApiError.notFound("The district");
    }

    private List<Object> provinces(Req req, boolean delivery, int only) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : s.provinces) {
            if ((delivery && !Json.bool(p, "delivery")) || (only > 0 && Json.num(p, "region_id", -1) != only)) continue;
            out.add(Json.obj("region_id", Json.str(p, "region_id"), "code", Json.str(p, "code"), "name", local(p, req.english()),
                    "default_name", Json.str(p, "name"), "country_id", "TH", "sort_order", Json.str(p, "region_id")));
        }
        if (only > 0 && out.isEmpty()) throw ApiError.notFound("The province");
        return out;
    }

    private List<Object> districts(Req req, int only) {
        Map<String, Object> p = provinceOf(req);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : Json.maps(p.get("districts")))
            if (only == 0 || Json.num(d, "district_id", -1) == only)
                out.add(Json.obj("district_id", Json.str(d, "district_id"), "code", Json.str(d, "district_id"), "name", local(d, req.english()),
                        "default_name", Json.str(d, "name"), "region_id", Json.str(p, "region_id"), "region_code", Json.str(p, "code"),
                        "country_id", "TH"));
        if (only > 0 && out.isEmpty()) throw ApiError.notFound("The district");
        return out;
    }

    private List<Object> subdistricts(Req req, int only) {
        Map<String, Object> d = districtOf(req);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sd : Json.maps(d.get("subdistricts")))
            if (only == 0 || Json.num(sd, "subdistrict_id", -1) == only)
                out.add(Json.obj("subdistrict_id", Json.str(sd, "subdistrict_id"), "entity_id", Json.str(sd, "subdistrict_id"),
                        "code", Json.str(sd, "subdistrict_id"), "name", local(sd, req.english()), "default_name", Json.str(sd, "name"),
                        "district_id", Json.str(d, "district_id"), "district_code", Json.str(d, "district_id"),
                        "zip_code", Json.str(sd, "zip_code"), "country_id", "TH", "status", "1"));
        if (only > 0 && out.isEmpty()) throw ApiError.notFound("The subdistrict");
        return out;
    }

    // ---- wish lists ----

    private Map<String, Object> wishlist(int id) {
        for (Map<String, Object> w : s.wishlists) if (Json.num(w, "wishlist_id", -1) == id) return w;
        throw ApiError.notFound("The wish list");
    }

    private Map<String, Object> wishlistJson(Map<String, Object> w) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> it : Json.maps(w.get("items"))) items.add(itemJson(w, it));
        return Json.obj("wishlist_id", w.get("wishlist_id"), "customer_id", w.get("customer_id"), "name", Json.str(w, "name"),
                "sharing_code", Json.str(w, "sharing_code"), "updated_at", Json.str(w, "updated_at"), "visibility", 0, "shared", 0, "items", items);
    }

    private Map<String, Object> itemJson(Map<String, Object> w, Map<String, Object> it) {
        Map<String, Object> p = catalog.find(Json.str(it, "sku"));
        return Json.obj("wishlist_item_id", it.get("wishlist_item_id"), "wishlist_id", w.get("wishlist_id"),
                "product_id", p == null ? 0 : p.get("id"), "sku", Json.str(it, "sku"), "product_name", p == null ? "" : Json.str(p, "name"),
                "qty", Json.str(it, "qty"), "store_id", 1, "added_at", Json.str(it, "added_at"), "description", Json.str(it, "description"),
                "custom_attributes", p == null ? Json.list() : catalog.customAttributes(p));
    }

    /** A signed-in customer's lists; without a token, the lists named by a customer_id filter. */
    private List<Object> wishlistsOf(Req req) {
        Map<String, Object> me = s.customerByToken(req.token());
        String who = me != null ? Json.str(me, "id") : Store.Criteria.of(req).value("customer_id");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : s.wishlists) if (Json.str(w, "customer_id").equals(who) && !who.isEmpty()) out.add(wishlistJson(w));
        return out;
    }

    private Object saveWishlist(Req req) {
        Map<String, Object> in = Json.map(Json.at(req.body(), "wishlistData"));
        Map<String, Object> me = s.customerByToken(req.token());
        int owner = me != null ? Json.num(me, "id", 0) : Json.num(in, "customer_id", 0);
        if (s.customerById(owner) == null) throw ApiError.unauthorized();
        Map<String, Object> w = Json.obj("wishlist_id", s.nextId(), "customer_id", owner, "name",
                Json.str(in, "name").isEmpty() ? "My favourites" : Json.str(in, "name"), "sharing_code", s.randomHex(8),
                "updated_at", Store.stamp(), "items", new ArrayList<>());
        s.wishlists.add(w);
        for (Map<String, Object> it : Json.maps(in.get("items"))) addTo(w, it);
        return wishlistJson(w);
    }

    private Map<String, Object> addTo(Map<String, Object> w, Map<String, Object> in) {
        catalog.product(Json.str(in, "sku"));
        for (Map<String, Object> it : Json.maps(w.get("items")))
            if (Json.str(it, "sku").equals(Json.str(in, "sku"))) return itemJson(w, it);
        Map<String, Object> it = Json.obj("wishlist_item_id", s.nextId(), "sku", Json.str(in, "sku"),
                "qty", Json.str(in, "qty").isEmpty() ? "1" : Json.str(in, "qty"), "description", Json.str(in, "description"),
                "added_at", Store.stamp());
        Json.arr(w.get("items")).add(it);
        w.put("updated_at", Store.stamp());
        return itemJson(w, it);
    }

    private Object addWishlistItem(Req req) {
        Map<String, Object> in = Json.map(Json.at(req.body(), "itemData"));
        int id = Json.num(in, "wishlist_id", 0);
        Map<String, Object> me = s.customerByToken(req.token());
        if (id == 0 && me != null) {
            for (Map<String, Object> w : s.wishlists) if (Json.num(w, "customer_id", -1) == Json.num(me, "id", 0)) id = Json.num(w, "wishlist_id", 0);
            if (id == 0) {
                Map<String, Object> w = Json.obj("wishlist_id", s.nextId(), "customer_id", me.get("id"), "name", "My favourites",
                        "sharing_code", s.randomHex(8), "updated_at", Store.stamp(), "items", new ArrayList<>());
                s.wishlists.add(w);
                id = Json.num(w, "wishlist_id", 0);
            }
        }
        return addTo(wishlist(id), in);
    }

    private Object[] findItem(int itemId) {
        for (Map<String, Object> w : s.wishlists)
            for (Map<String, Object> it : Json.maps(w.get("items"))) if (Json.num(it, "wishlist_item_id", -1) == itemId) return new Object[]{w, it};
        throw ApiError.notFound("The wish list item");
    }

    @SuppressWarnings("unchecked")
    private Object updateWishlistItem(Req req, int itemId) {
        Object[] found = findItem(itemId);
        Map<String, Object> it = (Map<String, Object>) found[1], in = Json.map(Json.at(req.body(), "itemData"));
        if (!Json.str(in, "qty").isEmpty()) it.put("qty", Json.str(in, "qty"));
        if (in.containsKey("description")) it.put("description", Json.str(in, "description"));
        return itemJson((Map<String, Object>) found[0], it);
    }

    @SuppressWarnings("unchecked")
    private boolean deleteWishlistItem(int itemId) {
        Object[] found = findItem(itemId);
        return Json.arr(((Map<String, Object>) found[0]).get("items")).remove(found[1]);
    }

    private Object wishlistItems(Req req) {
        Store.Criteria c = Store.Criteria.of(req);
        Map<String, Object> me = s.requireCustomer(req);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> w : s.wishlists) {
            if (Json.num(w, "customer_id", -1) != Json.num(me, "id", 0)) continue;
            for (Map<String, Object> it : Json.maps(w.get("items"))) {
                Map<String, Object> rec = itemJson(w, it);
                if (c.matches(rec, (x, f) -> f.equals("wishlist_id") || f.equals("sku") ? Json.str(x, f) : null)) hits.add(rec);
            }
        }
        return Json.obj("total_count", hits.size(), "items", c.sortAndPage(hits, Json::str), "search_criteria", c.echo(),
                "is_disable_items", false);
    }
}
