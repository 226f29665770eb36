/*
 * Builds Epoxy models for the promo blocks inside one hero banner. Blocks configured as code get a
 * coupon model, and all others get a regular promo model. Both kinds share the constructor's
 * relays, componentId, assetPath and bannerIndex. Both push every visibility change to
 * trackingCouponRelay as a one-entry map from componentId to a single HomeCouponRelay.
 * buildModels(Any?) casts the data and hands it to the typed overload.
 */
package tech.valteno.tops.v2.home.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.v2.home.PromoBlockSectionEnum
import tech.valteno.tops.v2.home.controller.model.PromoBlockCouponItemModel_
import tech.valteno.tops.v2.home.controller.model.PromoBlockItemModel_
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.PromoBlockModel

class PromoBlockController(
    private val couponTermAndConditionRelay: Relay<HomeCouponRelay>,
    private val couponRelay: Relay<HomeCouponRelay>,
    private val trackingCouponRelay: Relay<Map<String, List<HomeCouponRelay>>>,
    private val componentId: String,
    private val componentName: String,
    private val assetPath: String,
    private val bannerIndex: Int,
    private val imageBaseUrl: String
) : TypedEpoxyController<Any>() {

    public override fun buildModels(data: Any?) {
        // Precondition: data is a List<PromoBlockModel>. Null or another type throws at this cast.
        buildModels(data as List<PromoBlockModel>)
    }

    protected fun buildModels(promoList: List<PromoBlockModel>) {
        promoList.forEachIndexed { index, promoBlockModel ->
            val blockId =  "$componentId|$bannerIndex"
            // Only the exact string "code" selects the coupon model; any other value, including a
            // differently cased one, falls to the regular model.
            if(promoBlockModel.configurationType == "code") {
                // Ids are list positions, so coupon and regular models never clash within one
                // list. sectionName is componentName and the section is fixed to BANNER. Every
                // visibility state is emitted, with no filtering by state value.
                PromoBlockCouponItemModel_()
                    .id(index)
                    .sectionName(componentName)
                    .index(index)
                    .promoBlockModel(promoBlockModel)
                    .componentId(componentId)
                    .componentName(componentName)
                    .couponRelay(couponRelay)
                    .couponTermAndConditionRelay(couponTermAndConditionRelay)
                    .assetPath(assetPath)
                    .bannerIndex(bannerIndex)
                    .section(PromoBlockSectionEnum.BANNER)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        trackingCouponRelay.accept(
                            mapOf(
                                componentId to listOf(
                                    HomeCouponRelay(
                                        promoBlockModel,
                                        blockId,
                                        componentName,
                                        componentName,
                                        index,
                                        assetPath,
                                        true,
                                        visibilityState = visibilityState
                                    )
                                )
                            )
                        )
                    }
                    .addTo(this)
            }else{
                // Unlike the coupon model, this one takes imageBaseUrl but neither componentName
                // nor a section. Its tracking event is built the same way as the coupon model's.
                PromoBlockItemModel_()
                    .id(index)
                    .sectionName(componentName)
                    .index(index)
                    .promoBlockModel(promoBlockModel)
                    .componentId(componentId)
                    .couponRelay(couponRelay)
                    .couponTermAndConditionRelay(couponTermAndConditionRelay)
                    .assetPath(assetPath)
                    .bannerIndex(bannerIndex)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        trackingCouponRelay.accept(
                            mapOf(
                                componentId to listOf(
                                    HomeCouponRelay(
                                        promoBlockModel,
                                        blockId,
                                        componentName,
                                        componentName,
                                        index,
                                        assetPath,
                                        true,
                                        visibilityState = visibilityState
                                    )
                                )
                            )
                        )
                    }
                    .imageBaseUrl(imageBaseUrl)
                    .addTo(this)
            }
        }
    }

    companion object {
        private val TAG = PromoBlockController::class.java.simpleName
    }
}
