/*
 * Shows one flash sale as a home-screen section with a header, a live countdown and two nested
 * carousels, one for slides and one for coupons, both built from the flashSale lists. The
 * countdown is started through dateProvider in bind and again on attach, and it is cancelled on
 * detach. When the countdown finishes, the section content is hidden and the flash sale is sent to
 * comingThisMonthTimerEndsRelay. The relays are handed down to each child model, so clicks on
 * slides and coupons reach the same subscribers that own this model.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel
import tech.valteno.tops.base.extension.toDisplayCountdownString
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.databinding.ListComingThisMonthCarouselBinding
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.FlashSale
import tech.valteno.tops.v2.home.model.FlashSaleSlides

@EpoxyModelClass
abstract class ComingThisMonthCarouselModel : EpoxyViewBindingModelWithHolder<ListComingThisMonthCarouselBinding>() {

    @EpoxyAttribute
    lateinit var flashSale: FlashSale

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var dateProvider: DateProvider

    @EpoxyAttribute
    lateinit var flashSaleRelay: Relay<FlashSaleSlides>

    @EpoxyAttribute
    lateinit var comingThisMonthTimerEndsRelay: Relay<FlashSale>

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var termAndConditionRelay: Relay<HomeCouponRelay>

    /**
     * Keeps at most one running timer for this model, because every start is preceded by a cancel.
     * Without that cancel, ticks from an older timer would keep writing to the view and could fire
     * onFinish a second time.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Remembers the binding from the last bind, so the timer can be restarted on attach without
     * binding the view again.
     */
    private var boundBinding: ListComingThisMonthCarouselBinding? = null

    override fun getDefaultLayout() = R.layout.list_coming_this_month_carousel

    override fun ListComingThisMonthCarouselBinding.bind(context: Context) {
        val binding = this

        binding.titleHeaderTv.text = flashSale.label
        binding.tvSubtitleHeader.text = flashSale.description

        countDownTimer?.cancel()
        boundBinding = binding
        // Inside this binding extension, this refers to the binding, so the model has to be named
        // explicitly for onFinish.
        countDownTimer = dateProvider.startTimer(
            flashSale.timerStart,
            flashSale.timerEnd,
            onTick = { timeMillis -> updateCountdown(binding, context, timeMillis) },
            onFinish = { onCountdownFinished(binding, this@ComingThisMonthCarouselModel) }
        )

        binding.comingThisMonthCarousel.apply {
            // Left and right padding are twice spaces_home_product, and top and bottom are once
            // that value. For example, if the dimension resolves to 8px, the padding is 16, 8, 16
            // and 8, with margin_8dp between items.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                )
            )
            // Rebuilds the slide child models from flashSale.slides every time this model is
            // bound.
            withModels { buildSlides(this@ComingThisMonthCarouselModel, this) }
        }

        binding.couponCarousel.apply {
            // The coupon row has no bottom padding and uses the smaller margin_4dp as the space
            // between items.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.margin_4dp)
                )
            )
            withModels { buildCoupons(this@ComingThisMonthCarouselModel, this) }
        }
    }

    override fun onViewAttachedToWindow(holder: EpoxyViewBindingHolder) {
        super.onViewAttachedToWindow(holder)
        // If bind has never run, there is no view to update, so no timer is started.
        val binding = boundBinding ?: return
        countDownTimer?.cancel()
        countDownTimer = dateProvider.startTimer(
            flashSale.timerStart,
            flashSale.timerEnd,
            onTick = { timeMillis -> updateCountdown(binding, binding.root.context, timeMillis) },
            onFinish = { onCountdownFinished(binding, this) }
        )
    }

    override fun onViewDetachedFromWindow(holder: EpoxyViewBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancelling here stops ticks while the view is off screen. The reference is kept, and the
        // next attach cancels it again before starting a new timer.
        countDownTimer?.cancel()
    }

    private fun updateCountdown(
        binding: ListComingThisMonthCarouselBinding,
        context: Context,
        timeMillis: Long
    ) {
        binding.tvCountDownTimer.apply {
            // Set on every tick, so the timer text shows as enabled from the first update onward.
            isEnabled = true
            text = timeMillis.toDisplayCountdownString(context)
        }
    }

    private fun onCountdownFinished(
        binding: ListComingThisMonthCarouselBinding,
        model: ComingThisMonthCarouselModel
    ) {
        // Hides only the inner content root, and does so before notifying listeners that the timer
        // has ended.
        binding.layoutContentRoot.isVisible = false
        model.comingThisMonthTimerEndsRelay.accept(model.flashSale)
    }


    private fun buildSlides(
        model: ComingThisMonthCarouselModel,
        controller: EpoxyController
    ) {
        // Ids are the index with a fixed prefix, such as l0, l1 and l2, so each one is unique
        // within this carousel.
        model.flashSale.slides.forEachIndexed { index, slide ->
            ComingThisMonthVerticalCarouselModel_()
                .id("l$index")
                .dateProvider(model.dateProvider)
                .slide(slide)
                .flashSaleRelay(model.flashSaleRelay)
                .imageBaseUrl(model.imageBaseUrl)
                .addTo(controller)
        }
    }

    private fun buildCoupons(
        model: ComingThisMonthCarouselModel,
        controller: EpoxyController
    ) {
        // Adding the index keeps ids distinct when two coupons share a promotion code, for example
        // ABC0 and ABC1.
        model.flashSale.coupons.forEachIndexed { index, slide ->
            HomeCouponCollectionModel_()
                .id("${slide.promotionCode}$index")
                .position(index)
                .coupon(slide)
                .termAndConditionRelay(model.termAndConditionRelay)
                .couponRelay(model.couponRelay)
                .addTo(controller)
        }
    }

}
