/*
 * Renders a flash sale section as a header with two nested horizontal carousels, one of monthly
 * slide groups and one of coupons. Bind sets the header text and then configures each carousel's
 * padding. It also hands each carousel a model-building lambda that walks the flash sale's slides
 * or coupons and adds one child model per entry. The relays, image base URL and date provider are
 * not used here except to pass them down to those child models, so events raised inside the
 * children reach whoever owns the relays.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.databinding.ListFlashSaleCalenderCarouselBinding
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.FlashSale
import tech.valteno.tops.v2.home.model.FlashSaleSlides
import tech.valteno.tops.v2.home.model.PromoBlockModel

@EpoxyModelClass
abstract class FlashSaleCalenderModel :
    EpoxyViewBindingModelWithHolder<ListFlashSaleCalenderCarouselBinding>() {

    @EpoxyAttribute
    lateinit var flashSale: FlashSale

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var flashSaleRelay: Relay<FlashSaleSlides>

    @EpoxyAttribute
    lateinit var termAndConditionRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var dateProvider: DateProvider

    override fun getDefaultLayout(): Int = R.layout.list_flash_sale_calender_carousel

    override fun ListFlashSaleCalenderCarouselBinding.bind(context: Context) {
        apply {
            titleHeaderTv.text = flashSale.label
            tvSubtitleHeader.text = flashSale.description

            //coming this month
            comingThisMonthCarousel.apply {
                // Only the slide carousel is hidden when its list is empty; with no coupons, the
                // coupon carousel keeps its visibility and simply has no items.
                isVisible = flashSale.slides.isNotEmpty()

                // Values are left, top, right, bottom and item spacing in pixels; if
                // spaces_home_product resolved to 8px, this gives 16, 8, 16, 8, with margin_8dp
                // between items.
                setPadding(
                    Carousel.Padding(
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                        context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                    )
                )

                withModels { buildComingThisMonthModels(this) }
            }
            //coupon
            couponCarousel.apply {
                // Same as the slide carousel except that the bottom gets twice the base spacing
                // and items are separated by margin_4dp.
                setPadding(
                    Carousel.Padding(
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                        context.resources.getDimensionPixelSize(R.dimen.margin_4dp)
                    )
                )

                withModels { buildCouponModels(this) }
            }
        }
    }

    private fun buildCouponModels(controller: EpoxyController) {
        // The id joins promotion code and position, so code ABC at position 2 gives ABC2; repeated
        // codes still get distinct ids because their positions differ.
        flashSale.coupons.forEachIndexed { position, coupon ->
            HomeCouponCollectionModel_()
                .id("${coupon.promotionCode}$position")
                .position(position)
                .coupon(coupon)
                .termAndConditionRelay(termAndConditionRelay)
                .couponRelay(couponRelay)
                .addTo(controller)
        }
    }

    private fun buildComingThisMonthModels(controller: EpoxyController) {
        // Ids are l0, l1 and so on and depend only on the index, so a slide that moves takes the
        // id of its new slot.
        flashSale.slides.forEachIndexed { index, flashSaleSlides ->
            ComingThisMonthVerticalCarouselModel_()
                .id("l${index}")
                .dateProvider(dateProvider)
                .slide(flashSaleSlides)
                .flashSaleRelay(flashSaleRelay)
                .imageBaseUrl(imageBaseUrl)
                .addTo(controller)
        }
    }

}
