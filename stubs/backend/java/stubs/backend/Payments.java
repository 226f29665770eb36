// Part of the backend replacement for tests and the start command: a payment gateway stand-in that declines unless a test approves.
package stubs.backend;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Card storage, payment tokens and payment status for orders. Nothing is charged: every payment and card
 * check answers declined/unpaid until a test calls BackendServer.setPaymentApproved(true).
 */
final class Payments {
    private static final int DECLINED = 2;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final Store s;
    private final Orders orders;

    Payments(Store store, Orders orders) {
        this.s = store;
        this.orders = orders;
    }

    void register(Router r) {
        r.add("POST", "card", this::addCard);
        r.add("PUT", "card/default", req -> {
            String customer = Json.str(req.body(), "customerId"), id = Json.str(req.body(), "id");
            boolean found = false;
            for (Map<String, Object> c : cardsOf(customer)) found |= Json.str(c, "id").equals(id);
            if (!found) throw ApiError.notFound("The card");
            for (Map<String, Object> c : cardsOf(customer)) c.put("isDefault", Json.str(c, "id").equals(id));
            return true;
        });
        r.add("DELETE", "card", req -> {
            String id = Json.str(req.body(), "id");
            if (!s.cards.removeIf(c -> Json.str(c, "id").equals(id) && Json.str(c, "customerId").equals(Json.str(req.body(), "customerId"))))
                throw ApiError.notFound("The card");
            return true;
        });
        r.add("GET", "card/lookup/{bin}", req -> {
            for (Map<String, Object> b : s.bins)
                if (req.var("bin").startsWith(Json.str(b, "bin"))) return Json.obj("bankId", Json.str(b, "bankId"), "promoCodes", b.get("promoCodes"));
            return Json.obj("bankId", "", "promoCodes", Json.list());
        });
        r.add("GET", "card/{customer}", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cardsOf(req.var("customer"))) out.add(cardJson(c));
            return out;
        });
        r.add("POST", "payment/token/v4", this::token);
        // The card gateway that the payment SDK sends a tokenized payment to: declined until a test approves payments;
        // an accepted payment is settled later through payment/status, as the gateway's "inquire" answer (2000) tells.
        r.add("POST", "pgw/payment", req -> {
            String token = Json.str(req.body(), "paymentToken");
            Map<String, Object> p = null;
            for (Map<String, Object> v : s.payments.values()) if (token.equals(Json.str(v, "token"))) p = v;
            if (p == null) return Json.obj("responseCode", "9015", "responseDescription", "Invalid payment token", "data", "");
            if (!s.paymentApproved) return Json.obj("responseCode", "4200", "responseDescription", "Transaction declined", "data", "");
            if (Json.bool(p, "is3ds")) // a 3-D Secure payment goes on at the card issuer's page, whose address the app opens
                return Json.obj("responseCode", "1001", "responseDescription", "Authenticate the card with its issuer",
                        "data", "http://" + req.header("Host") + "/pgw/3ds?transactionID=" + Json.str(p, "ref"));
            return Json.obj("responseCode", "2000", "responseDescription", "Transaction is completed, please do a payment inquiry", "data", Json.str(p, "ref"));
        });
        // The card issuer's 3-D Secure page: opening it authenticates the payment; the gateway's status then settles it.
        r.add("GET", "pgw/3ds", req -> {
            Map<String, Object> p = s.payments.get(incrementOf(req.q("transactionID")));
            p.put("authenticated", true);
            return Json.obj("transactionID", Json.str(p, "ref"), "authenticated", true);
        });
        r.add("POST", "pgw/transaction/status", req -> {
            String order = incrementOf(Json.str(req.body(), "transactionID"));
            boolean paid = Json.bool(s.payments.get(order), "authenticated") && settle(orders.find(order));
            return Json.obj("responseCode", paid ? "2000" : "4200", "responseDescription", paid ? "Transaction is completed" : "Transaction declined");
        });
        r.add("GET", "payment/status/{order}/{store}", req -> {
            Map<String, Object> o = orders.find(req.var("order"));
            boolean paid = settle(o);
            return Json.obj("isSuccess", paid, "paymentFailReason", paid ? 0 : DECLINED, "failReason_2C2P", paid ? "" : "Payment declined",
                    "transactionRefNumber_2C2P", paid ? Json.str(s.payments.get(Json.str(o, "increment_id")), "ref") : "",
                    "rawXMLResponse_2C2P", "");
        });
        r.add("POST", "payment/dolfin/app", req -> {
            Map<String, Object> o = orders.find(Json.str(req.body(), "orderEntityId"));
            String ref = s.randomHex(8);
            s.payments.put(Json.str(o, "increment_id"), Json.obj("ref", ref, "kind", "wallet"));
            return Json.obj("isSuccess", true, "responseCode", "0000", "responseMessage", "Open the wallet app to pay",
                    "paymentRequestData", "wallet://pay?ref=" + ref + "&amount=" + Json.str(o, "grand_total"));
        });
        r.add("GET", "payment/dolfin/app/{order}/status", req -> {
            Map<String, Object> o = orders.find(req.var("order"));
            boolean paid = settle(o);
            return Json.obj("isSuccess", paid, "orderId", Json.str(o, "increment_id"), "amount", Json.dbl(o, "grand_total"),
                    "currency", "THB", "description", paid ? "Paid" : "Payment declined", "responseCode", paid ? "0000" : "4005");
        });
        r.add("POST", "payment/offline", req -> {
            Map<String, Object> o = orders.find(Json.str(req.body(), "orderEntityId"));
            Map<String, Object> detail = offline(o, Json.str(req.body(), "agentCode"));
            return Json.obj("isSuccess", true, "responseCode", "0000", "responseMessage", "Pay at the counter with the code", "detail", detail);
        });
        r.add("GET", "payment/offline/{order}", req -> {
            Map<String, Object> o = orders.find(req.var("order"));
            Map<String, Object> p = s.payments.get(Json.str(o, "increment_id"));
            if (p == null || p.get("offline") == null) throw ApiError.notFound("The offline payment");
            return p.get("offline");
        });
        r.add("GET", "rest/{site}/V1/2c2p-secure-payment-inquiry/{order}", req -> Json.bool(orders.find(req.var("order")), "paid") ? "paid" : "unpaid");
    }

    /** The order whose card payment has the gateway reference [ref]. */
    private String incrementOf(String ref) {
        for (Map.Entry<String, Map<String, Object>> e : s.payments.entrySet()) if (Json.str(e.getValue(), "ref").equals(ref)) return e.getKey();
        throw ApiError.notFound("The payment");
    }

    private List<Map<String, Object>> cardsOf(String customerId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.cards) if (Json.str(c, "customerId").equals(customerId)) out.add(c);
        return out;
    }

    private static Map<String, Object> cardJson(Map<String, Object> c) {
        Map<String, Object> out = Json.copy(c);
        out.remove("customerId");
        out.put("MaskPan", Json.str(c, "maskPan"));
        return out;
    }

    /** Saving a card needs the gateway's approval of its check, which the stand-in only gives when a test allows it. */
    private Object addCard(Req req) {
        String customer = Json.str(req.body(), "customerId");
        if (s.customerById(Json.toInt(customer, -1)) == null) throw ApiError.notFound("The customer");
        if (!s.paymentApproved) return Json.obj("isSuccess", false, "paymentFailReason", DECLINED);
        String number = Json.str(req.body(), "cardNumber").replaceAll("[^0-9]", "");
        String last4 = number.length() >= 4 ? number.substring(number.length() - 4) : String.format("%04d", s.cards.size());
        String bin = number.length() >= 6 ? number.substring(0, 6) : "000000";
        Map<String, Object> card = Json.obj("id", "card-" + s.randomHex(6), "customerId", customer,
                "cardType", bin.startsWith("4") ? "VISA" : "MASTERCARD", "last4Digits", last4, "maskPan", bin + "XXXXXX" + last4,
                "expiryMonth", Json.num(req.body(), "expiryMonth", 12), "expiryYear", Json.num(req.body(), "expiryYear", 2030),
                "isDefault", cardsOf(customer).isEmpty(), "bankId", "", "bankName", "", "promoCodes", Json.list(),
                "createdDateTime", Store.now().format(STAMP));
        for (Map<String, Object> b : s.bins) if (bin.startsWith(Json.str(b, "bin"))) card.put("bankId", Json.str(b, "bankId"));
        s.cards.add(card);
        return Json.obj("isSuccess", true, "paymentFailReason", 0, "Card", cardJson(card));
    }

    private Object token(Req req) {
        Map<String, Object> o = orders.find(Json.str(req.body(), "orderEntityId"));
        if (Json.bool(o, "paid"))
            return Json.obj("isSuccess", false, "paymentTokenFailReason", 3, "paymentTokenFailMessage", "The order is already paid.");
        String cardId = Json.str(req.body(), "cardId");
        if (!cardId.isEmpty() && s.cards.stream().noneMatch(c -> Json.str(c, "id").equals(cardId)))
            return Json.obj("isSuccess", false, "paymentTokenFailReason", 4, "paymentTokenFailMessage", "The saved card was not found.");
        String token = s.randomHex(16);
        s.payments.put(Json.str(o, "increment_id"), Json.obj("ref", token.substring(0, 12), "kind", "card", "token", token,
                "is3ds", Json.bool(req.body(), "is3ds")));
        return Json.obj("isSuccess", true, "paymentTokenFailReason", 0, "paymentTokenFailMessage", "",
                "paymentInformation", Json.obj("paymentToken", token, "merchantId", "MERCHANT-STUB", "cardToken", cardId));
    }

    /** Settles an order's payment once; it is paid only while the test has approved payments. */
    private boolean settle(Map<String, Object> o) {
        if (Json.bool(o, "paid")) return true;
        if (!s.paymentApproved || !s.payments.containsKey(Json.str(o, "increment_id"))) return false;
        orders.markPaid(o);
        return true;
    }

    private Map<String, Object> offline(Map<String, Object> o, String agent) {
        String code = s.randomDigits(12);
        Map<String, Object> detail = Json.obj("orderId", Json.str(o, "increment_id"), "paymentCode", code, "referenceCode", s.randomHex(5),
                "agentpaymentCode", agent, "amount", Json.dbl(o, "grand_total"), "amountString", String.format("%.2f", Json.dbl(o, "grand_total")),
                "currencyCode", "THB", "merchantName", "Market Stub", "barcodeValue", code, "barcodeImage", "", "qrCodeImage", "",
                "instructionUrl", "", "paymentExpiry", Store.now().plusDays(1).format(STAMP));
        s.payments.put(Json.str(o, "increment_id"), Json.obj("ref", code, "kind", "offline", "offline", detail));
        return detail;
    }
}
