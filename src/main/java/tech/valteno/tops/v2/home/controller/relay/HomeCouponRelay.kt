package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.v2.home.model.PromoBlockModel

/**
 * Relay implementation of authoring side-effect parameters for coupon tracking.
 *
 * @param [coupon] Coupon model.
 * @param [promotionId] Promotion identifier.
 * @param [componentName] Live-CMS component identifier.
 * @param [sectionName] Live-CMS section identifier.
 * @param [index] Item index.
 * @param [assetPath] Asset path to live-CMS directory ("directory/asset.png").
 * @param [isFromHeroBanner] Flag to tell whether tracking for the coupon is from hero-banner.
 * @param [eventType] Promotion event type, [EventName.VIEW_PROMOTION] by default.
 * @param [visibilityState] Visibility state, 1 by default.
 * @param [trackedState] Tracking and impression state.
 */
data class HomeCouponRelay(
    val coupon: PromoBlockModel,
    val promotionId: String,
    val componentName: String = "",
    val sectionName: String,
    val index: Int,
    val assetPath: String = "",
    val isFromHeroBanner: Boolean = false,
    val eventType: EventName = EventName.VIEW_PROMOTION,
    val visibilityState: Int = 1,
    val trackedState: AnalyticTrackingState = AnalyticTrackingState.UNTRACKED
) {

    /**
     * Gets final location identifier of impression tracker.
     */
    val locationId: String
        get() = if (isFromHeroBanner) sectionName else "$componentName|$sectionName"

    /**
     * Gets composed identification identifier of impression tracker.
     */
    val distinctId: String
        get() = "$promotionId|$index"

    /**
     * Gets slot identifier of impression tracker.
     */
    val creativeSlot: String
        get() = "coupon_${index + 1}"

    /**
     * Gets promotion name of impression tracker, limited to 90 characters.
     */
    val promotionName: String
        get() {
            // The 90-character cut applies to the whole joined string, so a long label can drop
            // later fields. For example, a 100-character hero-banner label keeps only its first 90
            // characters and loses the "|cpn" suffix.
            return (
                if (!isFromHeroBanner)
                    "${coupon.promotionLabel}|$sectionName|${coupon.subHead}"
                else {
                    // Only an exact, case-sensitive "code" maps to "cpn". Any other configuration
                    // type maps to "prm".
                    val promotionType = if (coupon.configurationType == "code") "cpn" else "prm"
                    "${coupon.promotionLabel}|$promotionType"
                }
            ).take(90)
        }

    /**
     * Gets creative name of impression tracker, needs to pass Live-CMS productImageBaseUrl as parameter.
     */
    fun getCreativeName(imageBaseUrl: String): String? {
        // The hero-banner check comes first, so a hero-banner coupon always reports its CMS asset
        // URL, even when componentName is "promoblock".
        return if (isFromHeroBanner)
            assetPath.buildCMSUrl(imageBaseUrl)
        else if (componentName == "promoblock")
            // This is the only null result, for a non-hero coupon in the "promoblock" component.
            // Callers must handle it.
            null
        else if (coupon.configurationType == "code")
            // Code-type coupons report their promotion code as the creative name. All other types
            // report "N/A".
            coupon.promotionCode
        else
            "N/A"
    }
}
