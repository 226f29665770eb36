/*
 * Lists the checkout form sections: three delivery methods, address and pin confirmation, slots,
 * pickup location, payment, billing and T1 information.
 */
package tech.valteno.tops.checkout.model.constant

enum class CheckoutSection {
  DELIVERY_METHOD_EXPRESS,
  DELIVERY_METHOD_STANDARD,
  DELIVERY_METHOD_PICKUP,
  DELIVERY_ADDRESS,
  DELIVERY_ADDRESS_CONFIRM_PIN,
  DELIVERY_SLOT,
  PICKUP_LOCATION,
  PICKUP_SLOT,
  PAYMENT_METHOD,
  BILLING_ADDRESS,
  T1_INFORMATION
}
