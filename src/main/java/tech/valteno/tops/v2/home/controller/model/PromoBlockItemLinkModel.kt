/*
 * Renders one promo coupon card in an Epoxy list and turns taps and visibility into events on
 * relays. bind styles the card from the coupon: a title with a trailing arrow when a deep link
 * exists, logo and icon images, a background image or color chosen by coupon type, and a
 * description. Tapping the title or description sends a SELECT_PROMOTION event to couponRelay and
 * then a SELECT_ITEM event to termAndConditionRelay, while tapping the layout sends only the
 * SELECT_PROMOTION event. When the card is attached at position 0 or 1, it pushes a visibility
 * event to trackingCouponRelay, keyed by componentId.
 */
package tech.valteno.tops.v2.home.controller.model

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.analytics.EventName
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlCircleCrop
import tech.valteno.tops.base.extension.loadUrlCircleCropWithFallback
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.base.model.constant.TopsPromoCouponType
import tech.valteno.tops.base.provider.toColorCode
import tech.valteno.tops.databinding.ListItemHomePromoBlock2Binding
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.PromoBlockModel
import timber.log.Timber

@EpoxyModelClass
abstract class PromoBlockItemLinkModel :
    EpoxyViewBindingModelWithHolder<ListItemHomePromoBlock2Binding>() {

    @EpoxyAttribute
    lateinit var coupon: PromoBlockModel

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    var position: Int = 0

    @EpoxyAttribute
    lateinit var termAndConditionRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var trackingCouponRelay: Relay<Map<String, List<HomeCouponRelay>>>

    /**
     * These three fields are not Epoxy attributes either, and each event copies whatever they hold
     * at the moment it fires. Until they are set, events carry empty strings.
     */
    var componentId: String = ""
    var componentName: String = ""
    var sectionName: String = ""

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_home_promo_block2
    }

    @SuppressLint("SetTextI18n")
    override fun ListItemHomePromoBlock2Binding.bind(context: Context) {
        (materialCardViewPromo.layoutParams as MarginLayoutParams).apply {
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.margin_large)
            // The params object is assigned back so the new bottom margin is applied, not only
            // mutated in place.
            materialCardViewPromo.layoutParams = this
        }

        with(textViewTitle) {
            // A non-empty deep link adds two spaces and a big ">" in markup after the label, so
            // the markup goes through parseHTmlTag like the plain label.
            text = if (coupon.deepLink.length > 0) {
                // this string should be used if coupon have deeplink
                "${coupon.promotionLabel}  <big>></big>".parseHTmlTag()
            } else {
                coupon.promotionLabel.parseHTmlTag()
            }
            setTextColor(coupon.promoCouponType.textColor.toColorCode())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        // The logo is hidden when there is no image path, but the load still runs. A failed load
        // shows a transparent color.
        imageViewBrandLogo.isVisible = coupon.promotionImage.isNotEmpty()
        imageViewBrandLogo.loadUrlCircleCropWithFallback(
            context,
            coupon.promotionImage.buildCMSUrl(imageBaseUrl),
            errorDrawable = R.color.transparent
        )

        ivPromotionIcon.isVisible = coupon.promotionIcon.isNotEmpty()
        ivPromotionIcon.loadUrlCircleCrop(
            context,
            imageUrl = coupon.promotionIcon
        )

        // The Image branch shows ivCouponBg and falls back to the default coupon drawable on
        // error. The Color branch hides it and tints the card instead.
        when(val type = coupon.promoCouponType) {
            is TopsPromoCouponType.Image -> {
                ivCouponBg.isVisible = true
                ivCouponBg.loadUrl(
                    context,
                    type.bgImage,
                    errorDrawable = R.drawable.background_tops_coupon
                )
            }
            is TopsPromoCouponType.Color -> {
                ivCouponBg.isVisible = false
                materialCardViewPromo.setCardBackgroundColor(type.bgColor.toColorCode())
            }
        }

        with(textViewCouponDescription) {
            text = coupon.promotionDescription.parseHTmlTag()
            setTextColor(coupon.promoCouponType.textColor.toColorCode())
            // Visibility is set explicitly on every bind rather than relying on the layout
            // default.
            isVisible = true
        }

        // The map runs on each tap, so the event uses the current coupon and fields. Each bind
        // adds a new subscription to subscriptions.
        subscriptions += textViewTitle.clicks().map {
            HomeCouponRelay(
                coupon = coupon,
                index = position,
                promotionId = componentId,
                componentName = componentName,
                sectionName = sectionName,
                eventType = EventName.SELECT_ITEM
            )
        }.subscribeBy { onTitleClicked(it) }

        subscriptions += textViewCouponDescription.clicks().map {
            HomeCouponRelay(
                coupon = coupon,
                index = position,
                promotionId = componentId,
                componentName = componentName,
                sectionName = sectionName,
                eventType = EventName.SELECT_ITEM
            )
        }.subscribeBy { onDescriptionClicked(it) }

        // Unlike the Rx subscriptions above, setOnClickListener replaces any earlier listener.
        relativeLayout.setOnClickListener {
            onRelativeLayoutClicked()
        }
    }

    override fun ListItemHomePromoBlock2Binding.onViewAttachedToWindow(
        context: Context
    ) {
        // Only the first two positions report visibility. For example, position 2 sends nothing.
        if (position in 0..1) {
            try {
                trackingCouponRelay.accept(
                    mapOf(
                        componentId to listOf(
                            HomeCouponRelay(
                                coupon = coupon,
                                index = position,
                                promotionId = componentId,
                                componentName = componentName,
                                sectionName = sectionName,
                                visibilityState = 4
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                // Any exception thrown while building or accepting the event is logged and
                // swallowed, so attaching the view never fails because of tracking.
                Timber.e("PromoBlockItemLinkModel, Exception: $e")
            }
        }
    }

    private fun onTitleClicked(homeCouponRelay: HomeCouponRelay) {
        // The selection event is always sent before the terms-and-conditions event.
        sendCouponSelection()
        termAndConditionRelay.accept(homeCouponRelay)
    }

    private fun onDescriptionClicked(homeCouponRelay: HomeCouponRelay) {
        sendCouponSelection()
        termAndConditionRelay.accept(homeCouponRelay)
    }

    /**
     * A tap on the layout itself does not forward anything to termAndConditionRelay.
     */
    private fun onRelativeLayoutClicked() {
        sendCouponSelection()
    }

    /**
     * This is shared by all three tap paths, and it uses SELECT_PROMOTION, unlike the SELECT_ITEM
     * events built for the title and description.
     */
    private fun sendCouponSelection() {
        couponRelay.accept(
            HomeCouponRelay(
                coupon = coupon,
                index = position,
                promotionId = componentId,
                componentName = componentName,
                sectionName = sectionName,
                eventType = EventName.SELECT_PROMOTION
            )
        )
    }
}
