/*
 * Epoxy model that draws a promotion-code row on the home screen. The row has a title, an optional
 * HTML description, a view-all button, a countdown, a carousel of category chips and a carousel of
 * coupon products. bind fills these views from promotionCodeCarousel, starts the countdown and
 * builds both nested carousels. It hands the shared relays down so that clicks, cart and wishlist
 * actions and impressions reach their subscribers. The timer is kept in a field and in the
 * countdown view's tag, cancelled on detach and started again on attach, and when it finishes it
 * hides the row until a later bind shows it again.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay3.PublishRelay
import kotlin.jvm.JvmField
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.base.extension.shouldShowViewAll
import tech.valteno.tops.base.extension.takeItems
import tech.valteno.tops.base.extension.toDisplayCountdownStringWithStyle
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.databinding.ListPromotionCodeCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel

@EpoxyModelClass
abstract class PromotionCodeCarouselModel: EpoxyViewBindingModelWithHolder<ListPromotionCodeCarouselBinding>() {

    @EpoxyAttribute
    lateinit var promotionCodeCarousel: PromotionCodeCarousel

    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    @EpoxyAttribute
    lateinit var promoCodeRelay: PublishRelay<HomePromoCodeRelay>

    @EpoxyAttribute
    lateinit var productRelay: PublishRelay<HomeProductRelay>

    @EpoxyAttribute
    lateinit var trackingProductRelay: PublishRelay<Map<String, List<HomeProductRelay>>>

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var dateProvider: DateProvider

    @EpoxyAttribute
    lateinit var addToWishListRelay: PublishRelay<AddToWishListRelay>

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    /**
     * Starts as true until the controller sets it, and is passed unchanged to every product card.
     */
    @EpoxyAttribute
    @JvmField
    var isGuestUser: Boolean = true

    /**
     * Not an attribute, so it has no effect on diffing; it holds the timer from the latest
     * startCountdown so that detach can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    override fun ListPromotionCodeCarouselBinding.bind(context: Context) {
        // The button shows only for a non-blank deep link, and the click handler reads deepLink
        // when the click happens rather than when bind runs.
        buttonViewAll.isVisible = promotionCodeCarousel.deepLink.isNotBlank()

        buttonViewAll.setOnClickListener {
            viewAllRelay.accept(
                ViewAllRelay(
                    HomeHeaderType.PROMOTIONS,
                    promotionCodeCarousel.deepLink
                )
            )
        }
        textViewTitle.text = promotionCodeCarousel.title

        // The description is parsed from HTML first, and an empty result hides its view while the
        // text is still assigned.
        val description = promotionCodeCarousel.description.parseHTmlTag()
        titleDescriptionTv.isVisible = description.isNotEmpty()
        titleDescriptionTv.text = description

        // A row hidden when an earlier countdown finished is shown again for this model.
        layoutContentRoot.isVisible = true
        productCarousel.isVisible = true
        textViewTitle.isVisible = true
        tvCountDownTimer.isVisible = true

        // This runs before the carousels are built and cancels any timer that an earlier model
        // left on this view's tag.
        startCountdown(this, context)

        categoryCarousel.apply {
            // For an empty item list the chip carousel is only hidden, and neither its padding nor
            // its models are set on this pass.
            isVisible = promotionCodeCarousel.items.isNotEmpty()
            if (promotionCodeCarousel.items.isNotEmpty()) {
                setPadding(
                    Carousel.Padding(
                        context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                        context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                        context.resources.getDimensionPixelSize(R.dimen.margin_8dp),
                        context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                    )
                )
                withModels {
                    promotionCodeCarousel.items.forEachIndexed { index, category ->
                        promotionCodeCategoryCarousel {
                            // Ids are built from the position, such as "l0" and "l1", so a chip's
                            // identity for diffing is its index and not its content.
                            id("l${index}")
                            promotionCodeCategory(category)
                            index(index)
                            // Every chip gets the same selected index and carousel id, so each
                            // chip can compare them with its own index.
                            selectedIndex(promotionCodeCarousel.selectedFilterIndex)
                            promotionCodeCarouselId(promotionCodeCarousel.id)
                            promoCodeRelay(this@PromotionCodeCarouselModel.promoCodeRelay)
                        }
                    }
                }
            }
        }

        // The tracker is attached to the product carousel so the visibility callbacks below are
        // delivered. Detached first so rebinding adds no duplicate listeners.
        epoxyVisibilityTracker.detach(productCarousel)
        epoxyVisibilityTracker.attach(productCarousel)

        productCarousel.apply {
            // The padding differs from the chip carousel: it is 8dp on the second side, 16dp of
            // spacing made from two 8dp values, and 0 on the fourth side.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp),
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp) * 2,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                )
            )
            withModels {
                // takeItems, given hideViewAll, narrows the coupon list before cards are built, so
                // some coupons may not appear.
                promotionCodeCarousel.coupons.takeItems(
                    promotionCodeCarousel.hideViewAll
                ).forEachIndexed { index, details ->
                    productDetails {
                        // The title is joined to the index, so two coupons both titled "Milk" at
                        // positions 0 and 1 get "Milk0" and "Milk1".
                        id(details.title + index)
                        position(index)
                        isGuestUser(this@PromotionCodeCarouselModel.isGuestUser)
                        productDetails(details)
                        sectionName(promotionCodeCarousel.title)
                        productRelay(this@PromotionCodeCarouselModel.productRelay)
                        addToCartRelay(this@PromotionCodeCarouselModel.addToCartRelay)
                        addToWishListRelay(this@PromotionCodeCarouselModel.addToWishListRelay)
                        promotionLabel(promotionCodeCarousel.promotionLabel)
                        productLabelOverlay(promotionCodeCarousel.productLabelOverlay)
                        // The quantity comes from the first cart item whose sku matches; a coupon
                        // whose sku is not in the cart shows 0.
                        qty(
                            topsCartCurrentInfo.items.firstOrNull {
                                it.sku == details.sku
                            }?.qty ?: 0
                        )
                        // This is the wall-clock time when the models are built, so it changes on
                        // every withModels run.
                        timestamp(LocalTime.now())
                        // Only PARTIAL_IMPRESSION_VISIBLE states emit a tracking event, and the
                        // carousel title is passed both as the section and as the last argument.
                        onVisibilityStateChanged { model, _, visibility ->
                            if (visibility == VisibilityState.PARTIAL_IMPRESSION_VISIBLE) {
                                trackingProductRelay.accept(
                                    model.dataTracking(
                                        promotionCodeCarousel.title,
                                        visibility,
                                        index,
                                        details,
                                        promotionCodeCarousel.title
                                    )
                                )
                            }
                        }
                        imageBaseUrl(imageBaseUrl)
                        countryFlagUrlConfig(countryFlagUrlConfig)
                    }
                }

                // The view-all tile is added after the coupons only when shouldShowViewAll allows
                // it, and it uses a fixed id because there is at most one per carousel.
                if (promotionCodeCarousel.shouldShowViewAll()) {
                    viewAllCarousel {
                        id("view_all_carousel")
                        homeHeaderType(HomeHeaderType.PROMOTIONS)
                        viewAllRelay(this@PromotionCodeCarouselModel.viewAllRelay)
                        deeplink(promotionCodeCarousel.deepLink)
                    }
                }
            }
        }
    }

    override fun ListPromotionCodeCarouselBinding.onViewAttachedToWindow(context: Context) {
        // A row that comes back from the recycler's cache without a new bind had its timer
        // cancelled on detach, so a new one starts from the same dates, as in bind.
        startCountdown(this, context)
    }

    /**
     * Starts a new timer and stores it here and in the countdown view's tag, so the timer of any
     * model bound to this view before is cancelled first. Ticks write the remaining time into the
     * binding, and on finish the whole row is hidden.
     */
    private fun startCountdown(binding: ListPromotionCodeCarouselBinding, context: Context) {
        (binding.tvCountDownTimer.tag as? CountDownTimer)?.cancel()
        // The tick and finish callbacks capture this binding, so they write to whatever row the
        // view shows until the timer is cancelled.
        countDownTimer = dateProvider.startTimer(
            promotionCodeCarousel.timerStartDate,
            promotionCodeCarousel.timerEndDate,
            { time -> updateCountdownText(binding, context, time) },
            { hideContent(binding) }
        )
        // Storing the timer on the view lets the next model bound to this recycled view find and
        // cancel it, even though that model's own field is empty.
        binding.tvCountDownTimer.tag = countDownTimer
    }

    override fun onViewDetachedFromWindow(holder: EpoxyViewBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancelling stops ticks on a view that is off screen, and onViewAttachedToWindow starts a
        // fresh timer from the same start and end dates.
        countDownTimer?.cancel()
    }

    override fun getDefaultLayout() = R.layout.list_promotion_code_carousel

    private fun updateCountdownText(
        binding: ListPromotionCodeCarouselBinding,
        context: Context,
        time: Long
    ) {
        with(binding.tvCountDownTimer) {
            // Enabled is set on every tick, so the view is enabled whatever state it was left in.
            isEnabled = true
            text = time.toDisplayCountdownStringWithStyle(context)
        }
    }

    /**
     * This hides every section, the description and chip carousel included. bind later restores
     * visibility, setting the description and chip carousel again by their own conditions.
     */
    private fun hideContent(binding: ListPromotionCodeCarouselBinding) {
        with(binding) {
            layoutContentRoot.isVisible = false
            categoryCarousel.isVisible = false
            productCarousel.isVisible = false
            textViewTitle.isVisible = false
            tvCountDownTimer.isVisible = false
            titleDescriptionTv.isVisible = false
            // The root padding is zeroed here, and bind never sets it back, so a row hidden by a
            // finished countdown keeps zero padding on a later bind.
            layoutContentRoot.setPadding(0, 0, 0, 0)
        }
    }

}
