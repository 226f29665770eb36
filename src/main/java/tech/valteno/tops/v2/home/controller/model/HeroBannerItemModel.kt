/*
 * Binds one hero banner slide with its texts, colours, brand logo, either a video player or a
 * slide image, an action button and, when enabled, a horizontal carousel of promotion blocks. All
 * visible content comes from topsHeroBanner; the relays, identifiers and index are passed to the
 * promo carousel controller or attached to click events. bind fills the views and calls
 * bindPromoCarousel, which builds a fresh PromoBlockController and rewires the carousel on every
 * bind. onViewAttachedToWindow turns image and button clicks into HomeHeroBannerRelay events held
 * in subscriptions.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyVideoBindingModelWithHolder
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ListItemHeroBannerBinding
import tech.valteno.tops.v2.home.controller.PromoBlockController
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.extension.decorateButtonOrDefault
import tech.valteno.tops.v2.home.model.PromoBlockModel
import tech.valteno.tops.v2.home.model.TopsHeroBanner

@EpoxyModelClass
abstract class HeroBannerItemModel :
    EpoxyVideoBindingModelWithHolder<ListItemHeroBannerBinding>() {

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var componentName: String

    @EpoxyAttribute
    lateinit var sectionName: String

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var topsHeroBanner: TopsHeroBanner

    @EpoxyAttribute
    lateinit var topsHeroBannerRelay: Relay<HomeHeroBannerRelay>

    @EpoxyAttribute
    lateinit var couponTermAndConditionRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var trackingCouponRelay: Relay<Map<String, List<HomeCouponRelay>>>

    var index = -1

    @EpoxyAttribute
    lateinit var onCouponScrolled: (() -> Unit)

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    override fun getDefaultLayout(): Int = R.layout.list_item_hero_banner

    override fun ListItemHeroBannerBinding.bind(context: Context) {
        // An empty badge hides the label, but its text is still assigned, here to the empty
        // string.
        textViewProductLabel.isVisible = topsHeroBanner.badge.isNotEmpty()
        textViewProductLabel.text = topsHeroBanner.badge
        textViewProductTitle.text = topsHeroBanner.label

        // Color.parseColor throws IllegalArgumentException on a string it can't parse; such a
        // colour is skipped like an empty one.
        topsHeroBanner.textColorHexCode
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.also { textViewProductTitle.setTextColor(it) }

        // The subtitle reuses the title's text colour; when the description is empty, neither its
        // text nor its colour is touched.
        textViewSubTitle.isVisible = topsHeroBanner.description.isNotEmpty()
        topsHeroBanner.description
            .takeIf { it.isNotEmpty() }
            ?.also { textViewSubTitle.isVisible = true }
            ?.also { textViewSubTitle.text = topsHeroBanner.description }
            ?.also {
                topsHeroBanner.textColorHexCode
                    .takeIf { it.isNotEmpty() }
                    ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                    ?.also { textViewSubTitle.setTextColor(it) }
            }

        // The logo URL is built and loaded even when brandImage is empty; only the card's
        // visibility depends on it.
        logoImageView.loadUrl(
            context,
            topsHeroBanner.brandImage.buildCMSUrl(imageBaseUrl)
        )
        // isInvisible keeps the card's layout space, so the surrounding texts do not shift when
        // there is no logo.
        logoImageViewCardView.isInvisible = topsHeroBanner.brandImage.isEmpty()

        // Hidden with isInvisible rather than gone, so the rating area keeps its size when
        // imageText is empty.
        textViewProductRating.isInvisible = topsHeroBanner.imageText.isEmpty()
        textViewProductRating.text = topsHeroBanner.imageText
        topsHeroBanner.textColorHexCode
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.also { textViewProductRating.setTextColor(it) }

        // Handle image or video based on the source type
        if (topsHeroBanner.imgVideoSourceType == "video" && topsHeroBanner.videoLink.isNotBlank()) {
            // Show video player, hide image
            imageView.isVisible = false
            // The video branch needs the type to equal "video" exactly and a non-blank link; any
            // other type, or "video" with a blank link, falls through to the image.
            heroBannerPlayerView.isVisible = true
            initializeVideoPlayer(context, topsHeroBanner.videoLink)
        } else {
            // Show image, hide video player
            imageView.isVisible = true
            heroBannerPlayerView.isVisible = false
            // The slide image is requested with a one-to-one resize.
            imageView.loadUrlWithFallbackAndPlaceholder(
                context,
                topsHeroBanner.slideImage.buildCMSUrl(imageBaseUrl),
                resize = Resize.ONE_ONE
            )
        }

        textViewShopNow.decorateButtonOrDefault(topsHeroBanner)
        // A missing or unparsable background colour leaves the layout's current background
        // unchanged.
        topsHeroBanner.backgroundColorHexCode
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.also { layoutContent.setBackgroundColor(it) }

        // Visibility and binding use the same condition, so a hidden carousel is never bound and
        // keeps its previous adapter.
        promoCarousel.isVisible = topsHeroBanner.showPromotion && topsHeroBanner.promotionData.isNotEmpty()
        if (topsHeroBanner.showPromotion && topsHeroBanner.promotionData.isNotEmpty()) {
            bindPromoCarousel(promoCarousel, topsHeroBanner.promotionData)
        }
    }

    /**
     * Builds the carousel's controller, visibility tracker, padding and touch handling. It runs on
     * each bind, so every step either replaces or first removes what an earlier bind left on the
     * recycled view.
     */
    private fun bindPromoCarousel(promoCarousel: OneColumnHorizontalCarousel, promoList: List<PromoBlockModel>) {
        // A new controller is created per bind with the banner's slide image and index + 1, for
        // example index 2 gives position 3.
        val controller = PromoBlockController(
            couponTermAndConditionRelay,
            couponRelay,
            trackingCouponRelay,
            componentId,
            componentName,
            topsHeroBanner.slideImage,
            index + 1,
            imageBaseUrl
        )

        promoCarousel.apply {
            // One tracker per carousel view, kept on it by the tracker itself: the injected one
            // is shared by other lists and tracks only the last list it is attached to.
            (getTag(com.airbnb.viewmodeladapter.R.id.epoxy_visibility_tracker) as? EpoxyVisibilityTracker)?.detach(this)
            // A new tracker is attached to this carousel after any tracker stored under the Epoxy
            // tag is detached.
            EpoxyVisibilityTracker().attach(this)

            // Epoxy's Carousel.Padding takes left, top, right, bottom and item spacing, so items
            // sit 8dp apart inside 16dp side margins.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                    context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp),
                )
            )
            // The adapter is set before setData so the models built by setData go to this
            // carousel.
            adapter = controller.adapter
        }
        controller.setData(promoList)

        (promoCarousel.tag as? RecyclerView.OnItemTouchListener)?.let(promoCarousel::removeOnItemTouchListener)
        // The listener is kept in the view tag so the next bind can remove it first; without that,
        // a recycled carousel would collect one listener per bind.
        promoCarousel.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // Once a touch starts, the parent list may not steal the gesture, so a
                    // horizontal swipe stays in the carousel. Returning false still lets the
                    // carousel handle the event.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                    // Fires on every touch down, including plain taps, not only on actual
                    // scrolling.
                    onCouponScrolled.invoke()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }.also { promoCarousel.tag = it })
    }

    override fun ListItemHeroBannerBinding.onViewAttachedToWindow(context: Context) {
        // Clicks are subscribed on attach and added to subscriptions. Each event reads
        // topsHeroBanner, the ids and index at click time.
        subscriptions += imageView.clicks()
            .map { HomeHeroBannerRelay(topsHeroBanner, componentId, componentName, index) }
            .subscribeBy(onNext = topsHeroBannerRelay::accept)

        // The button sends the same event as the image, so both lead to the same relay handling.
        subscriptions += textViewShopNow.clicks()
            .map { HomeHeroBannerRelay(topsHeroBanner, componentId, componentName, index) }
            .subscribeBy(onNext = topsHeroBannerRelay::accept)
    }

    /**
     * Hands the binding's player view to the base class.
     */
    override fun getPlayerView(binding: ListItemHeroBannerBinding): PlayerView {
        return binding.heroBannerPlayerView
    }
}
