/*
 * Turns a CartBottomSheetViewState and a cart-page flag into the bottom sheet's Epoxy models: an
 * estimated points row, a filtered list of cart segments and a seasonal remark. Which segments
 * appear depends on the flag and on queries to the injected NewCartViewModel made during each
 * build. Three lazily created relays are passed into the models, and the bind functions return the
 * same instances so a caller can subscribe to model events. When no remark is shown, the
 * controller itself also emits on the seasonal relay.
 */
package tech.valteno.tops.cart.controller

import com.airbnb.epoxy.Typed2EpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.base.model.TopsCartSegment
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.controller.model.CartRemarkModel_
import tech.valteno.tops.cart.controller.model.CartSegmentModel_
import tech.valteno.tops.cart.controller.model.DeliveryFeeCartSegmentModel_
import tech.valteno.tops.cart.controller.model.EstimatedThe1PointModel_
import tech.valteno.tops.cart.model.CartBottomSheetViewState
import tech.valteno.tops.cart.relay.CartHintRelay
import tech.valteno.tops.cart.relay.SeasonalRemarkRelay

/**
 * Read during buildModels for the delivery fee flag, the virtual-cart check and the prime
 * permission, so these values are taken at each rebuild.
 */
class CartBottomSheetController @Inject constructor(val mCartViewModel: NewCartViewModel) :
    Typed2EpoxyController<CartBottomSheetViewState, Boolean>() {

    companion object {
        private val TAG = CartBottomSheetController::class.java.simpleName
    }

    private val cartHintRelay: PublishRelay<CartHintRelay> by lazy {
        PublishRelay.create<CartHintRelay>()
    }

    private val seasonalRemarkRelay: PublishRelay<SeasonalRemarkRelay> by lazy {
        PublishRelay.create<SeasonalRemarkRelay>()
    }
    private val showMoreRelay: PublishRelay<Boolean> by lazy {
        PublishRelay.create<Boolean>()
    }

    fun bindCartHintRelay(): PublishRelay<CartHintRelay> = cartHintRelay
    fun bindShowMoreRelay(): PublishRelay<Boolean> = showMoreRelay
    fun bingSeasonalRelay(): PublishRelay<SeasonalRemarkRelay> = seasonalRemarkRelay


    override fun buildModels(data: CartBottomSheetViewState?, isCartPage: Boolean?) {
        data ?: return
        // Both operands of or are always evaluated; when either is true the build adds nothing,
        // not even the points row.
        if (data.cartSegments.isEmpty() or data.isCartLoading) {
            return
        }

        // The points row needs isCartPage to be exactly true, so false and null both leave it out.
        if (isCartPage == true) {
            add(EstimatedThe1PointModel_().also {
                it.id("ESTIMATED_THE1_POINT_SECTION")
                it.t1EstimatePoint(data.t1EstimatePoint)
            })
        }


        // A collapsed bottom sheet shows no segments
        val segments = data.cartSegments.filter {
            !data.isBottomSheetCollapsed
        }.filter {
            // On the cart page only summary segments are kept, and DeliveryFee is added to that
            // set only when the view model's flag is on.
            if (isCartPage == true && mCartViewModel.isFlagShowDeliveryFeeInCart()) {
                it is TopsCartSegment.EstimatePoint || it is TopsCartSegment.SubTotal || it is TopsCartSegment.TotalDiscount || it is TopsCartSegment.DeliveryFee
            } else if (isCartPage == true) {
                it is TopsCartSegment.EstimatePoint || it is TopsCartSegment.SubTotal || it is TopsCartSegment.TotalDiscount
            } else {
                // When isCartPage is false or null, every segment except Discount is kept, and
                // DeliveryFee is also dropped for a virtual cart.
                it !is TopsCartSegment.Discount
                        && !(mCartViewModel.isCartVirtual() && it is TopsCartSegment.DeliveryFee)
            }
        }
        // A single counter is shared by both model types, so the positions follow display order:
        // segments A, DeliveryFee and B get 0, 1 and 2.
        var pos = 0
        segments.forEach {
            when (it) {
                is TopsCartSegment.DeliveryFee -> {
                    add(DeliveryFeeCartSegmentModel_().also { model ->
                        model.id(it.title)
                        model.pos(pos++)
                        model.cartSegment(it)
                        model.cartHintRelay(cartHintRelay)
                        model.primeAllowed(mCartViewModel.isPrimeAllowed)
                        // Here a null flag is passed as true, while the filter above handles null
                        // like a page that is not the cart.
                        model.cartPage(isCartPage ?: true)
                    })
                }
                else -> {
                    add(CartSegmentModel_().also { model ->
                        model.id(it.title)
                        model.pos(pos++)
                        model.cartSegment(it)
                        model.showMoreRelay(showMoreRelay)
                        model.isShowMoreDiscount(data.isShowMoreDiscount)
                        model.cartPage(isCartPage ?: true)
                        model.isTopsDeliveryTimeSlotSelected(data.isShowMoreEnabled)
                    })

                }
            }
        }

        /* cart seasonal remark  */
        data.cartTotal?.apply {
            var isSeasonalCartProductExists = false
            // return@forEach only ends the current lambda call, so the loop still visits the
            // remaining items; once the flag is set it stays true.
            items.forEach { cartTotalItem ->
                if (cartTotalItem.coreProduct.isSeasonal) {
                    isSeasonalCartProductExists = true  // make this true if seasonal type cart item is exist in user cart
                    return@forEach
                }
            }

            // The remark needs a seasonal item, a non-empty remark and the cart page. Otherwise
            // the relay emits SeasonalRemarkRelay(false, 0) on every rebuild, and with a null
            // cartTotal neither branch runs.
            if (isSeasonalCartProductExists && !data.seasonalRemark.isEmpty() && isCartPage == true) {
                add(CartRemarkModel_().also {
                    it.id("CART_REMARK_SECTION")
                    it.remark(data.seasonalRemark)
                    it.seasonalRemarkRelay(seasonalRemarkRelay)

                })
            } else
                seasonalRemarkRelay.accept(SeasonalRemarkRelay(false, 0))
        }

    }
}
