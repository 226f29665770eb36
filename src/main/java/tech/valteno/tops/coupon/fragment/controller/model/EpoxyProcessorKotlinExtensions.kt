/*
 * Lets a model-building block add coupon, placeholder and coupon-product rows by name. Each
 * function creates the generated model, applies the block to it, then adds it.
 */
package tech.valteno.tops.coupon.fragment.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.coupon(modelInitializer: CouponModelBuilder.() -> Unit) {
    add(CouponModel_().apply(modelInitializer))
}

fun ModelCollector.couponPlaceholder(modelInitializer: CouponPlaceholderModelBuilder.() -> Unit) {
    add(CouponPlaceholderModel_().apply(modelInitializer))
}

fun ModelCollector.couponProduct(modelInitializer: CouponProductModelBuilder.() -> Unit) {
    add(CouponProductModel_().apply(modelInitializer))
}
