/*
 * Builds the promotion list on a product detail screen from a promotion section and a timestamp. A
 * header row always comes first. Each promotion then appears either as one collapsed item row or,
 * when expanded, as a detail header, a placeholder section and one row per promoted product
 * stamped with the latest time. Row events reach callers through two publish relays exposed as
 * Observables; these keep no values, so subscribers only see events emitted after they subscribe.
 */
package tech.valteno.tops.detail.controller

import com.airbnb.epoxy.Typed2EpoxyController
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import tech.valteno.tops.detail.controller.model.ProductDetailPromotionPlaceHolderModel_
import tech.valteno.tops.detail.controller.model.PromotionProductDetailHeaderDetailModel_
import tech.valteno.tops.detail.controller.model.PromotionProductDetailHeaderModel_
import tech.valteno.tops.detail.controller.model.PromotionProductDetailItemModel_
import tech.valteno.tops.detail.controller.model.PromotionProductProductDetailModel_
import tech.valteno.tops.detail.model.TopsPromotionSection
import tech.valteno.tops.detail.relay.ProductDetailProductPromotionRelay
import tech.valteno.tops.detail.relay.ProductDetailPromotionRelay

class ProductDetailPromotionController @Inject constructor() :
    Typed2EpoxyController<TopsPromotionSection, ZonedDateTime>() {

    /**
     * Passed to every promotion header and collapsed item row; the same relay instance survives
     * every rebuild, so one subscription keeps receiving events.
     */
    private val mProductDetailPromotionRelay: PublishRelay<ProductDetailPromotionRelay> by lazy {
        PublishRelay.create()
    }

    private val mProductDetailProductPromotionRelay: PublishRelay<ProductDetailProductPromotionRelay> by lazy {
        PublishRelay.create()
    }

    /**
     * Last non-null time given to buildModels; before the first non-null time arrives it holds the
     * moment the controller was created.
     */
    private var latestTime = ZonedDateTime.now()


    override fun buildModels(
        data: TopsPromotionSection?,
        time: ZonedDateTime?
    ) {
        // A null time keeps the previous timestamp, so product rows rebuilt with a null time still
        // carry a time.
        latestTime = time ?: latestTime

        PromotionProductDetailHeaderModel_()
            .id("HEAD_PROMOTION")
            .addTo(this)

        // Null data or a null list leaves only the header row. Expanded-row ids embed the
        // promotion index, so promotion 1 yields "HEADER_PROMOTION_DETAIL_1" and
        // "PROMOTION_PLACE_HOLDER_1".
        data?.promotionList?.forEachIndexed { index, topsPromotion ->
            if (topsPromotion.isExpanded()) {
                PromotionProductDetailHeaderDetailModel_()
                    .id("HEADER_PROMOTION_DETAIL_$index")
                    .relay(mProductDetailPromotionRelay)
                    .topsPromotion(topsPromotion)
                    .addTo(this@ProductDetailPromotionController)

                ProductDetailPromotionPlaceHolderModel_()
                    .id("PROMOTION_PLACE_HOLDER_$index")
                    .topsPromotionDetailPlaceholderSection(topsPromotion.getPlaceholderSection())
                    .addTo(this@ProductDetailPromotionController)

                // Each product is copied with its timestamp replaced by latestTime, leaving the
                // source list unchanged; product 2 of promotion 1 gets id
                // "PRODUCT_PROMOTION_DETAIL_1_2".
                topsPromotion.promotionProduct
                    .forEachIndexed { promotionProductIndex, productPromotion ->
                        PromotionProductProductDetailModel_()
                            .id("PRODUCT_PROMOTION_DETAIL_${index}_$promotionProductIndex")
                            .topsProductPromotion(
                                productPromotion.copy(
                                    timestamp = latestTime
                                )
                            )
                            .promotionRelay(mProductDetailProductPromotionRelay)
                            .addTo(this@ProductDetailPromotionController)
                    }
            } else {
                // Collapsed rows are keyed by the bare numeric index, not by a prefixed string
                // like the expanded rows.
                PromotionProductDetailItemModel_()
                    .id(index)
                    .topsPromotion(topsPromotion)
                    .relay(mProductDetailPromotionRelay)
                    .addTo(this@ProductDetailPromotionController)
            }
        }

    }

    /**
     * Emits events from product rows inside expanded promotions.
     */
    fun bindProductDetailProductPromotionRelay(): Observable<ProductDetailProductPromotionRelay> =
        mProductDetailProductPromotionRelay


    fun bindProductDetailPromotionRelay(): Observable<ProductDetailPromotionRelay> =
        mProductDetailPromotionRelay
}
