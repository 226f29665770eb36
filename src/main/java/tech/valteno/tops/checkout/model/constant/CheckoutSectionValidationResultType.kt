/*
 * Lists checkout validation outcomes, each with a position in the delivery flow and one in the
 * pickup flow.
 */
package tech.valteno.tops.checkout.model.constant

enum class CheckoutSectionValidationResultType(val deliveryPosition: Int, val pickupPosition: Int) {
  /**
   * From FAIL_COLLECTOR on, the pickup position is one above delivery's, e.g. FAIL_PAYMENT_METHOD
   * is 1 versus 2.
   */
  FAIL_DELIVERY_METHOD(0, 0),
  FAIL_COLLECTOR(0, 1),
  FAIL_PAYMENT_METHOD(1, 2),
  FAIL_BILLING_ADDRESS(2, 3),
  FAIL_ORDER_REQUIRE_CVV(1, 2),
  FAIL_T1_INFORMATION(4, 5),
  SUCCESS(0, 0)
}
