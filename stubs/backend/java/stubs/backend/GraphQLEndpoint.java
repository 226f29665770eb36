// Part of the backend replacement for tests and the start command: the GraphQL endpoint, graphql-java over the schema in data/ and this server's state.
package stubs.backend;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLException;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers GraphQL requests sent by POST with a JSON body or by GET with query parameters, using
 * graphql-java over the schema file read from the store's data folder at construction. A request
 * with an empty query gets a 400 error, and each request is put in the GraphQL context under "req"
 * so the fetchers can read its token, headers and language. The Query and Mutation fetchers read
 * and change the shared Store state: customers, sessions, one-time codes, email links and
 * consents. A customer's orders are resolved from the hidden "_id" field that customerGql puts on
 * each customer. A new account needs a prior proof in verified. validateOtp stores a secret under
 * "m:" plus the mobile number, and ValidateActivationEmailLink stores one under "e:" plus the
 * email when no customer has that email. register then checks the key and removes it once the
 * account is made.
 */
final class GraphQLEndpoint {
    private final Store s;
    private final Customers customers;
    private final Orders orders;
    private final GraphQL graphQL;
    /** Mobile numbers and emails proven by a code or link, each with the secret that proves it. */
    final Map<String, String> verified = new HashMap<>();

    GraphQLEndpoint(Store store, Customers customers, Orders orders) throws IOException {
        this.s = store;
        this.customers = customers;
        this.orders = orders;
        String sdl = Files.readString(store.dataDir.resolve("schema.graphqls"), StandardCharsets.UTF_8);
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().type(query()).type(mutation())
                .type(TypeRuntimeWiring.newTypeWiring("Customer").dataFetcher("orders", this::customerOrders)).build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring)).build();
    }

    void register(Router r) {
        r.add("POST", "graphql", this::execute);
        r.add("GET", "graphql", this::execute);
    }

    private Object execute(Req req) {
        Object body = req.method.equals("GET") ? Json.obj("query", req.q("query"), "operationName", req.q("operationName"),
                "variables", Json.parse(req.q("variables"))) : req.body();
        if (Json.str(body, "query").isEmpty()) throw new ApiError(400, "A GraphQL query is needed.");
        ExecutionInput in = ExecutionInput.newExecutionInput().query(Json.str(body, "query"))
                .operationName(Json.str(body, "operationName").isEmpty() ? null : Json.str(body, "operationName"))
                .variables(Json.map(Json.at(body, "variables"))).graphQLContext(Map.of("req", req)).build();
        return graphQL.execute(in).toSpecification();
    }

    private static Req req(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("req");
    }

    private Map<String, Object> me(DataFetchingEnvironment env) {
        Map<String, Object> c = s.customerByToken(req(env).token());
        if (c == null) throw new GraphQLException("The current customer isn't authorized.");
        return c;
    }

    private static Map<String, Object> input(DataFetchingEnvironment env) {
        return Json.map(env.getArgument("input"));
    }

    private static String arg(DataFetchingEnvironment env, String name) {
        return Json.str(env.getArguments(), name);
    }

    private TypeRuntimeWiring.Builder query() {
        return TypeRuntimeWiring.newTypeWiring("Query")
                .dataFetcher("customer", env -> customerGql(me(env)))
                .dataFetcher("isEmailAvailable", env -> {
                    // A loyalty-only member has no shop account under its email yet.
                    return Json.obj("is_email_available", s.shopAccount(arg(env, "email")) == null);
                })
                .dataFetcher("customerActiveSession", env -> {
                    Map<String, Object> c = s.customerByToken(arg(env, "customer_token"));
                    if (c == null) throw new GraphQLException("The customer token is not valid.");
                    List<Object> data = new ArrayList<>();
                    for (String t : s.sessions.getOrDefault(Json.num(c, "id", 0), List.of()))
                        data.add(Json.obj("token", t, "agent", "android", "bu_details", "app", "datetime", Store.stamp(), "device_details", "app"));
                    return Json.obj("customer_id", Json.str(c, "id"), "message", "", "customer_session_data", data);
                })
                .dataFetcher("getAvailableRetailerShopList", env -> availableShops(env, input(env)))
                .dataFetcher("RetailerShopList", env -> shops(env, s.stores, Json.str(env.getArguments(), "latitude"),
                        Json.str(env.getArguments(), "longitude"), Json.map(env.getArgument("searchKeyword")),
                        Json.num(env.getArguments(), "currentPage", 1), Json.num(env.getArguments(), "pageSize", 20)))
                .dataFetcher("countryCodeList", env -> Json.obj("data", Json.write(s.config.get("country_codes")), "message_code", "200", "message", ""))
                .dataFetcher("getProfile", env -> loyaltyProfile(me(env)))
                .dataFetcher("getProfileWithCartId", env -> loyaltyProfile(me(env)))
                .dataFetcher("selectedOptionFromT1Account", this::selectedOption)
                .dataFetcher("validateT1AccountInMdc", env -> {
                    String t1Token = req(env).header("x-authorization-key");
                    Map<String, Object> c = s.customerByToken(t1Token);
                    if (c == null) return Json.obj("mdc_match", false, "message_code", "404", "message", "No account is linked to this loyalty member.");
                    // A loyalty-only member signs in as the shop account its card is linked to; if its email and mobile number
                    // belong to two shop accounts, it picks one (selectedOptionFromT1Account).
                    Map<String, Object> linked = Json.bool(c, "loyalty_only") ? s.shopAccountWithCard(Json.str(c, "t1c_card")) : c;
                    Map<String, Object> byEmail = s.shopAccount(Json.str(c, "email")), byMobile = s.shopAccount(Json.str(c, "mobile"));
                    if (linked == null && byEmail != null && byMobile != null && byEmail != byMobile)
                        return Json.obj("mdc_match", false, "message_code", "302", "message", "The loyalty member's email and mobile number belong to two accounts.",
                                "customerIdByEmail", byEmail.get("id"), "customerEmail", Json.str(byEmail, "email"),
                                "customerIdByMobile", byMobile.get("id"), "customerMobile", Json.str(byMobile, "mobile"));
                    if (linked == null) return Json.obj("mdc_match", false, "message_code", "301", "message", "The loyalty member has no account here yet.",
                            "email", Json.str(c, "email"), "mobile", Json.str(c, "mobile"), "first_name", Json.str(c, "firstname"), "last_name", Json.str(c, "lastname"));
                    c = linked;
                    return Json.obj("mdc_match", true, "message_code", "200", "message", "", "token", s.issueToken(c), "access_token", t1Token,
                            "email", Json.str(c, "email"), "mobile", Json.str(c, "mobile"), "first_name", Json.str(c, "firstname"), "last_name", Json.str(c, "lastname"));
                })
                .dataFetcher("GetDeliveryInfo", env -> {
                    Map<String, Object> address = customers.address(Json.num(input(env), "address_id", 0))[2];
                    int sub = Json.toInt(Customers.attr(address, "subdistrict_id"), 0);
                    Map<String, Object>[] place = s.place(sub);
                    return Json.obj("is_standard_available", place != null && Json.bool(place[0], "delivery") ? 1 : 0,
                            "is_express_available", s.storeServing(sub, true) != null ? 1 : 0);
                })
                .dataFetcher("getProvinceCollection", env -> provinceCollection(req(env).english()))
                .dataFetcher("storeConfig", env -> s.config.get("otp"))
                .dataFetcher("syncT1", env -> {
                    Map<String, Object> c = me(env);
                    return Json.obj("t1c_card", Json.str(c, "t1c_card"), "t1c_phone", Json.str(c, "mobile"),
                            "is_connect", !Json.str(c, "t1c_card").isEmpty());
                });
    }

    private TypeRuntimeWiring.Builder mutation() {
        return TypeRuntimeWiring.newTypeWiring("Mutation")
                .dataFetcher("generateCustomerToken", env -> {
                    try {
                        return Json.obj("token", customers.login(arg(env, "email"), arg(env, "password")));
                    } catch (ApiError e) {
                        throw new GraphQLException(e.getMessage());
                    }
                })
                .dataFetcher("SendMobileOtp", this::sendOtp)
                .dataFetcher("ValidateMobileOtp", this::validateOtp)
                .dataFetcher("verifyAlternateMobileNumber", env -> {
                    Map<String, Object> c = s.customerByToken(arg(env, "customer_token"));
                    if (c == null) throw new GraphQLException("The customer token is not valid.");
                    String result = s.checkOtp(arg(env, "mobile_number"), arg(env, "otp"), arg(env, "otp_reference_code"));
                    if (!result.equals("ok")) return otpFailure(result, arg(env, "mobile_number"));
                    c.put("mobile", Store.mobile(arg(env, "mobile_number")));
                    return Json.obj("message_code", "200", "message", "The mobile number was updated.");
                })
                .dataFetcher("createCustomerAccount", env -> register(input(env), true))
                .dataFetcher("createCustomerAccountUsingEmail", env -> register(input(env), false))
                .dataFetcher("createCustomerAccountUsingT1", env -> {
                    Map<String, Object> in = input(env);
                    Map<String, Object> c = s.customerByToken(req(env).header("x-authorization-key"));
                    if (c != null && Json.bool(c, "loyalty_only")) {
                        // The loyalty member's own record becomes the account, with the names from the form.
                        c.remove("loyalty_only");
                        c.put("firstname", Json.str(in, "firstname"));
                        c.put("lastname", Json.str(in, "lastname"));
                        if (!Json.str(in, "email").isEmpty()) c.put("email", Json.str(in, "email"));
                        c.put("password", s.randomHex(12));
                    } else {
                        c = s.addCustomer(Json.str(in, "email"), Json.str(in, "mobile_number"), Json.str(in, "firstname"),
                                Json.str(in, "lastname"), s.randomHex(12));
                    }
                    Map<String, Object> out = loyaltyProfile(c);
                    out.put("token", s.issueToken(c));
                    return out;
                })
                .dataFetcher("socialMediaCreateCustomer", env -> {
                    Map<String, Object> in = input(env);
                    Map<String, Object> c = s.addCustomer(Json.str(in, "email"), Json.str(in, "mobile_number"), Json.str(in, "firstname"),
                            Json.str(in, "lastname"), s.randomHex(12));
                    String token = s.issueToken(c);
                    return Json.obj("token", token, "message_code", "200", "message", "", "cookies_data", cookies(c, token));
                })
                .dataFetcher("socialMediaTokenInput", env -> {
                    Map<String, Object> c = s.customerByEmail(Json.str(input(env), "token"));
                    if (c == null) return Json.obj("message_code", "301", "message", "The social account is not linked to a customer.");
                    String token = s.issueToken(c);
                    return Json.obj("token", token, "message_code", "200", "message", "", "email", Json.str(c, "email"),
                            "firstname", Json.str(c, "firstname"), "lastname", Json.str(c, "lastname"), "mobile_number", Json.str(c, "mobile"),
                            "cookies_data", cookies(c, token));
                })
                .dataFetcher("sendActivationEmail", env -> {
                    String email = Json.str(input(env), "email").toLowerCase();
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Json.obj("message_code", "400", "message", "The email is not valid.");
                    s.emailLinks.put(email, s.randomHex(16));
                    return Json.obj("message_code", "200", "message", "We sent a link to " + email + ".", "email_validation_timer", 5,
                            "retry_count", Json.num(s.config, "otp.resend_otp", 3));
                })
                .dataFetcher("ValidateActivationEmailLink", env -> {
                    String email = Json.str(input(env), "email").toLowerCase();
                    if (!Json.str(input(env), "activation_link_hash").equals(s.emailLinks.get(email)))
                        return Json.obj("message_code", "400", "message", "The link is not valid or has expired.", "email", email);
                    s.emailLinks.remove(email);
                    Map<String, Object> c = s.customerByEmail(email);
                    if (c == null) {
                        verified.put("e:" + email, "link");
                        return Json.obj("message_code", "301", "message", "No account uses this email yet.", "email", email);
                    }
                    return Json.obj("message_code", "200", "message", "", "email", email, "token", s.issueToken(c));
                })
                .dataFetcher("updateCustomerEmailUsinEmail", env -> {
                    Map<String, Object> in = input(env);
                    Map<String, Object> c = s.customerByToken(Json.str(in, "customer_token"));
                    String email = Json.str(in, "email").toLowerCase();
                    if (c == null || !Json.str(in, "activation_link_hash").equals(s.emailLinks.get(email)))
                        return Json.obj("message_code", "400", "message", "The link is not valid or has expired.");
                    Map<String, Object> other = s.customerByEmail(email);
                    if (other != null && other != c && !Json.bool(in, "merge"))
                        return Json.obj("message_code", "409", "message", "Another account uses this email.");
                    s.emailLinks.remove(email);
                    c.put("email", email);
                    return Json.obj("message_code", "200", "message", "The email was updated.", "new_token", s.issueToken(c));
                })
                .dataFetcher("updateCustomerMobileUsingEmail", env -> {
                    Map<String, Object> in = input(env);
                    String mobile = Store.mobile(Json.str(in, "mobile_number"));
                    Map<String, Object> c = s.customerByEmail(Json.str(in, "email"));
                    if (c == null || !Json.str(in, "secret_token").equals(verified.get("m:" + mobile)))
                        return Json.obj("message_code", "400", "message", "The request could not be verified.");
                    c.put("mobile", mobile);
                    return Json.obj("message_code", "200", "message", "The mobile number was updated.");
                })
                .dataFetcher("updateCustomerV2", env -> {
                    Map<String, Object> c = me(env), in = input(env);
                    for (String k : new String[]{"firstname", "lastname", "middlename", "prefix", "suffix", "taxvat", "language"})
                        if (in.get(k) != null) c.put(k, Json.str(in, k));
                    String dob = Json.str(in, "date_of_birth").isEmpty() ? Json.str(in, "dob") : Json.str(in, "date_of_birth");
                    if (!dob.isEmpty()) c.put("dob", dob.substring(0, Math.min(10, dob.length())));
                    if (in.get("gender") != null) c.put("gender", Json.num(in, "gender", 0));
                    if (in.get("phone") != null) c.put("mobile", Store.mobile(Json.str(in, "phone")));
                    for (String k : new String[]{"is_subscribed", "is_sharing_subscribed", "no_ask_to_merge"})
                        if (in.get(k) != null) c.put(k, Json.bool(in, k));
                    return Json.obj("customer", customerGql(c));
                })
                .dataFetcher("setNoAskToMergeForGuest", env -> {
                    Map<String, Object> c = s.customerByMobile(Json.str(input(env), "mobile"));
                    if (c != null) c.put("no_ask_to_merge", true);
                    return Json.obj("success", c != null);
                })
                .dataFetcher("createCustomerAddress", env -> addressGql(me(env), customers.saveAddress(me(env), 0, addressFromGql(input(env)))))
                .dataFetcher("updateCustomerAddress", env -> addressGql(me(env),
                        customers.saveAddress(me(env), Json.num(env.getArguments(), "id", 0), addressFromGql(input(env)))))
                .dataFetcher("deleteCustomerAddress", env -> customers.deleteAddress(me(env), Json.num(env.getArguments(), "id", 0)))
                .dataFetcher("addProfileImage", env -> {
                    Map<String, Object> c = me(env), in = input(env);
                    if (Json.str(in, "image").isEmpty()) return Json.obj("success", false, "message", "The image is empty.");
                    String path = "customer/" + Json.str(c, "id") + "/" + (Json.str(in, "name").isEmpty() ? "profile.jpg" : Json.str(in, "name"));
                    c.put("profile_image", s.baseUrl + "media/" + path);
                    return Json.obj("success", true, "message", "", "image_path", path, "profile_image_s3_url", Json.str(c, "profile_image"));
                })
                .dataFetcher("removeProfileImage", env -> {
                    boolean had = me(env).remove("profile_image") != null;
                    return Json.obj("success", had, "message", had ? "" : "There is no profile image.");
                })
                .dataFetcher("removeCustomerLoginSession", env -> {
                    Map<String, Object> c = me(env);
                    String token = Json.str(input(env), "token");
                    if (!s.sessions.getOrDefault(Json.num(c, "id", 0), List.of()).contains(token)) return Json.obj("message", "The session was not found.");
                    s.revokeToken(token);
                    return Json.obj("message", "The session was signed out.");
                });
    }

    // ---- one-time codes and registration ----

    private Object sendOtp(DataFetchingEnvironment env) {
        Map<String, Object> in = input(env);
        String mobile = Store.mobile(Json.str(in, "mobile_number"));
        if (!mobile.matches("0[0-9]{8,9}")) return Json.obj("message_code", "701", "message", "The mobile number is not valid.", "mobile_number", mobile);
        String event = Json.str(in, "event");
        Map<String, Object> owner = s.customerByMobile(mobile);
        if (event.equals("update_mobile_number") && owner != null)
            return Json.obj("message_code", "709", "message", "This mobile number is already in use.", "mobile_number", mobile);
        Map<String, Object> cfg = Json.map(s.config.get("otp"));
        Store.Otp previous = s.otps.get(mobile);
        if (previous != null && previous.sends > Json.num(cfg, "resend_otp", 3))
            return Json.obj("message_code", "429", "message", "Too many codes were asked for. Try again later.", "retry_count", 0,
                    "timer", Json.num(cfg, "otp_locking_period", 15), "otp_reference_code", previous.ref, "mobile_number", mobile);
        Store.Otp otp = s.issueOtp(mobile, event);
        return Json.obj("otp_reference_code", otp.ref, "message_code", "101", "message", "A code was sent to " + mobile + ".",
                "timer", Json.num(cfg, "otp_expired_time", 5), "retry_count", Math.max(0, Json.num(cfg, "resend_otp", 3) - otp.sends + 1),
                "mobile_number", mobile, "name", owner == null ? "" : Json.str(owner, "firstname"));
    }

    private Map<String, Object> otpFailure(String result, String mobile) {
        return result.equals("wrong")
                ? Json.obj("message_code", "704", "message", "The code is not correct.", "retry_count", s.otpTriesLeft(mobile), "timer", "0")
                : Json.obj("message_code", "708", "message", result.equals("expired") ? "The code has expired." : "Too many wrong codes or no code was sent.",
                "retry_count", 0, "timer", "0");
    }

    private Object validateOtp(DataFetchingEnvironment env) {
        Map<String, Object> in = input(env);
        String mobile = Store.mobile(Json.str(in, "mobile_number"));
        String result = s.checkOtp(mobile, Json.str(in, "mobile_otp"), Json.str(in, "otp_reference_code"));
        if (!result.equals("ok")) {
            Map<String, Object> out = otpFailure(result, mobile);
            out.put("retry_count", Json.toInt(out.get("retry_count"), 0));
            out.put("timer", 0);
            out.put("mobile_number", mobile);
            return out;
        }
        String secret = s.randomHex(12);
        verified.put("m:" + mobile, secret);
        Map<String, Object> c = s.customerByMobile(mobile);
        if (c == null) return Json.obj("message_code", "301", "message", "No account uses this number yet.", "mobile_number", mobile,
                "list_emails", Json.list(), "secret_token", secret, "retry_count", 0, "timer", 0);
        return Json.obj("message_code", "200", "message", "", "mobile_number", mobile, "token", s.issueToken(c),
                "list_emails", Json.list(Json.obj("email", Json.str(c, "email"))), "secret_token", secret, "retry_count", 0, "timer", 0);
    }

    /** A new account needs its mobile number proven by a code, or its email by a link, first. */
    private Object register(Map<String, Object> in, boolean byMobile) {
        String key = byMobile ? "m:" + Store.mobile(Json.str(in, "mobile_number")) : "e:" + Json.str(in, "email").toLowerCase();
        if (!verified.containsKey(key))
            return Json.obj("message_code", "401", "message", byMobile ? "The mobile number has not been verified." : "The email has not been verified.");
        Map<String, Object> c;
        try {
            c = s.addCustomer(Json.str(in, "email"), Json.str(in, "mobile_number"), Json.str(in, "firstname"), Json.str(in, "lastname"), s.randomHex(12));
        } catch (ApiError e) {
            return Json.obj("message_code", "409", "message", e.getMessage());
        }
        verified.remove(key);
        c.put("is_subscribed", Json.num(in, "is_subscribed", 0) == 1);
        String who = Json.str(in, "email").isEmpty() ? "m:" + Store.mobile(Json.str(in, "mobile_number")) : "e:" + Json.str(in, "email").toLowerCase();
        if (in.get("consent_privacy_status") != null)
            s.consents.put(who, Json.obj("consent_marketing_status", Json.bool(in, "consent_marketing_status") ? "ALLOWED" : "NOT_ALLOWED",
                    "consent_privacy_status", Json.bool(in, "consent_privacy_status") ? "ALLOWED" : "NOT_ALLOWED",
                    "consent_privacy_version", Json.str(in, "consent_privacy_version"), "updated_at", Store.stamp()));
        return Json.obj("message_code", "200", "message", "", "token", s.issueToken(c));
    }

    private static Map<String, Object> cookies(Map<String, Object> c, String token) {
        return Json.obj("customer_group", "1", "customer_id", Json.str(c, "id"), "customer_token", token, "firstname", Json.str(c, "firstname"),
                "lastname", Json.str(c, "lastname"), "store_id", 1);
    }

    // ---- shapes ----

    private Map<String, Object> customerGql(Map<String, Object> c) {
        Map<String, Object> rest = customers.customerJson(c);
        List<Object> addresses = new ArrayList<>();
        for (Map<String, Object> a : Json.maps(c.get("addresses"))) addresses.add(addressGql(c, a));
        Map<String, Object> prime = Json.map(c.get("prime"));
        return Json.obj("id", c.get("id"), "customer_id", c.get("id"), "group_id", rest.get("group_id"), "email", Json.str(c, "email"),
                "firstname", Json.str(c, "firstname"), "lastname", Json.str(c, "lastname"), "middlename", Json.str(c, "middlename"),
                "prefix", Json.str(c, "prefix"), "suffix", Json.str(c, "suffix"), "taxvat", Json.str(c, "taxvat"), "tax_id", Json.str(c, "taxvat"),
                "date_of_birth", Json.str(c, "dob"), "gender", Json.num(c, "gender", 0), "phone", Json.str(c, "mobile"),
                "created_at", Json.str(c, "created_at"), "updated_at", Json.str(c, "created_at"), "created_in", "Default Store View",
                "default_billing", rest.get("default_billing"), "default_shipping", rest.get("default_shipping"), "store_id", "1", "website_id", 1,
                "addresses", addresses, "disable_auto_group_change", false, "is_subscribed", Json.bool(c, "is_subscribed"),
                "is_sharing_subscribed", Json.bool(c, "is_sharing_subscribed"), "language", Json.str(c, "language"),
                "profile_image_s3_url", Json.str(c, "profile_image"), "no_ask_to_merge", Json.bool(c, "no_ask_to_merge"),
                "t1c_card", Json.str(c, "t1c_card"), "t1c_phone", Json.str(c, "t1c_card").isEmpty() ? "" : Json.str(c, "mobile"),
                "t1c_email", Json.str(c, "t1c_card").isEmpty() ? "" : Json.str(c, "email"),
                "t1c_points_balance", String.valueOf(Json.num(c, "t1c_points", 0)), "t1c_firstname", Json.str(c, "firstname"),
                "t1c_lastname", Json.str(c, "lastname"), "t1c_is_staff", "0",
                "tops_prime", Json.obj("tops_prime_status", Json.bool(prime, "status"), "tops_prime_order_id", Json.num(prime, "order_id", 0),
                        "is_tops_prime_renew_fail_message", Json.bool(prime, "renew_fail_message")),
                "_id", c.get("id"));
    }

    private Object customerOrders(DataFetchingEnvironment env) {
        Map<String, Object> source = env.getSource();
        Map<String, Object> c = s.customerById(Json.num(source, "_id", -1));
        List<Map<String, Object>> all = c == null ? List.of() : orders.mine(c);
        int size = Json.num(env.getArguments(), "pageSize", 20), page = Math.max(1, Json.num(env.getArguments(), "currentPage", 1));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> o : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> it : Json.maps(o.get("items"))) lines.add(Json.obj("product_sku", Json.str(it, "sku")));
            items.add(Json.obj("increment_id", Json.str(o, "increment_id"), "items", lines));
        }
        return Json.obj("items", items, "total_count", all.size());
    }

    private Map<String, Object> addressGql(Map<String, Object> c, Map<String, Object> a) {
        Map<String, Object> out = Json.copy(a);
        for (Map<String, Object> ca : Json.maps(a.get("custom_attributes"))) {
            String code = Json.str(ca, "attribute_code");
            out.put(code, code.endsWith("_id") ? (Object) Json.toInt(ca.get("value"), 0) : Json.str(ca, "value"));
        }
        out.put("customer_id", c.get("id"));
        out.put("country_code", Json.str(a, "country_id"));
        return out;
    }

    /** GraphQL address fields back into the REST address form that the store keeps. */
    private static Map<String, Object> addressFromGql(Map<String, Object> in) {
        Map<String, Object> rec = Json.obj();
        List<Object> attrs = new ArrayList<>();
        for (Map.Entry<String, Object> e : in.entrySet()) {
            switch (e.getKey()) {
                case "firstname", "lastname", "middlename", "prefix", "suffix", "telephone", "city", "postcode", "company", "vat_id",
                        "branch_id", "fax", "latitude", "longitude", "street", "default_shipping", "default_billing" -> rec.put(e.getKey(), e.getValue());
                case "country_code", "country_id" -> rec.put("country_id", e.getValue());
                case "region", "custom_attributes" -> { }
                default -> attrs.add(Json.obj("attribute_code", e.getKey(), "value", Json.str(in, e.getKey())));
            }
        }
        for (Map<String, Object> ca : Json.maps(in.get("custom_attributes"))) attrs.add(ca);
        if (!rec.containsKey("street") && !Json.str(in, "address_line").isEmpty()) rec.put("street", Json.list(Json.str(in, "address_line")));
        rec.put("custom_attributes", attrs);
        return rec;
    }

    /** The shop account a loyalty member picks by its own email or mobile number gets the member's card, and is signed in. */
    private Object selectedOption(DataFetchingEnvironment env) {
        Map<String, Object> member = s.customerByToken(req(env).header("x-authorization-key"));
        String chosen = arg(env, "selected_data");
        boolean own = member != null && (chosen.contains("@") ? chosen.trim().equalsIgnoreCase(Json.str(member, "email"))
                : !Store.mobile(chosen).isEmpty() && Store.mobile(chosen).equals(Store.mobile(Json.str(member, "mobile"))));
        Map<String, Object> account = own ? s.shopAccount(chosen) : null;
        if (account == null) return Json.obj("status", false, "mdc_match", false, "user_errors", Json.obj("code", "404", "name", "NOT_FOUND",
                "description", "The loyalty member has no account with this email or mobile number."));
        try {
            s.linkCard(account, member);
        } catch (ApiError e) {
            return Json.obj("status", false, "mdc_match", false, "user_errors", Json.obj("code", "409", "name", "LINKED", "description", e.getMessage()));
        }
        Map<String, Object> out = loyaltyProfile(member);
        out.put("token", s.issueToken(account));
        out.put("mdc_customer", Json.obj("customer_id", Json.str(account, "id"), "email", Json.str(account, "email"),
                "firstname", Json.str(account, "firstname"), "lastname", Json.str(account, "lastname"), "date_of_birth", Json.str(account, "dob"),
                "gender", Json.str(account, "gender"), "created_at", Json.str(account, "created_at"), "language", Json.str(account, "language"),
                "t1c_card", Json.str(member, "t1c_card"), "t1c_phone", Json.str(member, "mobile"), "t1c_email", Json.str(member, "email"),
                "t1c_firstname", Json.str(member, "firstname"), "t1c_lastname", Json.str(member, "lastname"), "t1c_dob", Json.str(member, "dob"),
                "t1c_points_balance", Json.str(member, "t1c_points"), "t1c_is_staff", "0"));
        return out;
    }

    private Map<String, Object> loyaltyProfile(Map<String, Object> c) {
        Map<String, Object> cfg = Json.map(s.config.get("points"));
        if (Json.str(c, "t1c_card").isEmpty())
            return Json.obj("status", false, "mdc_match", false, "message", "No loyalty card is linked.",
                    "user_errors", Json.obj("code", "404", "name", "NOT_LINKED", "description", "No loyalty card is linked."));
        return Json.obj("status", true, "mdc_match", true, "message", "", "first_name", Json.str(c, "firstname"), "last_name", Json.str(c, "lastname"),
                "member_language_preference", "TH", "account_type", "member", "user_account_id", Json.str(c, "id"),
                "cards", Json.list(Json.obj("card_no", Json.str(c, "t1c_card"), "card_type", "member", "points_balance", (double) Json.num(c, "t1c_points", 0),
                        "expiry_points_this_year", 0, "authority_type", "owner")),
                "conversion_rate", cfg.get("conversion_rate"), "min_allowed_points", cfg.get("min_allowed_points"),
                "max_allowed_points", cfg.get("max_allowed_points"));
    }

    private List<Object> provinceCollection(boolean english) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : s.provinces) {
            List<Object> districts = new ArrayList<>();
            for (Map<String, Object> d : Json.maps(p.get("districts"))) {
                List<Object> subs = new ArrayList<>();
                for (Map<String, Object> sd : Json.maps(d.get("subdistricts")))
                    subs.add(Json.obj("subdistrict_id", Json.str(sd, "subdistrict_id"), "name", english ? Json.str(sd, "name") : Json.str(sd, "name_th"),
                            "default_name", Json.str(sd, "name"), "zip_code", Json.str(sd, "zip_code")));
                districts.add(Json.obj("district_id", Json.str(d, "district_id"), "name", english ? Json.str(d, "name") : Json.str(d, "name_th"),
                        "default_name", Json.str(d, "name"), "subdistrict", subs));
            }
            out.add(Json.obj("code", Json.str(p, "code"), "region_id", p.get("region_id"), "name", english ? Json.str(p, "name") : Json.str(p, "name_th"),
                    "default_name", Json.str(p, "name"), "district", districts));
        }
        return out;
    }

    // ---- stores ----

    private Object availableShops(DataFetchingEnvironment env, Map<String, Object> in) {
        int method = Json.num(in, "shipping_method", 1);
        int sub = Json.num(in, "address_data.subdistrict_id", 0);
        String lat = "", lon = "";
        if (sub == 0 && !Json.str(in, "address_id").isEmpty()) {
            Map<String, Object> a = customers.address(Json.toInt(in.get("address_id"), 0))[2];
            sub = Json.toInt(Customers.attr(a, "subdistrict_id"), 0);
            lat = Json.str(a, "latitude");
            lon = Json.str(a, "longitude");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> st : s.stores) {
            final int area = sub;
            boolean serves = Json.arr(st.get("serves_subdistricts")).stream().anyMatch(x -> Json.toInt(x, -1) == area);
            if (method == 2 ? Json.bool(st, "pickup") : serves && (method != 3 || Json.bool(st, "express"))) list.add(st);
        }
        List<Map<String, Object>> page = new ArrayList<>(list);
        if (Json.str(in, "sort").equals("DESC")) java.util.Collections.reverse(page);
        return shops(env, page, lat, lon, Json.map(in.get("searchKeyword")), Json.num(in, "currentPage", 1), Json.num(in, "pageSize", 20));
    }

    private Object shops(DataFetchingEnvironment env, List<Map<String, Object>> stores, String lat, String lon, Map<String, Object> keyword,
                         int page, int size) {
        List<Map<String, Object>> items = new ArrayList<>();
        String word = Json.str(keyword, "value").replace("%", "");
        for (Map<String, Object> st : stores) {
            if (!word.isEmpty() && !Catalog.textMatch(Json.str(st, "name") + " " + Json.str(st, "city") + " " + Json.str(st, "store_code"), word)) continue;
            Map<String, Object>[] place = s.place(Json.num(st, "sub_district_id", 0));
            Map<String, Object> shop = Json.obj("id", st.get("id"), "store_code", Json.str(st, "store_code"), "name", Json.str(st, "name"),
                    "address_line_1", Json.str(st, "address_line_1"), "address_line_2", "", "city", Json.str(st, "city"), "country_code", "TH",
                    "region", place == null ? "" : Json.str(place[0], "name"), "region_id", Json.str(st, "region_id"),
                    "district", place == null ? "" : Json.str(place[1], "name"), "district_id", st.get("district_id"),
                    "sub_district", place == null ? "" : Json.str(place[2], "name"), "sub_district_id", Json.str(st, "sub_district_id"),
                    "postal_code", Json.str(st, "postal_code"), "latitude", Json.str(st, "latitude"), "longitude", Json.str(st, "longitude"),
                    "phone", Json.str(st, "phone"), "hours", Json.str(st, "hours"), "is_active", true, "enable_retailer", true,
                    "allow_pick_at_store", Json.bool(st, "pickup"), "click_and_collect", Json.bool(st, "pickup"), "three_hour_express", Json.bool(st, "express"),
                    "one_hour_pickup", false, "min_lead_time", 1, "max_lead_time", 3, "position", st.get("id"), "display_as_store_information", true,
                    "store_type", 1, "store_type_name", "Market", "url_key", Json.str(st, "store_code").toLowerCase(),
                    "stock", Json.obj("stock_id", st.get("id"), "store_id", st.get("id"), "allow_ipsu", Json.bool(st, "pickup"), "allocated_capacity", 100),
                    "store_pickup", Json.obj("allow_ispu", Json.bool(st, "pickup"), "allow_sts", false, "pickup_days", "1", "mkp_pickup_days", 1, "store_id", st.get("id")),
                    "store_delivery", Json.obj("allow_ship_from_store", true, "stock_id", st.get("id")));
            if (!lat.isEmpty() && !lon.isEmpty())
                shop.put("distance", Json.money(Store.distanceKm(Json.dbl(Json.obj("v", lat), "v"), Json.dbl(Json.obj("v", lon), "v"),
                        Json.dbl(st, "latitude"), Json.dbl(st, "longitude"))));
            items.add(shop);
        }
        if (!lat.isEmpty()) items.sort((a, b) -> Double.compare(Json.dbl(a, "distance"), Json.dbl(b, "distance")));
        int from = Math.min(items.size(), (Math.max(1, page) - 1) * Math.max(1, size));
        List<Map<String, Object>> shown = items.subList(from, Math.min(items.size(), from + Math.max(1, size)));
        return Json.obj("items", new ArrayList<>(shown), "total_count", items.size(),
                "page_info", Json.obj("current_page", page, "page_size", size, "total_pages", (items.size() + Math.max(1, size) - 1) / Math.max(1, size)));
    }
}
