/*
 * Shows View All only when the deep link is non-blank and hideViewAll is exactly "false".
 */
package tech.valteno.tops.base.extension

import tech.valteno.tops.v2.home.model.ProductsCarousel

val ProductsCarousel.shouldShowViewAll get() = deepLink.isNotBlank() && hideViewAll == "false"
