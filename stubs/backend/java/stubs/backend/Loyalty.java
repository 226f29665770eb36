// Part of the backend replacement for tests and the start command: the loyalty service's sign-up and account recovery.
package stubs.backend;

import java.util.Map;

/**
 * The loyalty SDK's registration (T1PService registration/*) and recovery (recovery/*) under its ENDPOINT. Each
 * flow is a request (Store.loyaltyRequests) that its steps move on: a code to the mobile number or email, then
 * the new member or the new PIN.
 */
final class Loyalty {
    private final Store s;
    private final Customers customers;

    Loyalty(Store store, Customers customers) {
        this.s = store;
        this.customers = customers;
    }

    void register(Router r) {
        r.add("POST", "registration/initiate", this::initiate);
        r.add("POST", "registration/resend-otp", req -> {
            Map<String, Object> q = request(req, "signup");
            s.issueOtp(Json.str(q, "account"), "register");
            return Json.obj("success", true);
        });
        r.add("POST", "registration/verify-otp", req -> {
            Map<String, Object> q = request(req, "signup");
            checkCode(Json.str(q, "account"), Json.str(req.body(), "code"), "210001");
            q.put("verified", true);
            return Json.obj("requestID", Json.str(req.body(), "requestID"), "nextProcess", "register");
        });
        r.add("POST", "registration/confirm-exist", req -> {
            Map<String, Object> q = verified(request(req, "signup"));
            boolean mobile = Json.str(q, "type").equals("mobile");
            return Json.obj("requestID", Json.str(req.body(), "requestID"), "nextProcess", "register", "data", Json.obj(
                    "mobile", mobile ? Json.str(q, "account") : null, "mobileCountry", mobile ? Json.str(q, "country") : null,
                    "email", mobile ? null : Json.str(q, "account")));
        });
        r.add("POST", "registration/register", this::registerMember);
        r.add("POST", "recovery/enquiry", this::enquiry);
        r.add("POST", "recovery/identity", req -> {
            Map<String, Object> q = request(req, "recovery");
            Map<String, Object> c = s.customerById(Json.num(q, "customer", 0));
            String id = Json.str(req.body(), "citizenID");
            if (id.isEmpty()) id = Json.str(req.body(), "passport.id");
            if (!identityOf(c).equals(id)) throw ApiError.loyalty("210216", "The identity does not match the account.");
            q.put("identified", true);
            boolean email = !Json.str(c, "email").isEmpty();
            return Json.obj("requestID", Json.str(req.body(), "requestID"), "nextProcess", "select_verify",
                    "data", Json.obj("email", email, "emailOTP", email));
        });
        r.add("POST", "recovery/select-verify", req -> {
            Map<String, Object> q = request(req, "recovery");
            if (!Json.bool(q, "identified")) throw ApiError.loyalty("210216", "The identity has not been checked.");
            String way = Json.str(req.body(), "selected");
            if (!way.equals("email") && !way.equals("emailOTP")) throw ApiError.loyalty("000002", "This way of verifying is not available.");
            q.put("way", way);
            return Json.obj("requestID", Json.str(req.body(), "requestID"), "nextProcess", "verify",
                    "data", Json.obj("maskingEmail", mask(Json.str(s.customerById(Json.num(q, "customer", 0)), "email"))));
        });
        // The member types the email address: it must be the account's own.
        r.add("POST", "recovery/verify", req -> {
            Map<String, Object> q = request(req, "recovery");
            if (!Json.str(q, "way").equals("email")) throw ApiError.loyalty("000002", "Verifying by email was not chosen.");
            if (!Json.str(s.customerById(Json.num(q, "customer", 0)), "email").equalsIgnoreCase(Json.str(req.body(), "answers").trim()))
                throw ApiError.loyalty("210409", "The email address does not match the account.");
            return verifiedNext(q, req);
        });
        r.add("POST", "recovery/request-otp", req -> {
            String email = Json.str(req.body(), "on.value");
            if (s.customerByEmail(email) == null) throw ApiError.loyalty("210409", "No account has this email address.");
            s.issueOtp(email, "recovery");
            return Json.obj("data", Json.obj("requestID", s.randomHex(8)));
        });
        // The code sent to the email address the member typed: only the account's own address gets the right one.
        r.add("POST", "recovery/verify-otp", req -> {
            Map<String, Object> q = request(req, "recovery");
            if (!Json.str(q, "way").equals("emailOTP")) throw ApiError.loyalty("000002", "Verifying by email code was not chosen.");
            checkCode(Json.str(s.customerById(Json.num(q, "customer", 0)), "email"), Json.str(req.body(), "answers"), "210402");
            return verifiedNext(q, req);
        });
        r.add("POST", "recovery/update-mobile", req -> {
            Map<String, Object> q = verified(request(req, "recovery"));
            String mobile = Store.mobile(loyaltyMobile(Json.str(req.body(), "updateMobile")));
            Map<String, Object> other = s.customerByMobile(mobile);
            if (mobile.length() < 9 || other != null && Json.num(other, "id", 0) != Json.num(q, "customer", 0))
                throw ApiError.loyalty("210215", "This mobile number can't be used.");
            q.put("new_mobile", mobile);
            s.issueOtp(mobile, "recovery");
            return Json.obj("mobile", Json.str(req.body(), "updateMobile"), "mobileCountry", Json.str(req.body(), "updateMobileCountry"),
                    "nextProcess", "verify", "requestID", Json.str(req.body(), "requestID"));
        });
        r.add("POST", "recovery/update-mobile/verify-otp", req -> {
            Map<String, Object> q = verified(request(req, "recovery"));
            if (Json.str(q, "new_mobile").isEmpty()) throw ApiError.loyalty("000002", "No new mobile number was given.");
            checkCode(Json.str(q, "new_mobile"), Json.str(req.body(), "code"), "210402");
            s.customerById(Json.num(q, "customer", 0)).put("mobile", Json.str(q, "new_mobile"));
            q.put("mobile_known", true);
            return Json.obj("nextProcess", "set_credential", "requestID", Json.str(req.body(), "requestID"));
        });
        r.add("POST", "recovery/create-pin", req -> {
            Map<String, Object> q = verified(request(req, "recovery"));
            if (!Json.bool(q, "mobile_known")) throw ApiError.loyalty("000002", "The mobile number must be updated first.");
            String pin = Json.str(req.body(), "pin");
            if (!pin.matches("\\d{6}")) throw ApiError.loyalty("000002", "The PIN must be 6 digits.");
            s.customerById(Json.num(q, "customer", 0)).put("t1c_pin", pin);
            s.loyaltyRequests.remove(Json.str(req.body(), "requestID"));
            return Json.obj("nextProcess", "completed");
        });
    }

    /** A Thai mobile number without its leading zero gets it back. */
    private static String loyaltyMobile(String raw) {
        String d = raw.replaceAll("[^0-9]", "");
        return d.length() == 9 ? "0" + d : d;
    }

    private Map<String, Object> request(Req req, String kind) {
        Map<String, Object> q = s.loyaltyRequests.get(Json.str(req.body(), "requestID"));
        if (q == null || !Json.str(q, "kind").equals(kind)) throw ApiError.loyalty("000002", "The request was not found or has expired.");
        return q;
    }

    private static Map<String, Object> verified(Map<String, Object> q) {
        if (!Json.bool(q, "verified")) throw ApiError.loyalty("000002", "The request has not been verified.");
        return q;
    }

    /** Checks a code sent to a mobile number or email: a wrong one gives the flow's own code, too many tries 910104. */
    private void checkCode(String to, String code, String wrongCode) {
        String result = s.checkOtp(to, code, "");
        if (result.equals("locked")) throw ApiError.loyalty("910104", "Too many wrong codes.");
        if (result.equals("expired")) throw ApiError.loyalty("910102", "The code has expired.");
        if (!result.equals("ok")) throw ApiError.loyalty(wrongCode, "The code is not correct.");
    }

    /** After the email check: a member found by mobile number sets a PIN; one found by email first gives a new mobile number. */
    private Object verifiedNext(Map<String, Object> q, Req req) {
        q.put("verified", true);
        return Json.obj("requestID", Json.str(req.body(), "requestID"),
                "nextProcess", Json.bool(q, "mobile_known") ? "set_credential" : "update_mobile");
    }

    private static String identityOf(Map<String, Object> c) {
        return Json.str(c, "citizen_id").isEmpty() ? Json.str(c, "passport_no") : Json.str(c, "citizen_id");
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return at < 1 ? "" : email.charAt(0) + "*****" + email.substring(at);
    }

    /** Starts a sign-up for a mobile number or email that no account has yet, and sends a code to it. */
    private Object initiate(Req req) {
        String type = Json.str(req.body(), "type");
        if (!type.equals("mobile") && !type.equals("email")) throw ApiError.loyalty("000002", "The account type must be mobile or email.");
        String value = Json.str(req.body(), "on.value").trim();
        String account = type.equals("email") ? value.toLowerCase() : Store.mobile(loyaltyMobile(value));
        if (account.isEmpty()) throw ApiError.loyalty("000002", "The " + (type.equals("email") ? "email address" : "mobile number") + " is not valid.");
        if (customers.loyaltyMember(account) != null) throw ApiError.loyalty("210214", "An account with this " + type + " already exists.");
        s.issueOtp(account, "register");
        String id = s.randomHex(8);
        s.loyaltyRequests.put(id, Json.obj("kind", "signup", "type", type, "account", account, "country", Json.str(req.body(), "on.country")));
        return Json.obj("requestID", id, "nextProcess", "verify_otp", "data", Json.obj("preactivatedFlag", false));
    }

    /** Creates the member from a verified sign-up: a Thai citizen id must pass its check digit, the PIN is 6 digits. */
    private Object registerMember(Req req) {
        Map<String, Object> q = verified(request(req, "signup"));
        Map<String, Object> b = Json.map(req.body());
        String citizen = Json.str(b, "citizenID");
        if (!citizen.isEmpty() && !Customers.validCitizenId(citizen)) throw ApiError.loyalty("210101", "The citizen ID is not correct.");
        for (Map<String, Object> c : s.customers)
            if (!citizen.isEmpty() && citizen.equals(Json.str(c, "citizen_id"))) throw ApiError.loyalty("210304", "This citizen ID already has an account.");
        if (!Json.str(b, "pin").matches("\\d{6}")) throw ApiError.loyalty("000002", "The PIN must be 6 digits.");
        if (!Json.str(b, "tc").equals("Y")) throw ApiError.loyalty("000002", "The terms must be accepted.");
        boolean mobile = Json.str(q, "type").equals("mobile");
        String first = Json.str(b, "firstName.th").isEmpty() ? Json.str(b, "firstName.en") : Json.str(b, "firstName.th");
        String last = Json.str(b, "lastName.th").isEmpty() ? Json.str(b, "lastName.en") : Json.str(b, "lastName.th");
        Map<String, Object> c;
        try {
            c = s.addCustomer(mobile ? Json.str(b, "email") : Json.str(q, "account"),
                    mobile ? Json.str(q, "account") : loyaltyMobile(Json.str(b, "mobile")), first, last, "");
        } catch (ApiError e) {
            throw ApiError.loyalty(mobile ? "210214" : "210215", e.getMessage());
        }
        // A loyalty member only: the app's sign-in with the loyalty account offers to register the shop account.
        c.put("loyalty_only", true);
        c.put("t1c_pin", Json.str(b, "pin"));
        c.put("citizen_id", citizen);
        c.put("passport_no", Json.str(b, "passportNo"));
        if (!Json.str(b, "dateOfBirth").isEmpty()) c.put("dob", Json.str(b, "dateOfBirth"));
        c.put("t1c_consent_version", Json.str(b, "consentVersion"));
        c.put("t1c_card", String.format("70010000%05d", Json.num(c, "id", 0)));
        s.loyaltyRequests.remove(Json.str(b, "requestID"));
        return Json.obj("requestID", Json.str(b, "requestID"), "success", true, "nextProcess", "completed",
                "data", Json.obj("cardNo", Json.str(c, "t1c_card"), "userAccountID", String.valueOf(c.get("id"))));
    }

    /** Looks up the account to recover by mobile number or email, with its citizen ID or passport number. */
    private Object enquiry(Req req) {
        Map<String, Object> b = Json.map(req.body());
        boolean byMobile = Json.str(b, "email").isEmpty();
        Map<String, Object> c = byMobile ? s.customerByMobile(Store.mobile(loyaltyMobile(Json.str(b, "mobile"))))
                : s.customerByEmail(Json.str(b, "email"));
        if (c == null) throw ApiError.loyalty("210405", "No account was found.");
        String id = s.randomHex(8);
        boolean identified = !identityOf(c).isEmpty() && identityOf(c).equals(Json.str(b, "identityCode").trim());
        boolean email = identified && !Json.str(c, "email").isEmpty();
        s.loyaltyRequests.put(id, Json.obj("kind", "recovery", "customer", Json.num(c, "id", 0), "identified", identified,
                "mobile_known", byMobile, "way", byMobile ? "" : "emailOTP"));
        return Json.obj("requestID", id, "data", Json.obj("maskingEmail", email ? mask(Json.str(c, "email")) : "",
                "email", email, "emailOTP", email));
    }
}
