/*
 * Renders one promo-block coupon card in an Epoxy list and turns its impressions and taps into
 * HomeCouponRelay events on the relays passed in as attributes. bind styles the card from
 * promoBlockModel: its bottom margin, the icon, a solid tinted or image background chosen by
 * promoCouponType, the text colours, and whether the copy and terms views show.
 * onViewAttachedToWindow then reports an impression for the first two promoblock positions and
 * turns clicks on the terms and copy views into relay events, adding each subscription to
 * subscriptions. The plain fields index, componentId, componentName, assetPath and bannerIndex are
 * not Epoxy attributes, so they must be set before the view attaches and take no part in model
 * equality.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.analytics.EventName
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlCircleCrop
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.base.model.constant.TopsPromoCouponType
import tech.valteno.tops.base.provider.toColorCode
import tech.valteno.tops.databinding.ListItemHomePromoBlockCouponBinding
import tech.valteno.tops.v2.home.PromoBlockSectionEnum
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.PromoBlockModel
import timber.log.Timber

@EpoxyModelClass
abstract class PromoBlockCouponItemModel : EpoxyViewBindingModelWithHolder<ListItemHomePromoBlockCouponBinding>() {

    @EpoxyAttribute
    lateinit var promoBlockModel: PromoBlockModel

    @EpoxyAttribute
    lateinit var sectionName: String

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var couponTermAndConditionRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var trackingCouponRelay: Relay<Map<String, List<HomeCouponRelay>>>

    /**
     * Position of the item; only 0 and 1 trigger the attach-time impression report.
     */
    var index: Int = 0

    /**
     * Sent in every relay payload; for heromediacarousel it is joined with bannerIndex, e.g.
     * componentId "c7" and bannerIndex 2 give "c7|2".
     */
    var componentId: String = ""

    var componentName: String = ""

    var assetPath: String = ""

    var bannerIndex: Int = 0

    @EpoxyAttribute
    @JvmField
    var shouldAddBottomMargin: Boolean = false

    @EpoxyAttribute
    lateinit var section: PromoBlockSectionEnum

    override fun ListItemHomePromoBlockCouponBinding.bind(context: Context) {
        with(materialCardViewPromo) {
            // Both branches write the margin, so a recycled view never keeps a margin set by an
            // earlier bind.
            if (shouldAddBottomMargin) {
                val params =
                    layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin =
                    context.resources.getDimensionPixelSize(R.dimen.margin_large)

                // Reassigning layoutParams makes the view apply and lay out the changed margin;
                // mutating params alone would not request a new layout.
                layoutParams = params
            } else {
                val params =
                    layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 0

                layoutParams = params
            }
        }
        with(ivPromotionIcon) {
            // An empty icon URL hides the view, but loadUrlCircleCrop is still called with it.
            visibility =
                if (promoBlockModel.promotionIcon.isNotEmpty()) View.VISIBLE else View.GONE
            loadUrlCircleCrop(context, promoBlockModel.promotionIcon)
        }

        when (promoBlockModel.promoCouponType) {
            is TopsPromoCouponType.Color -> {
                ivCouponBg.visibility = View.GONE
                materialCardViewPromo.apply {
                    setBackgroundResource(R.drawable.background_tops_coupon)

                    // promoBlockModel is a var, so the is check does not smart-cast and each
                    // branch casts explicitly; the coupon drawable is tinted with bgColor.
                    backgroundTintList = ColorStateList.valueOf(
                        (promoBlockModel.promoCouponType as TopsPromoCouponType.Color).bgColor.toColorCode()
                    )

                }
            }

            is TopsPromoCouponType.Image -> {
                ivCouponBg.visibility = View.VISIBLE
                materialCardViewPromo.apply {
                    // Resource 0 removes the card background so the image loaded into ivCouponBg
                    // shows instead, with the coupon drawable as its placeholder.
                    setBackgroundResource(0)
                }
                ivCouponBg.loadUrlWithFallbackAndPlaceholder(
                    context,
                    (promoBlockModel.promoCouponType as TopsPromoCouponType.Image).bgImage,
                    placeholder = R.drawable.background_tops_coupon
                )
            }
        }

        textViewTitle.text = promoBlockModel.promotionLabel

        // Title and subtitle use textColor; copy text, description and terms use descTextColor.
        textViewTitle.setTextColor(promoBlockModel.promoCouponType.textColor.toColorCode())

        textViewSubTitle.setTextColor(promoBlockModel.promoCouponType.textColor.toColorCode())

        // The copy action shows only when promotionCode is non-null and not blank.
        copyText.visibility =
            if (promoBlockModel.promotionCode.isNullOrBlank()) View.GONE else View.VISIBLE

        copyText.setTextColor(promoBlockModel.promoCouponType.descTextColor.toColorCode())

        textViewCouponDescription.setTextColor(promoBlockModel.promoCouponType.descTextColor.toColorCode())

        textViewTermsAndConditions.setTextColor(promoBlockModel.promoCouponType.descTextColor.toColorCode())

        textViewSubTitle.text = promoBlockModel.subHead
        textViewCouponDescription.text =
            promoBlockModel.promotionDescription
                .parseHTmlTag()

        // Only the exact string "true" shows the terms link; "TRUE" or any other value hides it.
        textViewTermsAndConditions.visibility =
            if (promoBlockModel.enableTAndC == "true") View.VISIBLE else View.GONE
    }

    override fun ListItemHomePromoBlockCouponBinding.onViewAttachedToWindow(context: Context) {
        // Only the promoblock component reports an impression; the payload maps componentId to a
        // one-item list.
        if (componentName == "promoblock") {
            // Only the first two promo block coupons are reported for tracking
            if (index in 0..1) {
                try {
                    trackingCouponRelay.accept(
                        mapOf(
                            (componentId) to listOf(
                                HomeCouponRelay(
                                    promoBlockModel,
                                    componentId,
                                    componentName,
                                    sectionName = sectionName,
                                    index = index,
                                    visibilityState = 4
                                )
                            )
                        )
                    )
                } catch (e: Exception) {
                    // A failing accept is logged and swallowed, so attaching still goes on to
                    // subscribe the click listeners below.
                    Timber.e("PromoBlockCouponItemModel, Exception: $e")
                }
            }
        }
        // Each terms click becomes a HomeCouponRelay for couponTermAndConditionRelay; BANNER
        // sections send SELECT_PROMOTION and all other sections SELECT_ITEM.
        subscriptions += textViewTermsAndConditions.clicks().map {
            HomeCouponRelay(
                promoBlockModel,
                if (componentName == "heromediacarousel") "$componentId|$bannerIndex" else componentId,
                componentName,
                sectionName = sectionName,
                index = index,
                assetPath = assetPath,
                componentName == "heromediacarousel",
                if (section == PromoBlockSectionEnum.BANNER) EventName.SELECT_PROMOTION else EventName.SELECT_ITEM
            )
        }.subscribeBy(
            onNext = couponTermAndConditionRelay::accept
        )

        // Copy clicks go to couponRelay and always carry SELECT_PROMOTION, whatever the section.
        subscriptions += copyText.clicks().map {
            HomeCouponRelay(
                promoBlockModel,
                if (componentName == "heromediacarousel") "$componentId|$bannerIndex" else componentId,
                componentName,
                sectionName = sectionName,
                index = index,
                assetPath = assetPath,
                componentName == "heromediacarousel",
                EventName.SELECT_PROMOTION
            )
        }.subscribeBy(
            onNext = couponRelay::accept
        )
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_home_promo_block_coupon
}
