/*
 * Lets an implementer expose optional relays, each carrying maps from a string key to lists of
 * home or catalog items for tracking. Every getter defaults to null, so implementers override only
 * the relays they publish and callers must handle null.
 */
package tech.valteno.tops.base.interfaces

import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay

interface TrackingConfig {
    fun getTrackingRelay() : Relay<Map<String, List<AnalyticsCatalogProduct>>>? = null
    fun getTrackingHeroBannerRelay() : Relay<Map<String, List<HomeHeroBannerRelay>>>? = null
    fun getTrackingHomeCouponRelay() : Relay<Map<String, List<HomeCouponRelay>>>? = null
    fun getTrackingHomeCategoryRelay() : Relay<Map<String, List<HomeCircularIconRelay>>>? = null
    fun getTrackingHomeBrandRelay() : Relay<Map<String, List<HomeBrandRelay>>>? = null
    fun getTrackingProductRelay() : Relay<Map<String, List<HomeProductRelay>>>? = null
    /**
     * Has the same element type as the next getter; the two are told apart only by which method a
     * caller uses.
     */
    fun getTrackingBannerRelay() : Relay<Map<String, List<AnalyticBanner>>>? = null
    fun getTrackingBannerAppBarRelay() : Relay<Map<String, List<AnalyticBanner>>>? = null
}
