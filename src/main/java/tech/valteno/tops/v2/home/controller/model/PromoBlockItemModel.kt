/*
 * Binds one promo card from a PromoBlockModel and turns clicks on the card and on its copy control
 * into HomeCouponRelay events. The logo, the texts and the visibility of the code come straight
 * from the model. Both events carry the same promotion id, built from componentId and bannerIndex,
 * and the same section, index and asset path.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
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
import tech.valteno.tops.base.extension.loadUrlCircleCrop
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.databinding.ListItemHomePromoBlockBinding
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.PromoBlockModel

/**
 * One promotion card of a hero banner's promo block: the brand logo, label and texts of the
 * promotion. The card sends its promotion to the terms-and-conditions relay, the copy text to the
 * coupon relay.
 */
@EpoxyModelClass(layout = R.layout.list_item_home_promo_block)
abstract class PromoBlockItemModel : EpoxyViewBindingModelWithHolder<ListItemHomePromoBlockBinding>() {

    /**
     * This is one of four lateinit attributes. All four must be set before the model binds, or
     * reading them throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var promoBlockModel: PromoBlockModel

    @EpoxyAttribute
    lateinit var sectionName: String

    /**
     * Forms the part of the promotion id after the bar; for example, componentId "hero" and
     * bannerIndex 2 give "hero|2".
     */
    @EpoxyAttribute
    var bannerIndex: Int = 0

    /**
     * Sent as the item index in both click events.
     */
    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    lateinit var couponTermAndConditionRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    var componentId: String? = null

    /**
     * Sent in both events; null becomes an empty string.
     */
    @EpoxyAttribute
    var assetPath: String? = null

    @EpoxyAttribute
    @JvmField
    var imageBaseUrl: String? = null

    override fun ListItemHomePromoBlockBinding.bind(context: Context) {
        // An empty image path hides the logo and skips loading. Otherwise the path becomes a CMS
        // URL against imageBaseUrl, with an empty base when that is null, and a failed load shows
        // the banner placeholder.
        imageViewBrandLogo.isVisible = promoBlockModel.promotionImage.isNotEmpty()
        if (promoBlockModel.promotionImage.isNotEmpty()) {
            imageViewBrandLogo.loadUrlCircleCrop(
                context,
                promoBlockModel.promotionImage.buildCMSUrl(imageBaseUrl.orEmpty()),
                errorDrawable = R.drawable.bg_banner_image_placeholder
            )
        }
        textViewTitle.text = promoBlockModel.promotionLabel
        textViewBrandName.text = promoBlockModel.subHead
        // The description is passed through HTML tag parsing before display, while the other texts
        // are set as plain strings.
        textViewSubTitle.text = promoBlockModel.promotionDescription.parseHTmlTag()
        // The code text and the copy control appear together, and only when the promotion has a
        // code, so with no code there is nothing to copy.
        textViewSubTitle2.isVisible = promoBlockModel.promotionCode.isNotEmpty()
        textViewSubTitle2.text = promoBlockModel.promotionCode
        copyText.isVisible = promoBlockModel.promotionCode.isNotEmpty()

        // The banner's promotions are told apart by the banner position, e.g. "hero|2".
        val promotionId = "${componentId.orEmpty()}|$bannerIndex"
        // Each click is mapped to a fresh HomeCouponRelay built from this bind's attributes and
        // marked as a hero-banner select-promotion event. The subscription is added to the model's
        // subscriptions.
        subscriptions += materialCardViewPromo.clicks().map {
            HomeCouponRelay(
                promoBlockModel,
                promotionId,
                sectionName,
                sectionName = sectionName,
                index = index,
                assetPath = assetPath.orEmpty(),
                isFromHeroBanner = true,
                eventType = EventName.SELECT_PROMOTION
            )
        }.subscribeBy(onNext = couponTermAndConditionRelay::accept)
        // The copy event is built exactly like the card event; only the relay that receives it
        // differs.
        subscriptions += copyText.clicks().map {
            HomeCouponRelay(
                promoBlockModel,
                promotionId,
                sectionName,
                sectionName = sectionName,
                index = index,
                assetPath = assetPath.orEmpty(),
                isFromHeroBanner = true,
                eventType = EventName.SELECT_PROMOTION
            )
        }.subscribeBy(onNext = couponRelay::accept)
    }
}
