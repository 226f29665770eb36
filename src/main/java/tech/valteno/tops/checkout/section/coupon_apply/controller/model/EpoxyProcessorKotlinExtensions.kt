/*
 * Gives Epoxy controllers one DSL function per coupon row: each creates the generated model
 * subclass, applies the caller's builder block to it, then adds it to the collector.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.couponAdded(modelInitializer: CouponAddedModelBuilder.() -> Unit) {
  add(CouponAddedModel_().apply(modelInitializer))
}
fun ModelCollector.couponAddedT1Connect(modelInitializer: CouponAddedT1ConnectModelBuilder.() -> Unit) {
  add(CouponAddedT1ConnectModel_().apply(modelInitializer))
}
fun ModelCollector.couponEmpty(modelInitializer: CouponEmptyModelBuilder.() -> Unit) {
  add(CouponEmptyModel_().apply(modelInitializer))
}
fun ModelCollector.couponHeader(modelInitializer: CouponHeaderModelBuilder.() -> Unit) {
  add(CouponHeaderModel_().apply(modelInitializer))
}
